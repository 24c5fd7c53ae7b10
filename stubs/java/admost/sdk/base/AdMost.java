package admost.sdk.base;

import android.util.Log;

import admost.sdk.listener.AdMostInitListener;

/**
 * Stand-in for the AdMost ad SDK (admost.sdk, not served): it starts at once, and no ad ever fills
 * (see admost.sdk.AdMostInterstitial), so every "after the ad" path runs at once.
 */
public class AdMost {
    public static final int AD_ERROR_NO_FILL = 400;

    private static final AdMost instance = new AdMost();
    private AdMostConfiguration configuration;

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        this.configuration = configuration;
        Log.d("AdMost", "init " + configuration.getAppId());
        listener.onInitCompleted();
    }

    /** Reports an in-app purchase to the ad network (logged: there is no network here). */
    public void trackIAP(String originalJson, String signature, long priceMicros, String currency, String[] tags, boolean isTest) {
        Log.d("AdMost", "trackIAP " + priceMicros + " " + currency);
    }
}
