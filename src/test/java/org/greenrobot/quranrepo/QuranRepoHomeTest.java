/*
 * Drives the Quran home under Robolectric from the point where the main home opens the module, and
 * follows each card into the screen it starts. open builds the home from the intent
 * QuranMajeedModule.open fires. next takes the following started intent from an activity, checks
 * its target class and builds that activity. row and cardText lay a list out before reading one
 * position. Tests seed BookmarkDatabase or ReadHistoryDatabase where they need to, and wait for
 * loads with ReaderTest.await. Some only inspect the reader intent's extras without building the
 * reader.
 */
package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.DummyInterstitialLoader;
import app.resources.ResourceIds;
import app.ads.InterstitialLoader;
import app.ads.RcAdController;
import app.ads.RemoteConfigHelper;
import app.bookmark.BookmarkDatabase;
import app.history.ReadHistoryDatabase;
import app.midenor.VerseItemView;
import org.greenrobot.quranrepo.activities.ActivityAbout;
import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage;
import org.greenrobot.quranrepo.activities.reference.ActivityPropheticDuas;
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent;
import org.greenrobot.quranrepo.activities.reference.ActivityReference;
import app.settings2.RemoteDefaults;
import app.ui.binding2.MainFragmentBinding;
import quran.QuranMajeedModule;
import quran.QuranRepo;
import state.ReaderState;

/** The Quran home, opened as the main home opens the Quran module. */
@RunWith(RobolectricTestRunner.class)
public class QuranRepoHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void configure() {
        // Remote config and the module's dummy ad request are both set before any home is opened.
        RemoteConfigHelper.init(app, RemoteDefaults.instance.getDefaults());
        QuranRepo.initialize(app, new RcAdController() {
            @Override
            protected InterstitialLoader.InterstitialPresenter createAd(Activity activity) {
                return new DummyInterstitialLoader().initialize(activity);
            }
        }.createRequest("quran_repo_inters_enabled"));
    }

    static QuranRepoActivity open() {
        // A plain host activity stands in for the main home; the intent it fires builds the Quran
        // home, keeping whatever extras the module put on it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuranMajeedModule.open(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(QuranRepoActivity.class, intent).setup().get();
    }

    private static String cardText(RecyclerView list, int position) {
        // Lays the list out in a 1000 by 1000 box so that card rows exist; a position beyond what
        // fits has no view and fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View item = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(ResourceIds.name)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 20000-pixel height lets far positions be laid out as well, so every row of the
        // longer lists gets a view.
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call consumes the next intent in the activity's queue, so calls must follow the
        // order in which activities were started. The class check names the wrong target if a
        // click went elsewhere.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void duaCardOpensItsPlacesWhoseBookmarkAndReaderButtonsWork() {
        QuranRepoActivity home = open();
        row(home.getBinding().featuredDua.getList(), 1).performClick();
        ActivityReference references = next(home, ActivityReference.class);
        RecyclerView list = references.findViewById(ResourceIds.list);
        // The reference list fills after launch, so the count is checked only once it has rows.
        ReaderTest.await(() -> list.getAdapter().getItemCount() > 0);
        // The header, then for 3:16 and 3:147 each its title row and its verse.
        assertEquals(5, list.getAdapter().getItemCount());
        // Row 0 is a plain TextView holding the header.
        String header = ((TextView) row(list, 0)).getText().toString();
        assertTrue(header, header.startsWith("Dua for forgiveness") && header.contains("2 places"));
        // Row 2 is the verse view for 3:16, and its Arabic text is filled in.
        assertEquals(16, ((VerseItemView) row(list, 2)).getVerse().verseNo);
        assertTrue(((TextView) row(list, 2).findViewById(ResourceIds.textArabic)).getText().length() > 0);

        // Row 1 is the title row for 3:16. The database check right after the click expects the
        // bookmark to be written by then.
        row(list, 1).findViewById(ResourceIds.btnBookmark).performClick();
        try (BookmarkDatabase bookmarks = new BookmarkDatabase(app)) {
            assertTrue(bookmarks.hasBookmark(3, 16, 16));
        }
        row(list, 1).findViewById(ResourceIds.openInReader).performClick();
        Intent reader = shadowOf(references).getNextStartedActivity();
        assertEquals(ActivityReader.class.getName(), reader.getComponent().getClassName());
        assertEquals(3, reader.getIntExtra(ActivityReader.KEY_CHAPTER, 0));
        assertEquals(16, reader.getIntExtra(ActivityReader.KEY_TO_VERSE, 0));
    }

    @Test
    public void prophetsDuasEtiquetteAndScienceLeadToTheirScreens() {
        QuranRepoActivity home = open();
        row(home.getBinding().featuredDua.getList(), 0).performClick();
        // The prophetic duas screen lists three entries.
        assertEquals(3, next(home, ActivityPropheticDuas.class).<RecyclerView>findViewById(ResourceIds.list).getAdapter().getItemCount());

        row(home.getBinding().etiquette.getList(), 0).performClick();
        // The etiquette row is checked only by its intent, chapter 16 from verse 98; the reader
        // itself is not built.
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(16, reader.getIntExtra(ActivityReader.KEY_CHAPTER, 0));
        assertEquals(98, reader.getIntExtra(ActivityReader.KEY_FROM_VERSE, 0));

        // Science content opens the same activity class twice: first the list of two topics, then
        // one topic with a single entry, each built from its own intent.
        home.getBinding().quranScience.performClick();
        ActivityQuranScienceContent topics = next(home, ActivityQuranScienceContent.class);
        RecyclerView list = topics.findViewById(ResourceIds.list);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        ActivityQuranScienceContent topic = next(topics, ActivityQuranScienceContent.class);
        assertEquals(1, topic.<RecyclerView>findViewById(ResourceIds.list).getAdapter().getItemCount());
    }

    @Test
    public void readHistoryCardListsTheLatestReadingAndHidesWhenEmpty() {
        // With an empty history, the card is gone.
        MainFragmentBinding empty = open().getBinding();
        assertEquals(View.GONE, empty.readHistory.getVisibility());

        try (ReadHistoryDatabase history = new ReadHistoryDatabase(app)) {
            history.addRecord(1, 0, 0, 2, 1, 7, null);
            history.addRecord(5, 0, 30, 78, 1, 40, null);
        }
        // A new home is opened after the writes, so the card reflects both records from its start.
        MainFragmentBinding home = open().getBinding();
        assertEquals(View.VISIBLE, home.readHistory.getVisibility());
        assertEquals(2, home.readHistory.getList().getAdapter().getItemCount());
        assertEquals("Juz 30", cardText(home.readHistory.getList(), 0));
        assertEquals("Surah 2", cardText(home.readHistory.getList(), 1));
    }

    @Test
    public void continueReadingEntriesOpenTheReaderAtTheJuzOrVersesTheyRecord() {
        try (ReadHistoryDatabase history = new ReadHistoryDatabase(app)) {
            history.addRecord(3, 0, 0, 112, 1, 4, null);
            history.addRecord(4, 0, 0, 112, 2, 3, null);
            history.addRecord(5, 0, 30, 78, 1, 6, null);
        }
        QuranRepoActivity home = open();
        // Row 0 opens a juz reading; the await covers the verse load before readerState is read.
        row(home.getBinding().readHistory.getList(), 0).performClick();
        ActivityReader juz = next(home, ActivityReader.class);
        ReaderTest.await(() -> juz.binding.readerVerses.getAdapter().getItemCount() > 0);
        assertEquals(78, juz.readerState.chapter);

        row(home.getBinding().readHistory.getList(), 1).performClick();
        ActivityReader verses = next(home, ActivityReader.class);
        ReaderTest.await(() -> verses.binding.readerVerses.getAdapter().getItemCount() > 0);
        // Row 1 opens a verse range of two verses, the first being verse 2.
        assertEquals(2, verses.binding.readerVerses.getAdapter().getItemCount());
        assertEquals(2, ReaderTest.verseView(verses, 0).getVerse().verseNo);

        // a chapter read whole opens whole, with its chapter card first
        row(home.getBinding().readHistory.getList(), 2).performClick();
        ActivityReader chapter = next(home, ActivityReader.class);
        ReaderTest.await(() -> chapter.binding.readerVerses.getAdapter().getItemCount() > 0);
        // The chapter card takes one of the five items, and readType confirms the whole-chapter
        // mode.
        assertEquals(5, chapter.binding.readerVerses.getAdapter().getItemCount());
        assertEquals(ReaderState.READ_CHAPTER, chapter.readerState.readType);
    }

    @Test
    public void indexJuzHeaderOpensTheJuzAndAChapterRowShowsItsChapterCard() {
        QuranRepoActivity home = open();
        row(home.getBinding().featuredReading.getList(), 0).performClick();
        ActivityReaderIndexPage index = next(home, ActivityReaderIndexPage.class);
        // Waits until page 1 of the index exists and has row 1 laid out before its header is
        // clicked.
        ReaderTest.await(() -> ReaderIndexTest.page(index, 1) != null && ReaderIndexTest.page(index, 1).getLayoutManager() != null
                && ReaderIndexTest.page(index, 1).getLayoutManager().findViewByPosition(1) != null);
        // Clicking row 1's header opens that juz, whose first verse shown is 142.
        ReaderIndexTest.page(index, 1).getLayoutManager().findViewByPosition(1).findViewById(ResourceIds.header).performClick();
        ActivityReader juz = next(index, ActivityReader.class);
        ReaderTest.await(() -> juz.binding.readerVerses.getAdapter().getItemCount() > 0);
        assertEquals(142, ReaderTest.verseView(juz, 0).getVerse().verseNo);

        // Row 0 of page 0 opens a chapter. That reader's first row holds the chapter card as its
        // first child, visible and showing the chapter info.
        ReaderIndexTest.page(index, 0).getLayoutManager().findViewByPosition(0).performClick();
        ActivityReader chapter = next(index, ActivityReader.class);
        ReaderTest.await(() -> chapter.binding.readerVerses.getAdapter().getItemCount() > 0);
        View card = ((ViewGroup) row(chapter.binding.readerVerses, 0)).getChildAt(0);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Verses: 7 Rukus: 1 Order: 5", ((TextView) card.findViewById(ResourceIds.info)).getText().toString());
    }

    @Test
    public void aboutFromTheIndexMenuShowsTheAppVersion() {
        QuranRepoActivity home = open();
        home.findViewById(ResourceIds.indexMenu).performClick();
        // The index menu is a PopupWindow; the wait ends only once its content holds the About
        // item, so the click below finds a view.
        ReaderTest.await(() -> {
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            return menu != null && menu.getContentView() != null
                    && menu.getContentView().findViewById(ResourceIds.indexMenuItemAbout) != null;
        });
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(ResourceIds.indexMenuItemAbout).performClick();
        TextView text = next(home, ActivityAbout.class).findViewById(ResourceIds.text);
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("Version 1.0"));
    }
}
