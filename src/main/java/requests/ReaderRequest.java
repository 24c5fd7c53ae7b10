/*
 * Serves the reader's Arabic text, juz numbers and translation verses. load builds an instance on
 * a background executor and delivers it on the main thread. loadArabic parses the quran.json asset
 * once per process into static arrays indexed [chapter][verse], and every instance shares them.
 * Each instance also takes the book list from ResourceReader. Translation books are parsed on
 * first request per slug and kept in that instance's map.
 */
package requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.data.ResourceReader;
import app.reader3.BookInfo;
import app.util.SettingsStore;
import quran.ChapterInfos;

/**
 * The Quran text the reader shows: the Arabic verses with their juz (asset quran.json from the
 * Quran data build step) and, on demand, the verses of a translation book (built-in asset or
 * downloaded file, as ResourceReader lists them).
 */
public class ReaderRequest {
    /**
     * These caches are shared by every instance. They stay null until a parse succeeds, and
     * volatile makes the finished arrays visible to other threads.
     */
    private static volatile String[][] arabicCache;
    private static volatile int[][] juzCache;

    public final ChapterInfos chapterInfos;
    private final Context context;
    private final String[][] arabic;
    private final int[][] juzOf;
    private final Map<String, BookInfo> books;
    /**
     * Maps each slug to its verses, keyed as "chapter:verse". Only the synchronized getTranslation
     * touches it.
     */
    private final Map<String, Map<String, String>> translations = new HashMap<>();

    private ReaderRequest(Context context, ChapterInfos chapterInfos) {
        this.context = context;
        this.chapterInfos = chapterInfos;
        // This must run before the two reads below, because the static caches are null until the
        // first successful parse.
        loadArabic(context);
        arabic = arabicCache;
        juzOf = juzCache;
        books = new ResourceReader(context).getBooks();
    }

    /**
     * The application context is used so the request does not hold an activity. The callback runs
     * on the main thread. If the constructor throws, for example when the asset is unreadable, the
     * error stays on the executor thread and the callback never runs.
     */
    public static void load(Context context, ChapterInfos chapterInfos, Consumer<ReaderRequest> callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ChapterInfos.EXECUTOR.execute(() -> {
            ReaderRequest request = new ReaderRequest(app, chapterInfos);
            main.post(() -> callback.accept(request));
        });
    }

    private static synchronized void loadArabic(Context context) {
        if (arabicCache != null) return;
        try {
            JSONArray surahs = new JSONObject(ChapterInfos.readAsset(context, "quran.json")).getJSONArray("surahs");
            // Rows are sized CHAPTER_COUNT + 1 so that a chapter number indexes directly and row 0
            // stays unused.
            String[][] text = new String[ChapterInfos.CHAPTER_COUNT + 1][];
            int[][] juz = new int[ChapterInfos.CHAPTER_COUNT + 1][];
            for (int i = 0; i < surahs.length(); i++) {
                JSONObject surah = surahs.getJSONObject(i);
                JSONArray ayahs = surah.getJSONArray("ayahs");
                int chapter = surah.getInt("number");
                // A chapter with 7 ayahs gets arrays of length 8, so numberInSurah values 1 to 7
                // index directly and slot 0 is empty.
                text[chapter] = new String[ayahs.length() + 1];
                juz[chapter] = new int[ayahs.length() + 1];
                for (int j = 0; j < ayahs.length(); j++) {
                    JSONObject ayah = ayahs.getJSONObject(j);
                    int verse = ayah.getInt("numberInSurah");
                    text[chapter][verse] = ayah.getString("text");
                    juz[chapter][verse] = ayah.getInt("juz");
                }
            }
            // juzCache is published before arabicCache, and arabicCache is the guard checked at
            // entry, so once arabicCache is non-null juzCache is set as well.
            juzCache = juz;
            arabicCache = text;
        } catch (Exception e) {
            // On failure neither cache is assigned, so a later loadArabic call parses the asset
            // again.
            throw new IllegalStateException("Quran text asset unreadable", e);
        }
    }

    public String getArabicText(int chapter, int verse) {
        return arabic[chapter][verse];
    }

    public int getJuz(int chapter, int verse) {
        return juzOf[chapter][verse];
    }

    /** The verse ranges of a juz, each {chapter, fromVerse, toVerse}, in reading order. */
    public List<int[]> getJuzRanges(int juz) {
        // from stays 0 while no verse matches, because verses start at 1. If a chapter's verses 5
        // to 9 carry the requested juz, this chapter adds {chapter, 5, 9}. to is the last matching
        // verse, so the range covers any gap between the first and last match.
        List<int[]> ranges = new ArrayList<>();
        for (int chapter = 1; chapter <= ChapterInfos.CHAPTER_COUNT; chapter++) {
            int from = 0, to = 0;
            for (int verse = 1; verse < juzOf[chapter].length; verse++) {
                if (juzOf[chapter][verse] == juz) {
                    if (from == 0) from = verse;
                    to = verse;
                }
            }
            if (from != 0) ranges.add(new int[]{chapter, from, to});
        }
        return ranges;
    }

    public Map<String, BookInfo> getBooks() {
        return books;
    }

    /** A translation's text of a verse, or null when the book lacks it or can't be read. */
    public synchronized String getTranslation(String slug, int chapter, int verse) {
        // Every result is cached, including an empty map, so a slug that cannot be read is tried
        // only once per instance and then answers null.
        Map<String, String> book = translations.get(slug);
        if (book == null) {
            book = readBook(slug);
            translations.put(slug, book);
        }
        return book.get(chapter + ":" + verse);
    }

    private Map<String, String> readBook(String slug) {
        Map<String, String> verses = new HashMap<>();
        ResourceReader.Book book = null;
        // File.length is 0 both for a missing file and for an empty one, so in either case the
        // book is read from the built-in asset instead.
        java.io.File file = new java.io.File(SettingsStore.newInstance(context).getTranslationDir(), slug + ".json");
        if (file.length() > 0) {
            book = ResourceReader.readBook(file);
        } else {
            try {
                String text = ChapterInfos.readAsset(context, "quranrepo/translations/" + slug + ".json");
                book = ResourceReader.json.decodeFromString(ResourceReader.Book.Companion.serializer(), text);
            } catch (Exception ignored) {
                // not a built-in book
            }
        }
        // book stays null when the asset does not exist, and the slug then maps to an empty map.
        if (book != null) {
            for (List<String> row : book.getVerses()) {
                // Each row holds chapter, verse and text at positions 0, 1 and 2. It is keyed in
                // the same "chapter:verse" form that getTranslation looks up.
                verses.put(row.get(0) + ":" + row.get(1), row.get(2));
            }
        }
        return verses;
    }
}
