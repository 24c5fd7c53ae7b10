/*
 * Exercises the reader activity end to end under Robolectric: opening a chapter or a juz,
 * translation and script choices made in settings, bookmarks, the verse sheet, tafsir pages,
 * search, recitation playback and the interface language. openChapter builds the reader intent
 * through IntentFactory from a throwaway host activity, then uses await until the verse adapter
 * has rows. verseView lays the verse list out so that a given position has a view. translation
 * reads that view's translation text. A settings result reaches the reader because the test hands
 * the settings activity's result code and intent to receiveResult on the reader's shadow, as the
 * system would deliver them. Tests share persistent read history and preferences through the
 * application context.
 */
package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.history.ReadHistoryDatabase;
import app.midenor.VerseItemView;
import app.model.ReadHistoryEntry;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import events.VerseEvent;
import org.greenrobot.quranrepo.activities.ActivityBookmark;
import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ActivitySearch;
import org.greenrobot.quranrepo.activities.ActivityTafsir;
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.utils.services.RecitationService;
import preferences.PreferencesStore;
import requests.ReaderRequest;

/** The Quran reader: a chapter with its translation, settings from the header. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Application context for the read-history database, the preferences and popup lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the condition holds (loading runs on a background thread). */
    static void await(BooleanSupplier condition) {
        // Polls for up to 20 s. The condition is checked before any idling, so one that already
        // holds returns at once. Each round runs pending main-looper tasks, such as results posted
        // from loading threads, then sleeps 10 ms so those threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an unchecked exception, so callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }

    static ActivityReader openChapter(int chapter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host only serves as the starting context; the started intent is captured by its
        // shadow instead of launching anything.
        IntentFactory.openChapter(host, chapter);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, intent).setup().get();
        // Returns only once verses are bound, so callers can lay rows out right away.
        await(() -> reader.binding.readerVerses.getAdapter().getItemCount() > 0);
        return reader;
    }

    static VerseItemView verseView(ActivityReader reader, int position) {
        RecyclerView list = reader.binding.readerVerses;
        // Zero specs mean UNSPECIFIED. The 20000 px tall layout box lets the rows the tests ask
        // for (up to position 12) be laid out. A position outside the laid-out range gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return (VerseItemView) list.getLayoutManager().findViewByPosition(position);
    }

    static String translation(VerseItemView view) {
        return ((TextView) view.findViewById(ResourceIds.translTextSpannable)).getText().toString();
    }

    @Test
    public void chapterShowsItsVersesWithTheCheckedTranslationAndIsSavedAsRead() {
        ActivityReader reader = openChapter(112);
        // A header row, then the four verses.
        assertEquals(5, reader.binding.readerVerses.getAdapter().getItemCount());
        // Position 1 is the first verse, because row 0 is the chapter header.
        VerseItemView first = verseView(reader, 1);
        assertEquals(112, first.getVerse().chapterNo);
        assertEquals(1, first.getVerse().verseNo);
        assertTrue(((TextView) first.findViewById(ResourceIds.textArabic)).getText().toString().startsWith("قُلۡ"));
        assertEquals("Say: He is God, the One.", translation(first));

        // Try-with-resources closes the database. The newest entry records chapter 112 read up to
        // its last verse, 4.
        try (ReadHistoryDatabase history = new ReadHistoryDatabase(app)) {
            ReadHistoryEntry entry = (ReadHistoryEntry) history.getRecentEntries(1).get(0);
            assertEquals(112, entry.getChapterNumber());
            assertEquals(4, entry.getToVerseNumber());
        }
    }

    @Test
    public void chapterPickedInAJuzsVersePickerIsSavedAsReadOnceWithTheIndexsChapter() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentFactory.openJuz(host, 3);
        // A juz is opened through its own IntentFactory route, giving a reader in juz mode.
        ActivityReader juz = Robolectric.buildActivity(ActivityReader.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> juz.binding.readerVerses.getAdapter().getItemCount() > 0);
        // the header's verse picker: "Verse 1" of Al-Baqarah opens the whole chapter
        juz.binding.readerHeader.getBinding().readerTitle.juzChapterVerseSelector.getChildAt(1).performClick();
        // The picker opens as a popup window; its list is measured and laid out by hand so that
        // child 0, the first verse, exists.
        RecyclerView verses = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(ResourceIds.list);
        verses.measure(0, 0);
        verses.layout(0, 0, 1080, 2000);
        verses.getChildAt(0).performClick();
        // 287 rows = one header row + the 286 verses of chapter 2, the same pattern as 5 = 1 + 4
        // for chapter 112.
        assertEquals(287, juz.binding.readerVerses.getAdapter().getItemCount());
        openChapter(2);
        try (ReadHistoryDatabase history = new ReadHistoryDatabase(app)) {
            // the juz, then Al-Baqarah once
            assertEquals(2, history.getRecentEntries(10).size());
        }
    }

    @Test
    public void translationsChangedInSettingsRefreshTheOpenReader() {
        ActivityReader reader = openChapter(112);
        reader.binding.readerHeader.getBinding().btnTranslLauncher.performClick();
        ShadowActivity shadow = shadowOf(reader);
        // peek does not consume the intent, so the same intent can later be matched by
        // receiveResult.
        Intent settings = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(ActivitySettings.class.getName(), settings.getComponent().getClassName());
        // Destination 1 is the value QuranSettingsTest also opens to reach the translation list.
        assertEquals(1, settings.getIntExtra("key.settings_destination", -1));

        // The built-in translation unticked, then the header's back arrow leaves with the result.
        ActivitySettings screen = Robolectric.buildActivity(ActivitySettings.class, settings).setup().get();
        RecyclerView list = screen.findViewById(ResourceIds.list);
        await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Adapter position 1 is the built-in translation row, tapped to untick it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(ResourceIds.back).performClick();
        assertTrue(screen.isFinishing());
        // Delivers the settings result to the reader's result handling, as the system would on
        // return.
        shadow.receiveResult(settings, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // With no translation checked, the verse's translation text becomes empty once the reader
        // reloads.
        await(() -> translation(verseView(reader, 1)).isEmpty());
    }

    @Test
    public void verseBookmarkedFromTheReaderIsListedInTheBookmarks() {
        ActivityReader reader = openChapter(112);
        // Position 2 is verse 2 of chapter 112.
        verseView(reader, 2).findViewById(ResourceIds.btnBookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.hasVerse(112, 2, 2));

        ActivityBookmark bookmarks = Robolectric.buildActivity(ActivityBookmark.class).setup().get();
        RecyclerView list = bookmarks.findViewById(ResourceIds.list);
        // Measuring and laying out again each round is needed because rows appear only after the
        // bookmarks load; a single layout beforehand would find no children.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        TextView row = list.getChildAt(0).findViewById(ResourceIds.text);
        // The row text ends with the label the bookmarks activity builds for that verse.
        assertTrue(row.getText().toString().endsWith(bookmarks.getItemLabel(2, 2).toString()));
    }

    @Test
    public void verseSheetDrawsTheTranslationsBookAtTheFootnoteSize() {
        ActivityReader reader = openChapter(112);
        verseView(reader, 1).findViewById(ResourceIds.btnVerseOptions).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // design_bottom_sheet is the container id that the Material BottomSheetDialog puts its
        // content into.
        ViewGroup content = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        Spanned text = (Spanned) ((TextView) content.getChildAt(0)).getText();
        AbsoluteSizeSpan[] credit = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // 12 sp in pixels depends on the display's scaled density: at 2.0 it is 24 px.
        // AbsoluteSizeSpan holds whole pixels, hence the rounding. credit[0] throws if the text
        // carries no size span.
        float twelveSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, app.getResources().getDisplayMetrics());
        assertEquals(Math.round(twelveSp), credit[0].getSize());
    }

    @Test
    public void tafsirOfAVerseShowsTheServersTextOfTheTafsirChosenInSettings() {
        // Set before the reader opens, so the tafsir activity started from it uses this key.
        PreferencesStore.setTafsirKey(app, "en-maarif");
        ActivityReader reader = openChapter(112);
        verseView(reader, 2).findViewById(ResourceIds.btnTafsir).performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(ActivityTafsir.class, intent).setup().get().findViewById(ResourceIds.webView);
        // The tafsir page is loaded with loadDataWithBaseURL, which the WebView shadow records.
        // Until the text arrives, that record stays null.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("on whom all depend"));
    }

    @Test
    public void defaultTafsirShowsTheServersTextOfAVerseAndTheNext() {
        // No tafsir key is set here, so the default tafsir is used.
        ActivityReader reader = openChapter(1);
        verseView(reader, 1).findViewById(ResourceIds.btnTafsir).performClick();
        ActivityTafsir tafsir = Robolectric.buildActivity(ActivityTafsir.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        WebView page = tafsir.findViewById(ResourceIds.webView);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("begins with the name of God"));
        tafsir.findViewById(ResourceIds.btnNextVerse).performClick();
        // The next-verse load is asynchronous too, so this waits for the new text rather than
        // asserting at once.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL().data.contains("thanks and praise"));
    }

    @Test
    public void searchFindsAWordOfTheTranslationAndItsResultOpensTheVerse() {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        EditText query = search.findViewById(ResourceIds.search);
        RecyclerView results = search.findViewById(ResourceIds.results);
        query.setText("worship");
        await(() -> {
            // The search action is sent again each round until the adapter shows exactly one
            // result.
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            return results.getAdapter().getItemCount() == 1;
        });
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        results.getChildAt(0).performClick();

        Intent intent = shadowOf(search).getNextStartedActivity();
        ActivityReader reader = Robolectric.buildActivity(ActivityReader.class, intent).setup().get();
        await(() -> reader.binding.readerVerses.getAdapter().getItemCount() > 0);
        // The search result opens the reader at chapter 1, verse 5.
        assertEquals(1, reader.readerState.chapter);
        assertEquals(5, reader.readerState.verse);
    }

    @Test
    public void recitationPlaysTwoVersesInOrderFromTheServersAudio() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every data source the player is given is recorded. Each one reports a 100 ms
            // duration and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        RecitationService service = Robolectric.buildService(RecitationService.class).create().get();
        // Registers this service instance's binder, so the reader's bindService connects to it and
        // the test can read its current file.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecitationService.class), service.onBind(null));
        ActivityReader reader = openChapter(112);
        verseView(reader, 1).findViewById(ResourceIds.btnVerseRecitation).performClick();
        // The first verse's audio has reached the player.
        await(() -> played.size() == 1);
        File first = service.getCurrentFile();
        // the first verse's audio ends; the player goes on to the second verse
        await(() -> {
            // Each round advances the main looper's clock by 50 ms. With a 100 ms duration, the
            // first verse completes after about two rounds and the player moves on to verse 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return played.size() == 2;
        });
        File second = service.getCurrentFile();
        // Audio files sit in a folder named by the current reciter slug, one file per verse named
        // as three-digit chapter-verse: 112-001.mp3.
        String slug = PreferencesStore.getArabicSlug(app);
        assertTrue(first.getPath().endsWith(slug + "/112-001.mp3") && second.getPath().endsWith(slug + "/112-002.mp3"));
        assertTrue(first.length() > 0 && second.length() == first.length());
        // The player received both files, in verse order.
        assertEquals(Arrays.asList(DataSource.toDataSource(first.getAbsolutePath()), DataSource.toDataSource(second.getAbsolutePath())), played);
        assertEquals(new VerseEvent(112, 2), reader.player.getCurrent());
        // the player bar's menu opens the recitation options
        reader.binding.floatingFooter.findViewById(ResourceIds.menu).performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    static void openSettingsRow(ViewGroup rows, int index) {
        rows.getChildAt(index).findViewById(ResourceIds.launcher).performClick();
        // Runs the pending fragment transaction so that the sub-screen's view exists for
        // settingsScreen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup settingsScreen(ActivitySettings settings) {
        // The current settings screen is the fragment in frags_container. requireView throws if
        // that fragment has no view yet.
        return (ViewGroup) settings.getSupportFragmentManager().findFragmentById(ResourceIds.frags_container).requireView();
    }

    @Test
    public void scriptChosenInSettingsDrawsTheReadersArabicInItsFont() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // Row 2 of the reader settings launchers opens the Script screen.
        openSettingsRow(settings.findViewById(ResourceIds.readerSettings).findViewById(ResourceIds.explorerLauncherContainer), 2);
        // the Script screen's rows: IndoPak, then Uthmani
        settingsScreen(settings).getChildAt(1).performClick();
        TextView arabic = verseView(openChapter(112), 1).findViewById(ResourceIds.textArabic);
        // The reader's Arabic typeface is identified by the asset path that the legacy typeface
        // shadow records.
        assertEquals("fonts/uthmani.ttf", ((ShadowLegacyTypeface) Shadow.extract(arabic.getTypeface())).getFontDescription().getFamilyName());
    }

    @Test
    public void scriptChosenFromTheReadersGearShowsInTheOpenReaderOnReturn() {
        ActivityReader reader = openChapter(112);
        reader.binding.readerHeader.getBinding().readerSetting.performClick();
        ShadowActivity shadow = shadowOf(reader);
        Intent intent = shadow.peekNextStartedActivityForResult().intent;
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, intent).setup().get();
        openSettingsRow(settings.findViewById(ResourceIds.readerSettings).findViewById(ResourceIds.explorerLauncherContainer), 2);
        settingsScreen(settings).getChildAt(1).performClick();
        // Back is pressed repeatedly: from a sub-screen a press returns to the previous screen
        // rather than finishing. The loop ends once the activity finishes.
        while (!settings.isFinishing()) {
            settings.findViewById(ResourceIds.back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // no translation selection of the reader's own comes back (a null array): the reader keeps its own
        shadow.receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        await(() -> {
            TextView arabic = verseView(reader, 1).findViewById(ResourceIds.textArabic);
            return "fonts/uthmani.ttf".equals(((ShadowLegacyTypeface) Shadow.extract(arabic.getTypeface())).getFontDescription().getFamilyName());
        });
        // The reader's own translation stays, because the result carried none.
        assertEquals("Say: He is God, the One.", translation(verseView(reader, 1)));
    }

    @Test
    public void readerComesBackFromItsGearAtTheVerseBeingRead() {
        ActivityReader reader = openChapter(2);
        LinearLayoutManager layout = (LinearLayoutManager) reader.binding.readerVerses.getLayoutManager();
        // Position 12 is verse 12, because position 0 is the header row.
        layout.scrollToPositionWithOffset(12, 0);
        assertEquals(12, verseView(reader, 12).getVerse().verseNo);
        // The request currently shown. After return, the wait compares by identity until the
        // reader has issued a new one.
        ReaderRequest shown = reader.pendingRequest.get();
        reader.binding.readerHeader.getBinding().readerSetting.performClick();
        ShadowActivity shadow = shadowOf(reader);
        Intent intent = shadow.peekNextStartedActivityForResult().intent;
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, intent).setup().get();
        settings.findViewById(ResourceIds.back).performClick();
        shadow.receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        await(() -> reader.pendingRequest.get() != shown);
        // Lays the list out again, so the first visible position reflects the restored scroll.
        verseView(reader, 1);
        assertEquals(12, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void languageChosenInSettingsIsTheReadersLocaleAndNamesItsChapter() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // Row 0 of the app settings launchers opens the language screen.
        openSettingsRow(settings.findViewById(ResourceIds.appSettings), 0);
        // System default, English, Türkçe, Arabic
        ((ViewGroup) settingsScreen(settings).getChildAt(0)).getChildAt(2).performClick();
        ActivityReader reader = openChapter(112);
        // Only the reader's resource configuration takes the chosen language; the process default
        // checked below stays English.
        assertEquals("tr", reader.getResources().getConfiguration().getLocales().get(0).getLanguage());
        verseView(reader, 1); // lays the list out
        // Row 0 is the chapter header, whose title uses the localized chapter name.
        TextView title = reader.binding.readerVerses.getLayoutManager().findViewByPosition(0).findViewById(ResourceIds.title);
        assertEquals("Surah İhlâs", title.getText().toString());
        // the header's chapter selector names it alike, and the process's default locale stays
        TextView chapter = (TextView) reader.binding.readerHeader.getBinding().readerTitle.juzChapterVerseSelector.getChildAt(0);
        assertEquals("İhlâs", chapter.getText().toString());
        assertEquals("en", Locale.getDefault().getLanguage());

        // the search's chapter part finds it by that name
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        EditText query = search.findViewById(ResourceIds.search);
        RecyclerView results = search.findViewById(ResourceIds.results);
        query.setText("İhlâs");
        // The await itself is the check: a search by the Turkish name that never yields a result
        // times out with an AssertionError.
        await(() -> {
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            return results.getAdapter().getItemCount() > 0;
        });
    }
}
