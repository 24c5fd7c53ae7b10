/*
 * Checks the gates that decide whether a module's interstitial request shows an ad, using a loader
 * that fills when asked. Each test starts the app through AdsTestState, wraps a FillingLoader in
 * an RcAdController, and sends requests through the provider that createRequest returns. Most
 * cases check that the runnable ran once per request even when no ad showed. The gates covered are
 * frequency, the display cap, a disabled key, premium, a marked launch intent and a show queued
 * during a load.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.settings2.RemoteDefaults;

/** The gates of InterstitialLoader as the modules reach them: RcAdController.createRequest, createAd, showAd. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the gates alone, without the app's start
public class InterstitialGatesTest {

    /** Stands for the ad network: an ad that fills when asked (unless held) and is closed at once. */
    static class FillingLoader extends InterstitialLoader {
        /**
         * Counts calls to onShowAd. Each show is dismissed at once through onDismissedAndReload.
         */
        int shown;
        /**
         * When true, onStartLoad leaves the load pending until finishLoad is called.
         */
        boolean holdLoad;

        FillingLoader(boolean autoLoad) {
            super("all_inters_enabled");
            this.autoLoad = autoLoad;
        }

        @Override protected void onStartLoad(Activity activity) { if (!holdLoad) onLoadSucceeded(); }
        @Override protected void onShowAd(String placement, Activity activity) { shown++; onDismissedAndReload(); }
        @Override protected String getAdName() { return "test_inters"; }
        @Override protected void onSetup(Activity activity) { }
        @Override protected void onActivityClosed() { }

        void finishLoad() { onLoadSucceeded(); }
    }

    private FillingLoader loader;
    private int ran;

    @Before
    public void setUp() throws Exception {
        AdsTestState.reset();
    }

    /**
     * The loader is built after start and handed out by the controller's createAd, so the provider
     * in each test uses this one loader and its shown count.
     */
    private RcAdProvider provider(String key, Map defaults, Intent intent, boolean autoLoad, boolean holdLoad) {
        Activity activity = AdsTestState.start(defaults, intent);
        loader = new FillingLoader(autoLoad);
        loader.holdLoad = holdLoad;
        RcAdController controller = new RcAdController() {
            @Override protected InterstitialLoader.InterstitialPresenter createAd(Activity a) {
                return loader.initialize(a);
            }
        };
        RcAdProvider provider = controller.createRequest(key);
        provider.createAd(activity);
        this.activity = activity;
        return provider;
    }

    private Activity activity;

    private void show(RcAdProvider provider, int times) {
        for (int i = 0; i < times; i++) {
            provider.showAd("tag", activity, () -> ran++);
        }
    }

    @Test
    public void everyThirdRequestShowsAndTheRunnableAlwaysRuns() {
        RcAdProvider p = provider("qibla_inters_enabled", RemoteDefaults.instance.getDefaults(), null, true, false);
        // Only two of the seven requests show an ad, yet all seven run the runnable.
        show(p, 7);
        assertEquals(2, loader.shown);
        assertEquals(7, ran);
    }

    @Test
    public void theDisplayCapStopsShowing() {
        Map<String, Object> cap = new HashMap<>();
        cap.put("max_inters_display", 1);
        // The override sets the cap to one before start, so only the first eligible request out of
        // six shows.
        RemoteConfigHelper.addOverrides(cap);
        RcAdProvider p = provider("qibla_inters_enabled", RemoteDefaults.instance.getDefaults(), null, true, false);
        show(p, 6);
        assertEquals(1, loader.shown);
        assertEquals(6, ran);
    }

    @Test
    public void aDisabledKeyShowsNothing() {
        Map<String, Object> defaults = new HashMap<>(RemoteDefaults.instance.getDefaults());
        // The key is turned off in the defaults map itself, which RemoteConfigHelperTest shows
        // outranks overrides.
        defaults.put("tasbeeh_inters_enabled", false);
        RcAdProvider p = provider("tasbeeh_inters_enabled", defaults, null, true, false);
        show(p, 6);
        assertEquals(0, loader.shown);
        assertEquals(6, ran);
    }

    @Test
    public void premiumShowsNoAds() {
        AppStateUtils.onPremiumActivated();
        RcAdProvider p = provider("qibla_inters_enabled", RemoteDefaults.instance.getDefaults(), null, true, false);
        show(p, 6);
        assertEquals(0, loader.shown);
        assertEquals(6, ran);
    }

    @Test
    public void aLaunchFromANotificationShowsNoAds() {
        Intent intent = new Intent();
        // prepareIntent marks the intent that then launches the first activity, and a launch from
        // that intent turns every show off.
        AppStateUtils.prepareIntent(intent);
        RcAdProvider p = provider("qibla_inters_enabled", RemoteDefaults.instance.getDefaults(), intent, true, false);
        show(p, 6);
        assertEquals(0, loader.shown);
        assertEquals(6, ran);
    }

    @Test
    public void aShowQueuedWhileLoadingKeepsItsFrequencySlot() {
        // With autoLoad off and the load held, no ad is ready when the third request arrives.
        RcAdProvider p = provider("qibla_inters_enabled", RemoteDefaults.instance.getDefaults(), null, false, true);
        show(p, 3);
        // The first two requests run at once. The third waits for the load because it holds the
        // slot that shows.
        assertEquals(2, ran);
        loader.finishLoad();
        assertEquals(1, loader.shown);
        assertEquals(3, ran);
        // A fourth request after the queued show does not show, so the queued show used up its
        // frequency slot.
        show(p, 1);
        assertEquals(1, loader.shown);
    }

    @Test
    public void withNoAdTheRunnableRunsAtOnce() {
        Activity activity = AdsTestState.start(RemoteDefaults.instance.getDefaults(), null);
        RcAdController controller = new RcAdController() {
            @Override protected InterstitialLoader.InterstitialPresenter createAd(Activity a) {
                return new DummyInterstitialLoader().initialize(a);
            }
        };
        RcAdProvider p = controller.createRequest("elifba_inters_enabled");
        p.createAd(activity);
        for (int i = 0; i < 3; i++) {
            p.showAd("tag", activity, () -> ran++);
        }
        // Calling the controller directly with its own key also runs the runnable at once, which
        // brings the count to four.
        controller.showAd("main_inters", activity, "admost_main_inters_enabled", () -> ran++);
        assertEquals(4, ran);
    }
}
