package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

/**
 * Stand-in for AdMost's interstitial (see admost.sdk.base.AdMost): a request never fills; the listener
 * hears onFail(AD_ERROR_NO_FILL) on the main thread, as from the SDK. show does nothing, as the SDK
 * does when no ad is loaded.
 */
public class AdMostInterstitial {
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        main.post(() -> {
            if (!destroyed) {
                listener.onFail(AdMost.AD_ERROR_NO_FILL);
            }
        });
    }

    public void show(String tag) {
    }

    public void destroy() {
        destroyed = true;
    }
}
