/*
 * Robolectric tests of TasbeehCounterActivity, opened the way the module opens it: a host activity
 * calls TasbeehModule.openActivity, and the recorded intent builds the screen. Before each test,
 * configure resets lifecycle's static ViewModel factory, registers the click sound with
 * ShadowMediaPlayer, and initializes remote config and the module with an ad request backed by
 * DummyInterstitialLoader. It must run before open. The tests drive the screen through its view
 * binding and dialogs by view id, and check persistence by reading the Room DhikrDatabase directly
 * through stored().
 */
package org.greenrobot.tasbeehcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.tasbeehcounter.room.DhikrDatabase;
import org.greenrobot.tasbeehcounter.room.DhikrEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;

import app.ads.DummyInterstitialLoader;
import app.ads.InterstitialLoader;
import app.ads.RcAdController;
import app.ads.RemoteConfigHelper;
import app.databinding.ActivityTasbeehCounterBinding;
import app.databinding.MnTcDijitalTasbeehItemBinding;
import app.dhikr.DhikrModel;
import app.res.ViewIds;
import app.res.StringIds;
import app.settings2.RemoteDefaults;
import tasbeeh.R;

/** The tasbeeh counter, opened as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class TasbeehCounterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void configure() throws Exception {
        // lifecycle keeps the first Application in a static factory for AndroidViewModels; each test
        // has a new one (and its own database directory)
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is private and static, so it is made accessible and cleared with a null
        // receiver. The next factory lookup then creates one bound to this test's Application.
        factory.set(null, null);
        // Registers empty MediaInfo for the click sound's resource URI, built from the package
        // name and the sound's id, so the activity's player can be given that source under
        // ShadowMediaPlayer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + StringIds.mn_tc_counter_click), new ShadowMediaPlayer.MediaInfo());
        // as the application starts: remote config with its defaults, then the module with an ad gate
        // (a controller's request, here over the loader that needs no network)
        RemoteConfigHelper.init(app, RemoteDefaults.instance.getDefaults());
        // The controller's createAd is overridden to return a presenter from
        // DummyInterstitialLoader. The request is created under the remote config key given to
        // createRequest, and the module is initialized with it.
        TasbeehCounter.INSTANCE.initialize(new RcAdController() {
            @Override
            protected InterstitialLoader.InterstitialPresenter createAd(Activity activity) {
                return new DummyInterstitialLoader().initialize(activity);
            }
        }.createRequest("tasbeeh_inters_enabled"));
    }

    /**
     * Returns the controller, not just the activity, so a test can drive the later lifecycle steps
     * itself, as the click sound test does.
     */
    private ActivityController<TasbeehCounterActivity> open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TasbeehModule.Companion.openActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TasbeehCounterActivity.class, intent).setup();
    }

    /**
     * Opens a separate database handle, reads every row and closes it. Each call gives a fresh
     * snapshot of what the activity has persisted, not the screen's in-memory state.
     */
    private List<DhikrEntity> stored() {
        DhikrDatabase db = DhikrDatabase.Companion.open(app);
        List<DhikrEntity> all = db.dhikrDao().getAll();
        db.close();
        return all;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void reachingTheTargetShowsCompletionAndStartAgainResetsTheStoredCount() {
        ActivityTasbeehCounterBinding binding = open().get().getBinding();
        MnTcDijitalTasbeehItemBinding counter = binding.counterLayout;
        assertEquals(app.getString(DhikrModel.Companion.getModels().get(0).getNameRes()),
                binding.dhikrNameText.getText().toString());
        // The first seeded dhikr opens with a target of 100.
        assertEquals("100", counter.targetText.getText().toString());

        for (int i = 0; i < 99; i++) {
            counter.incrementButton.performClick();
        }
        // No dialog after 99 taps: completion is shown only when the count reaches the target.
        assertNull(ShadowDialog.getLatestDialog());
        counter.incrementButton.performClick();

        Dialog completed = ShadowDialog.getLatestDialog();
        assertTrue(completed.isShowing());
        // The count of 100 is stored when the target is reached, before the dialog is dismissed.
        assertEquals(100, stored().get(0).getCount());
        // Start again closes the dialog and resets both the shown count and the stored count to 0.
        click(completed, ViewIds.startAgain);
        assertFalse(completed.isShowing());
        assertEquals("0", counter.countText.getText().toString());
        assertEquals(0, stored().get(0).getCount());
    }

    @Test
    public void addedDhikrIsStoredWithTheTargetShownAndDeletedOnlyAfterConfirmation() {
        ActivityTasbeehCounterBinding binding = open().get().getBinding();
        // The number of seeded models is also the adapter position of the next added dhikr, since
        // additions are appended after them.
        int seeded = DhikrModel.Companion.getModels().size();

        binding.addButton.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(ViewIds.dikrNameET)).setText("Subhana rabbiyal azim");
        click(add, ViewIds.add);
        List<DhikrEntity> all = stored();
        assertEquals(seeded + 1, all.size());
        assertEquals("Subhana rabbiyal azim", all.get(seeded).getName());
        // the count field left as the dialog shows it: a target that can be reached
        assertEquals(33, all.get(seeded).getTarget());

        RecyclerView list = openDhikrList(binding);
        // The delete button of the added row. This needs the full-height layout from
        // openDhikrList, or findViewHolderForAdapterPosition could return null for a row off
        // screen.
        View delete = list.findViewHolderForAdapterPosition(seeded).itemView.findViewById(R.id.deleteButton);

        delete.performClick();
        // Answering no leaves the row stored.
        click(ShadowDialog.getLatestDialog(), ViewIds.noButton);
        assertEquals(seeded + 1, stored().size());

        delete.performClick();
        click(ShadowDialog.getLatestDialog(), ViewIds.yesButton);
        assertEquals(seeded, stored().size());
        // Answering yes removes the row from both the database and the adapter.
        assertEquals(seeded, list.getAdapter().getItemCount());
    }

    /** The dhikr selector's popup list, opened and laid out tall enough to hold every row. */
    private RecyclerView openDhikrList(ActivityTasbeehCounterBinding binding) {
        binding.dhikrSelector.performClick();
        // The selector shows its list in a popup window, found through the application shadow
        // rather than the activity's views.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dhikrRecyclerView);
        // An exact 1080 by 20000 size lays out every row, so a view holder exists for each adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void deletingTheShownDhikrMovesToTheFirstLeftAndCountsThatOne() {
        ActivityTasbeehCounterBinding binding = open().get().getBinding();
        RecyclerView list = openDhikrList(binding);
        // Deletes the dhikr shown at position 0, the one currently selected.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteButton).performClick();
        click(ShadowDialog.getLatestDialog(), ViewIds.yesButton);

        DhikrEntity first = stored().get(0);
        // After the shown dhikr is deleted, the first remaining stored entry is the second seeded
        // model. The screen switches to it.
        assertEquals(app.getString(DhikrModel.Companion.getModels().get(1).getNameRes()), first.getName());
        assertEquals(first.getName(), binding.dhikrNameText.getText().toString());
        binding.counterLayout.incrementButton.performClick();
        // The next tap counts into the newly shown dhikr, both stored and on screen.
        assertEquals(1, stored().get(0).getCount());
        assertEquals("1", binding.counterLayout.countText.getText().toString());
    }

    @Test
    public void beadsTabOpensThroughTheInterstitialAndIsKeptForTheNextVisit() {
        ActivityTasbeehCounterBinding binding = open().get().getBinding();
        assertEquals(View.VISIBLE, binding.counterLayout.getRoot().getVisibility());

        // The bottom tab switches to the beads layout.
        binding.bottomTab.performClick();
        assertEquals(View.VISIBLE, binding.rotatingLayout.getVisibility());
        // A tap on the beads area increments their own count text.
        binding.rotateTapArea.performClick();
        assertEquals("1", binding.countText.getText().toString());

        // A second open builds a new activity. It starts on the beads layout with the count of 1
        // restored, so both the tab choice and the count survive the visit.
        ActivityTasbeehCounterBinding again = open().get().getBinding();
        assertEquals(View.VISIBLE, again.rotatingLayout.getVisibility());
        assertEquals(View.GONE, again.counterLayout.getRoot().getVisibility());
        assertEquals("1", again.countText.getText().toString());
    }

    @Test
    public void clickSoundPlaysOnlyWhenSwitchedOnAndThePlayerIsReleasedWithTheScreen() throws Exception {
        ActivityController<TasbeehCounterActivity> controller = open();
        ActivityTasbeehCounterBinding binding = controller.get().getBinding();
        // clickPlayer is private, so it is read by reflection to inspect its shadow state.
        Field field = TasbeehCounterActivity.class.getDeclaredField("clickPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(controller.get()));

        binding.counterLayout.incrementButton.performClick();
        // The sound is off at first, so a tap does not start the player.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        binding.soundButton.performClick();
        // After the sound button switches it on, a tap starts the player.
        binding.counterLayout.incrementButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        controller.pause().stop().destroy();
        // Destroying the screen takes the player to END, the state after release.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
