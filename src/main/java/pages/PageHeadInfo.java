package pages;

/** What a Quran page's head shows: its page number, its juz and the chapter it is in. */
public class PageHeadInfo {
    private final int pageNo;
    private final int juzNo;
    private final String chapterInfo;

    public PageHeadInfo(int pageNo, int juzNo, String chapterInfo) {
        this.pageNo = pageNo;
        this.juzNo = juzNo;
        this.chapterInfo = chapterInfo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getJuzNo() {
        return juzNo;
    }

    public String getChapterInfo() {
        return chapterInfo;
    }
}
