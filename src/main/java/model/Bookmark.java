/*
 * Holds one bookmark: a verse range within a chapter, the date string it was saved with, and an
 * optional note. Every field except the note is fixed at construction. Equality and the hash cover
 * every field, note included, so copy gives an equal but separate object whose note can change
 * without touching the original.
 */
package model;

import java.util.Objects;

/** A bookmarked verse range of a chapter, with the date it was saved and an optional note. */
public class Bookmark {
    private final long id;
    private final int chapterNo;
    private final int fromVerse;
    private final int toVerse;
    private final String date;
    /**
     * Null until setNote is called; equals treats two null notes as equal.
     */
    private String note;

    public Bookmark(long id, int chapterNo, int fromVerse, int toVerse, String date) {
        this.id = id;
        this.chapterNo = chapterNo;
        this.fromVerse = fromVerse;
        this.toVerse = toVerse;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public int getChapterNo() {
        return chapterNo;
    }

    public int getFromVerse() {
        return fromVerse;
    }

    public int getToVerse() {
        return toVerse;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Bookmark copy() {
        Bookmark copy = new Bookmark(id, chapterNo, fromVerse, toVerse, date);
        // Set directly because the constructor does not take a note.
        copy.note = note;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bookmark)) return false;
        Bookmark b = (Bookmark) o;
        // Because the note counts here and in hashCode, editing the note of a bookmark held in a
        // hash set or used as a map key leaves it under its old hash, where lookups no longer find
        // it.
        return id == b.id && chapterNo == b.chapterNo && fromVerse == b.fromVerse && toVerse == b.toVerse
                && Objects.equals(date, b.date) && Objects.equals(note, b.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, chapterNo, fromVerse, toVerse, date, note);
    }
}
