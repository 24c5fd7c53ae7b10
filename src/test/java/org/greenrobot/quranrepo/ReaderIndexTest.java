/*
 * Drives the reader index activity under Robolectric to check the chapter tab, its sort toggle,
 * the heart that adds a favourite, the favourites tab and the juz tab. The page helper switches
 * the pager to a tab and lays out both the pager's inner RecyclerView and that tab's list at
 * 1000×2000 px, so that rows exist to query. firstChapterNo taps the first row and reads the
 * chapter extra of the activity that tap starts. Each change of list contents is followed by a
 * wait through BookmarksTest.settle on a condition that re-queries the pages.
 */
package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.resources.ResourceIds;
import app.storage.FavouritesStore;
import app.spinner.view.ChapterCardView;
import state.ReaderState;

/** The reader index (Quran home → Holy Quran): chapters, juz, favourites, sort. */
@RunWith(RobolectricTestRunner.class)
public class ReaderIndexTest {
    /**
     * Application context used to read FavouritesStore directly after the heart is tapped.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The list of the pager's page [page], laid out. */
    static RecyclerView page(ActivityReaderIndexPage activity, int page) {
        ViewPager2 pager = activity.findViewById(ResourceIds.viewPager);
        // Passing false switches pages without a scroll animation, so the target page can be
        // attached by the layout pass below.
        pager.setCurrentItem(page, false);
        // A ViewPager2's first child is its internal RecyclerView, whose adapter positions equal
        // the tab indexes that findViewByPosition(page) uses further down.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // An explicit measure and layout with exact sizes is what makes the RecyclerView create
        // and bind its visible children here; without it findViewByPosition returns null.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1000, 2000);
        ViewGroup pageView = (ViewGroup) pages.getLayoutManager().findViewByPosition(page);
        // Null while the tab's page is not laid out yet, which is why callers keep re-checking
        // page(...) != null.
        RecyclerView list = pageView == null ? null : pageView.findViewById(ResourceIds.list);
        if (list != null) {
            // The tab's own list needs its own pass, or its rows would not exist for
            // findViewByPosition.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
        }
        return list;
    }

    /** The chapter the first row opens in the reader. */
    private static int firstChapterNo(ActivityReaderIndexPage activity, RecyclerView list) {
        // Row 0 must already be laid out, or this throws on null. Each tap records an intent that
        // getNextStartedActivity consumes, so each call reads the intent of its own tap; a missing
        // extra reads as 0.
        list.getLayoutManager().findViewByPosition(0).performClick();
        return shadowOf(activity).getNextStartedActivity().getIntExtra(ActivityReader.KEY_CHAPTER, 0);
    }

    @Test
    public void sortReversesTheChaptersAndAHeartKeepsAFavourite() throws Exception {
        ActivityReaderIndexPage activity = Robolectric.buildActivity(ActivityReaderIndexPage.class).setup().get();
        // Re-queries page 0 each round because the adapter and layout manager are attached only
        // after the activity's lists load.
        BookmarksTest.settle(() -> page(activity, 0) != null && page(activity, 0).getAdapter() != null
                && page(activity, 0).getLayoutManager() != null);
        RecyclerView chapters = page(activity, 0);
        // One row per chapter: 114. In the default order the first row opens chapter 1.
        assertEquals(114, chapters.getAdapter().getItemCount());
        assertEquals(1, firstChapterNo(activity, chapters));

        // The first sort tap reverses the order, so the first row opens chapter 114; the second
        // tap brings chapter 1 back to the top.
        activity.findViewById(ResourceIds.sort).performClick();
        BookmarksTest.settle(() -> page(activity, 0).getLayoutManager().findViewByPosition(0) != null
                && firstChapterNo(activity, page(activity, 0)) == 114);
        activity.findViewById(ResourceIds.sort).performClick();
        BookmarksTest.settle(() -> page(activity, 0).getLayoutManager().findViewByPosition(0) != null
                && firstChapterNo(activity, page(activity, 0)) == 1);

        // the heart of chapter 1 keeps it in the favourites tab; a tap opens the reader at the chapter
        ChapterCardView first = (ChapterCardView) page(activity, 0).getLayoutManager().findViewByPosition(0);
        // The heart is the card's last child view.
        first.getChildAt(first.getChildCount() - 1).performClick();
        // Favourites are stored as a list of chapter numbers, here just [1].
        assertEquals(List.of(1), FavouritesStore.load(app));
        // Tab 2 is the favourites tab; it must show exactly the one favourite.
        BookmarksTest.settle(() -> page(activity, 2) != null && page(activity, 2).getAdapter() != null
                && page(activity, 2).getAdapter().getItemCount() == 1);
        page(activity, 2).getLayoutManager().findViewByPosition(0).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityReader.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra(ActivityReader.KEY_CHAPTER, 0));
        // A favourite opens the reader in whole-chapter mode, not in juz mode.
        assertEquals(ReaderState.READ_CHAPTER, reader.getIntExtra(ActivityReader.KEY_READ_TYPE, 0));

        // the juz tab lists the 30 juz, each headed by its number
        RecyclerView juz = page(activity, 1);
        assertEquals(30, juz.getAdapter().getItemCount());
        // Runs pending main-looper tasks before the header text of the first juz row is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView header = juz.getLayoutManager().findViewByPosition(0).findViewById(ResourceIds.header);
        assertEquals("Juz 1", header.getText().toString());
    }
}
