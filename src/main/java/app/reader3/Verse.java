package app.reader3;

/** One verse row of the reader: its numbers, Arabic text and translation text. */
public class Verse implements java.io.Serializable {
    public final int chapterNo;
    public final int verseNo;
    public String arabicText;
    public CharSequence translation;
    private final boolean showsChapter;

    public Verse(int chapterNo, int verseNo, String arabicText, CharSequence translation, boolean showsChapter) {
        this.chapterNo = chapterNo;
        this.verseNo = verseNo;
        this.arabicText = arabicText;
        this.translation = translation;
        this.showsChapter = showsChapter;
    }

    /** Whether the row's label names the chapter (rows of a juz, search results). */
    public boolean showsChapter() {
        return showsChapter;
    }

    public Verse copy() {
        return new Verse(chapterNo, verseNo, arabicText, translation, showsChapter);
    }
}
