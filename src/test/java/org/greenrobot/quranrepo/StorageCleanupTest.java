/*
 * Checks the storage cleanup activity's recitation card against audio files the test writes
 * itself, then frees them through the reciters list. Two 3-byte mp3 files in one reciter folder
 * give the text "2 audio files of 1 reciters". Free up shows a list with one row per reciter,
 * whose delete icon removes the folder. Back then returns to the overview, where only one card
 * remains beside the empty message. The main looper is idled after setup, after Free up and after
 * back, so that pending UI work finishes before views are read.
 */
package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.quranrepo.activities.ActivityStorageCleanup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.resources.ResourceIds;
import app.util.SettingsStore;

/** Storage cleanup (index menu → Storage cleanup): the cards count downloads and free them. */
@RunWith(RobolectricTestRunner.class)
public class StorageCleanupTest {
    /**
     * Application context used to locate the recitation directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static ViewGroup cards(ActivityStorageCleanup activity) {
        // Holds one view per card; its child count is the number of cards.
        return activity.findViewById(ResourceIds.container);
    }

    @Test
    public void deletingTheDownloadedRecitationEmptiesItsCard() throws Exception {
        File reciter = new File(SettingsStore.newInstance(app).getRecitationDir(), "some_reciter");
        // mkdirs returns true only when it creates the folder, so a leftover folder fails the test
        // here.
        assertTrue(reciter.mkdirs());
        Files.write(new File(reciter, "001-001.mp3").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(reciter, "001-002.mp3").toPath(), new byte[]{1, 2, 3});

        ActivityController<ActivityStorageCleanup> controller = Robolectric.buildActivity(ActivityStorageCleanup.class).setup();
        ActivityStorageCleanup activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two cards, with the recitation card at index 1.
        assertEquals(2, cards(activity).getChildCount());
        View card = cards(activity).getChildAt(1);
        assertEquals("2 audio files of 1 reciters", ((TextView) card.findViewById(ResourceIds.description)).getText().toString());

        // Free up → the reciters list; its delete icon removes the reciter's files
        card.findViewById(ResourceIds.buttonFreeUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(ResourceIds.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // One row, for the one reciter folder written above.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(ResourceIds.iconDelete).performClick();
        // The whole reciter folder is gone, not just its files.
        assertFalse(reciter.exists());

        // back on the overview, the card is gone and nothing is left to clean up
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The recitation card is gone, leaving one card.
        assertEquals(1, cards(activity).getChildCount());
        assertEquals("Nothing to clean up",
                ((TextView) activity.findViewById(ResourceIds.cleanupMessage)).getText().toString());
    }
}
