/*
 * Parses the chapter list from a JSON asset into an array indexed by chapter number. get builds a
 * single process-wide instance under double-checked locking; load runs get on a single background
 * thread and posts the result to the main looper. get also stores the application context that
 * ChapterInfo.getName needs, so get or load must run before any name is read. A parse failure
 * throws and leaves nothing cached, so the next get tries again.
 */
package quran;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.BaseActivity;
import listeners.BookmarkListener2;

/**
 * The Quran metadata: each chapter's names, revelation type and verse count, read from the asset
 * surah_name_translated.json that the Quran data build step writes. Loaded once off the main
 * thread; callbacks run on the main thread.
 */
public class ChapterInfos {
    /**
     * Valid chapter numbers are 1 through this count.
     */
    public static final int CHAPTER_COUNT = 114;
    /**
     * One thread, so load calls run in order and at most one parse is in progress from this path.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * volatile lets the unlocked first check in get see a fully built instance.
     */
    private static volatile ChapterInfos cached;
    private static Context appContext;

    public static class ChapterInfo implements java.io.Serializable {
        public int chapterNo;
        public String revelationType;
        public String name;
        public String arabicName;
        public int verseCount;
        public int rukuCount;
        public int order;
        /** Names by language code. */
        public final java.util.Map<String, String> names = new java.util.HashMap<>();

        /** The name in the language of the module's settings. */
        public String getName() {
            // The language comes from the module's Quran locale, not from the device's default.
            String language = BaseActivity.getQuranLocale(appContext).getLanguage();
            String local = names.get(language);
            // Uses the localized name only when one exists and the language is not "en": for "ur"
            // with an "ur" entry that entry; for "en", or a language with no entry, the
            // englishName value.
            return local != null && !"en".equals(language) ? local : name;
        }
    }

    /**
     * Sized CHAPTER_COUNT + 1 so chapterNo indexes directly; slot 0 stays null, as does any
     * chapter the asset leaves out.
     */
    private final ChapterInfo[] infos = new ChapterInfo[CHAPTER_COUNT + 1];

    public static void load(Context context, BookmarkListener2<ChapterInfos> listener) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            ChapterInfos infos = get(app);
            // The listener is always called on the main thread; if get throws on the executor, it
            // is not called.
            main.post(() -> listener.onChapterInfos(infos));
        });
    }

    /** Loads on the calling thread (once per process). */
    public static ChapterInfos get(Context context) {
        // Refreshed on every call, even when the instance is already built.
        appContext = context.getApplicationContext();
        if (cached == null) {
            synchronized (ChapterInfos.class) {
                // The second check under the lock stops two threads that both saw null from
                // parsing twice.
                if (cached == null) cached = new ChapterInfos(context);
            }
        }
        return cached;
    }

    private ChapterInfos(Context context) {
        try {
            JSONArray array = new JSONArray(readAsset(context, "surah_name_translated.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ChapterInfo info = new ChapterInfo();
                info.chapterNo = o.getInt("number");
                info.arabicName = o.optString("name");
                info.name = o.optString("englishName");
                // Any value other than "medinan", including a missing one, becomes "meccan".
                info.revelationType = "medinan".equals(o.optString("revelationType")) ? "medinan" : "meccan";
                // getInt throws when "number" or "ayahNumber" is missing, while the opt reads fall
                // back to "" or 0.
                info.verseCount = o.getInt("ayahNumber");
                info.rukuCount = o.optInt("rukuCount");
                info.order = o.optInt("order");
                JSONObject map = o.optJSONObject("englishNameMap");
                if (map != null) {
                    for (java.util.Iterator<String> it = map.keys(); it.hasNext(); ) {
                        String lang = it.next();
                        info.names.put(lang, map.getString(lang));
                    }
                }
                // A number outside 0 to 114 overflows the array; that exception is caught below
                // like any other.
                infos[info.chapterNo] = info;
            }
        } catch (Exception e) {
            // The constructor throws, so cached is never assigned and get rethrows this to its
            // caller.
            throw new IllegalStateException("Quran metadata asset unreadable", e);
        }
    }

    public static String readAsset(Context context, String name) throws java.io.IOException {
        try (InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static boolean isValid(int chapterNo) {
        return chapterNo >= 1 && chapterNo <= CHAPTER_COUNT;
    }

    public ChapterInfo getInfo(int chapterNo) {
        // null for numbers outside 1 to 114 and for chapters the asset did not contain.
        return isValid(chapterNo) ? infos[chapterNo] : null;
    }

    public int getVerseCount(int chapterNo) {
        ChapterInfo info = getInfo(chapterNo);
        // 0 when the chapter is unknown, so callers can loop up to the result without a null
        // check.
        return info == null ? 0 : info.verseCount;
    }

    public String getChapterName(Context context, int chapterNo) {
        return getChapterName(context, chapterNo, false);
    }

    /** The chapter's name, with its number in front ("2. Al-Baqarah") when withNumber. */
    public String getChapterName(Context context, int chapterNo, boolean withNumber) {
        ChapterInfo info = getInfo(chapterNo);
        String name = info == null ? "" : info.getName();
        // An unknown chapter still gets its number when withNumber is set: chapterNo 200 gives
        // "200. ".
        return withNumber ? chapterNo + ". " + name : name;
    }
}
