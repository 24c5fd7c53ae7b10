package references;

import app.reader3.Verse;

/**
 * A row of the references list: 0 the header, 1 a reference's title with its bookmark, 2 one of its
 * verses. As in the bookmark calls, book is the chapter number and chapter and verse are the first and
 * last verse of the range.
 */
public class ReferenceItem {
    private final int type;
    private final CharSequence title;
    private final int book, chapter, verse;
    private final Verse verseData;
    private boolean bookmarked;

    public ReferenceItem(int type, CharSequence title, int book, int chapter, int verse, Verse verseData, boolean bookmarked) {
        this.type = type;
        this.title = title;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.verseData = verseData;
        this.bookmarked = bookmarked;
    }

    public int getType() {
        return type;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getBook() {
        return book;
    }

    public int getChapter() {
        return chapter;
    }

    public int getVerse() {
        return verse;
    }

    public Verse getVerseData() {
        return verseData;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }
}
