package data;

import java.util.Map;

import app.reader3.Footnote;

/** One translation's text of a verse (key = the book's slug) and the footnotes its text links to. */
public class VerseNote {
    private final String verseKey;
    private final String text;
    private final boolean urdu;
    private final Map<Integer, Footnote> footnotes;

    public VerseNote(String verseKey, String text, boolean urdu, Map<Integer, Footnote> footnotes) {
        this.verseKey = verseKey;
        this.text = text;
        this.urdu = urdu;
        this.footnotes = footnotes;
    }

    public String getVerseKey() {
        return verseKey;
    }

    public String getText() {
        return text;
    }

    public boolean isUrdu() {
        return urdu;
    }

    public Footnote getFootnote(int number) {
        return footnotes.get(number);
    }
}
