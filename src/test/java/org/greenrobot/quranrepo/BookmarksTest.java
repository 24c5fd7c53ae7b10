/*
 * Drives the bookmarks screen under Robolectric against a real BookmarkDatabase. Each test seeds
 * or changes rows through the database, builds ActivityBookmark and waits with settle for the list
 * to load. It then works the list, the row menu, the note editor dialog and the header icons. list
 * lays the RecyclerView out every time it is called so that its rows exist. openNoteEditor reaches
 * the editor through the popup menu, then the dialog, then Edit, in that order.
 */
package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.quranrepo.activities.ActivityBookmark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import adapters.BookmarkAdapter;
import app.bookmark.BookmarkDatabase;
import app.resources.ResourceIds;
import app.ui.binding2.NoteEditorBinding;

/** The bookmarks screen (index menu → Bookmarks) with its note editor. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the worker threads (chapter data, bookmark loads) report on the main thread. */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each wait, so one already met costs no time. There are
        // at most 300 rounds of a 10 ms sleep followed by an idle, about three seconds, after
        // which the final assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("settled", done.getAsBoolean());
    }

    private static RecyclerView list(ActivityBookmark activity) {
        RecyclerView list = activity.findViewById(ResourceIds.list);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout to 1000 by 2000 is what makes
        // the RecyclerView create its rows, and it is redone on each call so new data shows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The row menu's Note entry, then the editor's Edit. */
    private static NoteEditorBinding openNoteEditor(View row) {
        // The popup item is chosen by calling the latest popup's listener with item 0, in place of
        // a touch on the menu.
        row.findViewById(ResourceIds.menu).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        // The binding is attached to the parent of linearLayout in the latest dialog, which holds
        // the editor's views.
        NoteEditorBinding editor = NoteEditorBinding.bind(
                (View) ShadowDialog.getLatestDialog().findViewById(ResourceIds.linearLayout).getParent());
        // Edit is pressed before any note text is set.
        editor.edit.performClick();
        return editor;
    }

    @Test
    public void noteIsEditedThenTheBookmarkDeleted() throws Exception {
        // The seed is written and the database closed before the activity loads it.
        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            db.addBookmark(2, 255, 255, "first note", null);
        }
        ActivityBookmark activity = Robolectric.buildActivity(ActivityBookmark.class).setup().get();
        // Waits for both an adapter and exactly one laid-out row, since the load is not finished
        // when setup returns.
        settle(() -> list(activity).getAdapter() != null && list(activity).getChildCount() == 1);
        View row = list(activity).getChildAt(0);
        String text = ((TextView) row.findViewById(ResourceIds.text)).getText().toString();
        assertTrue(text, text.contains("Al-Baqarah") && text.contains("first note"));

        // the row menu's Note entry opens the editor; edit, type, done
        NoteEditorBinding editor = openNoteEditor(row);
        editor.noteEditText.setText("second note");
        // Done saves the note; after the idle, both the database and the re-laid-out row carry the
        // new text.
        editor.done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            assertEquals("second note", db.getBookmark(2, 255, 255).getNote());
        }
        String shown = ((TextView) list(activity).getChildAt(0).findViewById(ResourceIds.text)).getText().toString();
        assertTrue(shown, shown.contains("second note"));

        // the editor's delete asks first; confirming removes the row and shows the empty view
        editor.delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the confirmation's positive button removes the bookmark. Afterwards the database
        // has no entry, the adapter is empty and the no-items view shows.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            assertNull(db.getBookmark(2, 255, 255));
        }
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.noItems).getVisibility());
    }

    @Test
    public void emptyListShowsBookmarksAddedLaterAndHeaderIconsDoTheirOwnJobs() throws Exception {
        ActivityController<ActivityBookmark> controller = Robolectric.buildActivity(ActivityBookmark.class).setup();
        ActivityBookmark activity = controller.get();
        // With no bookmarks, the first settled state is the visible no-items view.
        settle(() -> activity.findViewById(ResourceIds.noItems).getVisibility() == View.VISIBLE);

        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            // This bookmark is added after the screen has loaded, so it can only appear through a
            // reload.
            db.addBookmark(1, 1, 7, null, null);
        }
        // The test relies on the resume to reload the list, then waits for exactly one item.
        controller.pause().resume();
        settle(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 1);

        // the cleanup icon asks to delete all; the back arrow closes the screen
        activity.findViewById(ResourceIds.rightIcon).performClick();
        AlertDialog deleteAll = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(deleteAll.isShowing());
        // Deleting everything leaves the screen open; only the back icon then finishes it.
        deleteAll.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> list(activity).getAdapter().getItemCount() == 0);
        assertFalse(activity.isFinishing());
        activity.findViewById(ResourceIds.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerBackIconLeavesSelectionModeAndKeepsTheScreenOpen() throws Exception {
        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            db.addBookmark(2, 255, 255, null, null);
        }
        ActivityBookmark activity = Robolectric.buildActivity(ActivityBookmark.class).setup().get();
        settle(() -> list(activity).getAdapter() != null && list(activity).getChildCount() == 1);
        // A long click on the row puts the adapter into selection mode.
        list(activity).getChildAt(0).performLongClick();
        BookmarkAdapter adapter = (BookmarkAdapter) list(activity).getAdapter();
        assertTrue(adapter.selectionMode);

        // In selection mode the back icon only leaves that mode; unlike in the empty-list test,
        // the activity keeps running.
        activity.findViewById(ResourceIds.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.selectionMode);
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void noteEditorIsReadableInDark() throws Exception {
        try (BookmarkDatabase db = new BookmarkDatabase(app)) {
            db.addBookmark(2, 255, 255, null, null);
        }
        ActivityBookmark activity = Robolectric.buildActivity(ActivityBookmark.class).setup().get();
        settle(() -> list(activity).getAdapter() != null && list(activity).getChildCount() == 1);
        NoteEditorBinding editor = openNoteEditor(list(activity).getChildAt(0));
        // The cast needs the editor root's background to be a ColorDrawable; its colour is the
        // page the text is measured against.
        int page = ((ColorDrawable) editor.getRoot().getBackground()).getColor();
        // Luminance runs from 0 for black to 1 for white, so a value under 0.1 means a dark page.
        assertTrue(ColorUtils.calculateLuminance(page) < 0.1);
        for (TextView text : new TextView[] {editor.chapterTitle, editor.addNoteTitle, editor.noteEditText, editor.done}) {
            // calculateContrast returns a ratio from 1 to 21 and throws if the background is not
            // opaque; each of the four texts must exceed 4.5 against the page.
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), page) > 4.5);
        }
    }
}
