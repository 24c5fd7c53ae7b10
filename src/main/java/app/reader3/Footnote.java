/*
 * Serializable record that ties a text and a source string to a book, chapter and verse triple,
 * which toString prints as book:chapter:verse.
 */
package app.reader3;

import java.io.Serializable;

public final class Footnote implements Serializable
{
    public int    book;
    public int    chapter;
    public int    verse;
    public String text   = "";
    public String source = "";

    public String toString()
    {
        return "Footnote{number=" + book + ":" + chapter + ":" + verse + ", text='" + text + '\''
                + '}';
    }
}
