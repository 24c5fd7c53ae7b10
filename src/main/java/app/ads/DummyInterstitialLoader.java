package app.ads;

import android.app.Activity;

/**
 * Interstitial loader that never fetches real ads: loading completes at once
 * and showing finishes right away.
 */
public class DummyInterstitialLoader extends InterstitialLoader {

    public DummyInterstitialLoader() {
        // A fixed key passed to the base loader, so this loader always uses the same one.
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    protected void onSetup(Activity activity) {
        // No-op
    }

    @Override
    protected void onActivityClosed() {
        // No-op
    }

    @Override
    protected void onStartLoad(Activity activity) {
        // Reports success inside the load call itself.
        onLoadSucceeded();
    }

    @Override
    protected void onShowAd(String key, Activity activity) {
        // Finishes at once, and the reload then succeeds at once.
        onDismissedAndReload();
    }

    @Override
    protected String getAdName() {
        return "dummy_inters";
    }
}
