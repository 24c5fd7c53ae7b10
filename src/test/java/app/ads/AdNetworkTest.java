/*
 * Runs the ad network through the app's start in a setup where no ad is ever shown. The first test
 * follows the splash: the network's init result waits for the first activity, and an app open ad
 * that shows nothing must still open the next screen and finish the splash. The second checks that
 * a module's runnable is never held back when its interstitial has nothing to show. Each test
 * starts from AdsTestState.reset, so process-wide counters and config begin empty.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import ads.AdNetworkInitializer;
import ads.AppOpenAdUnit;
import ads.InterstitialAdUnit;
import app.settings2.RemoteDefaults;
import core.SplashState;

/** The ad network as the start and the modules reach it; the AdMost stand-in never fills. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    /**
     * Counts runnable runs. JUnit builds a new instance for each test, so it starts at zero each
     * time.
     */
    private int ran;

    @Before
    public void setUp() throws Exception {
        AdsTestState.reset();
    }

    @Test
    public void theSplashWaitsForTheNetworkThenOpensTheNextScreenWithoutAnAd() {
        AdNetworkInitializer.initialize(RuntimeEnvironment.getApplication(), "admost_app_id");
        List<Boolean> started = new ArrayList<>();
        RcComponents.getInstance().getInitComponent().onResult(started::add);
        // Nothing is reported until the first activity exists, so the listener has not fired yet.
        assertTrue(started.isEmpty());

        Activity splash = AdsTestState.start(RemoteDefaults.instance.getDefaults(), null);
        assertEquals(List.of(true), started);

        List<Boolean> shown = new ArrayList<>();
        Intent next = new Intent(splash, Activity.class);
        new AppOpenAdUnit("admost_start_appopen_enabled", "admost_appopen_id")
                .withActivity(splash)
                .doOnShow(() -> { shown.add(true); return kotlin.Unit.INSTANCE; })
                .showAndLaunch("splash_inters", splash, "admost_start_appopen_enabled", next);
        // Idling the main looper runs the posted work, so the launch and the finish happen before
        // the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(next.getComponent(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent());
        assertTrue(splash.isFinishing());
        assertTrue(shown.isEmpty());
        assertFalse(SplashState.adShowing().getValue());
    }

    @Test
    public void aModulesRunnableRunsAtOnceWhenNoAdFills() {
        Activity activity = AdsTestState.start(RemoteDefaults.instance.getDefaults(), null);
        RcAdController controller = new RcAdController() {
            @Override protected InterstitialLoader.InterstitialPresenter createAd(Activity a) {
                return new InterstitialAdUnit("all_inters_enabled", "admost_inters_id").withActivity(a);
            }
        };
        RcAdProvider qibla = controller.createRequest("qibla_inters_enabled");
        qibla.createAd(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            qibla.showAd("qibla_inters", activity, () -> ran++);
        }
        // Each of the three requests ran its runnable at once, with no ad in between.
        assertEquals(3, ran);
    }
}
