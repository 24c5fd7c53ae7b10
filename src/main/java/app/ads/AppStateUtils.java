package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App-wide state the ad and config code asks: debug build, ad-free (premium), launches from a
 * notification, and whether an activity or fragment can still take UI work.
 */
public final class AppStateUtils {
    /** Set on intents that notifications open; such launches show no ads. */
    private static final String EXTRA_FROM_NOTIFICATION = "app.ads.extra.FROM_NOTIFICATION";

    private static volatile boolean adFree = false;

    private AppStateUtils() {
    }

    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Logs {@code event} with the milliseconds since {@code startTime}. */
    public static void logElapsedTime(Context context, String event, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        Bundle params = new Bundle();
        params.putLong("time", elapsed);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
        Log.d("QW_AppState", event + " after " + elapsed + " ms");
    }

    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** Null, or an activity (or a context wrapping one) that is finishing or destroyed. */
    public static boolean isContextInvalid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null) {
                break;
            }
            context = base;
        }
        return context == null || (context instanceof Activity && isActivityGone((Activity) context));
    }

    public static boolean isGone(Fragment fragment) {
        return !fragment.isAdded() || fragment.isDetached() || isActivityGone(fragment.getActivity());
    }

    public static boolean isStateSaved(Fragment fragment) {
        return fragment.isStateSaved();
    }

    /** A fragment that is gone or has saved its state can't run a navigation transaction. */
    public static boolean isNavigationBlocked(Fragment fragment) {
        return isGone(fragment) || fragment.isStateSaved();
    }

    /** An activity that is gone or has saved its state can't show a dialog fragment. */
    public static boolean isAppBlocked(Activity activity) {
        return isActivityGone(activity) || (activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved());
    }

    public static boolean isRemoteConfigReady(Activity activity) {
        return RemoteConfigHelper.isLoaded();
    }

    public static boolean isAdFree() {
        return adFree;
    }

    /** The user is premium: no ads from now on. */
    public static void onPremiumActivated() {
        adFree = true;
    }

    /** Marks an intent that a notification opens. */
    public static void prepareIntent(Intent intent) {
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
    }

    public static boolean isLaunchedWithExtra(Activity activity) {
        return activity != null && activity.getIntent() != null
                && activity.getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
    }

    /**
     * An interstitial is on its way, so the app leaves the foreground for it. Only the splash shows
     * an app-open ad in this app, so no resume ad needs holding back; the call is logged.
     */
    public static void onInterstitialRequested() {
        Log.d("QW_AppState", "interstitial requested");
    }

    /** Another app's screen (share sheet, system settings) opens on the user's request; logged as above. */
    public static void onExternalActivityLaunch() {
        Log.d("QW_AppState", "external activity launched");
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
