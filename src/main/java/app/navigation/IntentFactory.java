package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ActivityTafsir;
import org.greenrobot.quranrepo.activities.reference.ActivityReference;

import state.ReaderState;

/** Intents of the Quran reader screens. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** A reader intent for a verse range of a chapter; the caller sets the class. */
    public static Intent createReaderIntent(int chapter, int fromVerse, int toVerse) {
        Intent intent = new Intent();
        intent.putExtra(ActivityReader.KEY_READ_TYPE, ReaderState.READ_VERSES);
        intent.putExtra(ActivityReader.KEY_CHAPTER, chapter);
        intent.putExtra(ActivityReader.KEY_FROM_VERSE, fromVerse);
        intent.putExtra(ActivityReader.KEY_TO_VERSE, toVerse);
        return intent;
    }

    public static void openChapter(Context context, int chapter) {
        Intent intent = new Intent(context, ActivityReader.class);
        intent.putExtra(ActivityReader.KEY_READ_TYPE, ReaderState.READ_CHAPTER);
        intent.putExtra(ActivityReader.KEY_CHAPTER, chapter);
        context.startActivity(intent);
    }

    /** Opens the chapter at a verse (the page's first verse) of its verseCount verses. */
    public static void openChapterPage(Context context, int chapter, int verse, int verseCount) {
        Intent intent = new Intent(context, ActivityReader.class);
        intent.putExtra(ActivityReader.KEY_READ_TYPE, ReaderState.READ_CHAPTER);
        intent.putExtra(ActivityReader.KEY_CHAPTER, chapter);
        intent.putExtra(ActivityReader.KEY_VERSE, verse);
        context.startActivity(intent);
    }

    public static void openJuz(Context context, int juz) {
        Intent intent = new Intent(context, ActivityReader.class);
        intent.putExtra(ActivityReader.KEY_READ_TYPE, ReaderState.READ_JUZ);
        intent.putExtra(ActivityReader.KEY_JUZ, juz);
        context.startActivity(intent);
    }

    /** Opens the tafsir chosen in settings at a verse. */
    public static void openTafsir(Context context, int chapter, int verse) {
        Intent intent = new Intent(context, ActivityTafsir.class);
        intent.putExtra(ActivityReader.KEY_CHAPTER, chapter);
        intent.putExtra(ActivityReader.KEY_VERSE, verse);
        context.startActivity(intent);
    }

    /**
     * Opens the references of a homepage card: the title and message over the verses that the card
     * with this id refers to, in the given translations (none: the saved ones). Without the header,
     * the list starts at the first reference. The card is found by its id alone.
     */
    public static void showVerseInfo(Context context, boolean withHeader, String title, String message,
                                     String[] translationSlugs, int verseId, boolean isSpecial) {
        Intent intent = new Intent(context, ActivityReference.class);
        intent.putExtra(ActivityReference.KEY_SHOW_HEADER, withHeader);
        intent.putExtra(ActivityReference.KEY_TITLE, title);
        intent.putExtra(ActivityReference.KEY_MESSAGE, message);
        intent.putExtra(ActivityReader.KEY_TRANSLATION_SLUGS, translationSlugs);
        intent.putExtra(ActivityReference.KEY_VERSE_ID, verseId);
        context.startActivity(intent);
    }

    /** Opens the reader at a verse range of a chapter. */
    public static void openReferenceAt(Context context, int chapter, int fromVerse, int toVerse) {
        context.startActivity(createReaderIntent(chapter, fromVerse, toVerse).setClass(context, ActivityReader.class));
    }
}
