/*
 * Robolectric tests of the rating sheet reached in two ways: RateDialog.create(activity,
 * listener).show(tag, 6, 7) and RateManager.show(fragment, listener).start(true). The shared
 * listener appends one "isFeedback,didClose,rate" string to results per reported outcome, and the
 * tests index into that list to see what each request produced. RateStorage is read back to
 * confirm the saved rating. Every click goes through a helper that idles the main looper, so
 * fragment transactions and posted work settle before the next assertion.
 */
package org.greenrobot.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rate sheet on the way into a module (RateDialog) and from the drawer (RateManager). */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private AppCompatActivity activity;
    private final List<String> results = new ArrayList<>();
    /**
     * For example, a rating of 2 that sends feedback is recorded as "true,false,2".
     */
    private final RateListener record = (isFeedback, didClose, rate) -> results.add(isFeedback + "," + didClose + "," + rate);

    @Before
    public void setUp() {
        // A fresh host activity for each test, so the sheets of one test never show up in
        // another's fragment manager.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View sheet, int id) {
        sheet.findViewById(id).performClick();
        idle();
    }

    @Test
    public void lowRatingIsRecordedWithoutTheStoreAndIsNotAskedAgain() {
        // As MainActivity.showRateDialog before each module: the 6th request, then every 7th.
        for (int i = 1; i <= 5; i++) {
            RateDialog.Companion.create(activity, record).show("PrayerTimes", 6, 7);
        }
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PrayerTimes"));
        // Each of the first five requests shows nothing yet still reports once, as
        // "false,false,0".
        assertEquals(5, results.size());
        assertEquals("false,false,0", results.get(4));

        // The sixth request is the first that shows the sheet, tagged with the module name.
        RateDialog.Companion.create(activity, record).show("PrayerTimes", 6, 7);
        idle();
        RateDialogFragment sheet = (RateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PrayerTimes");
        assertNotNull(sheet);
        View view = sheet.requireView();
        // Choosing two stars switches the button to the thanks text, instead of the store prompt
        // shown for five stars.
        click(view, R.id.ivIcon2);
        assertEquals(activity.getString(R.string.mn_rate_mobcraze_thanks), ((TextView) view.findViewById(R.id.btnRate)).getText().toString());
        click(view, R.id.btnRate);

        // A low rating is reported as feedback with rate 2 and is stored, no store intent is
        // started, and the sheet is dismissed.
        assertEquals("true,false,2", results.get(5));
        assertEquals(2, RateStorage.INSTANCE.getRate(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PrayerTimes"));

        // Requests 7 to 13 include the 13th, which the 6-then-every-7 schedule would pick. After a
        // stored rating, it still shows no sheet and reports "false,false,0".
        for (int i = 7; i <= 13; i++) {
            RateDialog.Companion.create(activity, record).show("PrayerTimes", 6, 7);
        }
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PrayerTimes"));
        assertEquals("false,false,0", results.get(12));
    }

    @Test
    public void highRatingFromTheDrawerGoesToTheStoreAndReportsOnReturn() {
        Fragment home = new Fragment();
        // commitNow attaches the fragment at once, so its child fragment manager can host the
        // sheet that RateManager adds under the tag "rate".
        activity.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();

        RateManager.Companion.show(home, record).start(true);
        idle();
        RateDialogFragment sheet = (RateDialogFragment) home.getChildFragmentManager().findFragmentByTag("rate");
        View view = sheet.requireView();
        click(view, R.id.ivIcon5);
        assertEquals(activity.getString(R.string.mn_rate_mobcraze_rate_now), ((TextView) view.findViewById(R.id.btnRate)).getText().toString());
        // With five stars, the rate button switches the sheet to its store layout and reports
        // nothing yet; results stays empty until the user returns from the store.
        click(view, R.id.btnRate);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutStore).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layoutRate).getVisibility());
        assertEquals(0, results.size());

        click(view, R.id.btnGoToStore);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is opened with ACTION_VIEW on a market URI built from the package name, and
        // the rating of 5 is already stored before the user comes back.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        assertEquals(5, RateStorage.INSTANCE.getRate(activity));

        // Returning with RESULT_CANCELED still leads to a report, so the outcome does not depend
        // on the store's result code. The sheet is then removed.
        shadowOf(activity).receiveResult(store, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("true,false,5", results.get(0));
        assertNull(home.getChildFragmentManager().findFragmentByTag("rate"));
    }
}
