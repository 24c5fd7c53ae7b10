package app.ads;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import analytics.Analytics;
import core.AppContext;
import kotlin.TuplesKt;

/**
 * Manual ad revenue (CPM) logger for Firebase
 *
 * Use this if you want to manually log ad revenue events
 */
public final class AdRevenueLogger {

    private AdRevenueLogger() {
    }

    /**
     * Log paid event with CPM to Firebase
     *
     * @param cpm Revenue per 1000 impressions (in USD)
     */
    public static final void logRevenue(double cpm) {
        // Zero, negative and NaN values are skipped, because NaN > 0 is false.
        if (cpm > 0) {
            // For example, a CPM of 2.5 gives 0.0025 USD for one impression.
            double valueInUsd = cpm / 1000; // Revenue of a single impression in USD

            Bundle bundle = BundleKt.bundleOf(
                    TuplesKt.to("currency", "USD"),

                    TuplesKt.to("value", valueInUsd),

                    TuplesKt.to("cpm", cpm)
            );

            Analytics.getInstance(AppContext.getContext())
                    .logEvent("ad_impression", bundle);

            Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + valueInUsd + ", cpm: " + cpm);
        }
    }

    /**
     * Every method is static, so this instance carries no state.
     */
    public static final AdRevenueLogger instance = new AdRevenueLogger();
}
