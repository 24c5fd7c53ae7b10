/*
 * Drives one interstitial placement. initialize registers a lifecycle tracker, checks remote
 * config, starts a load through the subclass hook and returns a presenter through which screens
 * ask to show the ad. Subclasses report outcomes through onLoadSucceeded and onLoadFailed, which
 * cancel the main-thread timeout, set the load state, release queued one-shot callbacks and either
 * show a queued request or run its follow-up action. When a request cannot show, its follow-up
 * runs at once; after a shown ad, onDismissedAndReload runs it and reloads when autoLoad is set.
 * Frequency and display caps use static AdCounter state shared by all loaders.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Base class for interstitial loaders. Tracks the load state of one placement
 * (idle -> loading -> loaded/failed/timeout), a load timeout and the hosting activity's
 * lifecycle; subclasses load and show the actual ad.
 */
public abstract class InterstitialLoader implements ActivityTracker.ActivityListener {

    private final String placementName;
    /**
     * One-shot callbacks waiting for the current load to end; as a HashSet, the same callback
     * added twice is queued once, and the firing order is unspecified.
     */
    private final Set<Callback2> pendingCallbacks = new HashSet<>();
    /**
     * When true, a new load starts after each dismissal and after a FAILED show attempt. When
     * false, a request made during loading is queued instead of declined, and onDestroyed tears
     * the loader down.
     */
    protected boolean autoLoad = true;
    /**
     * Set when a show request arrives during a non-auto load; read by load success, failure or
     * timeout, and cleared by the next startLoad.
     */
    private boolean showWhenLoaded = false;
    private LoadState loadState = LoadState.IDLE;
    /**
     * Follow-up of the latest show request; each request overwrites it, and runPendingAction
     * clears it after running, so it runs at most once per request.
     */
    private Runnable pendingAction;
    private String pendingPlacement;
    /**
     * Milliseconds; stays 15000 unless remote config gives a positive number of seconds under
     * timeoutKey, e.g. 20 becomes 20000.
     */
    protected int timeoutMs = 15000;
    protected String timeoutKey = "inters_tut_timeout";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity currentActivity;
    private Runnable onClosed;
    private ActivityTracker tracker;
    private long loadStartTime;
    private long loadedTime;
    private boolean trialMode = false;

    protected InterstitialLoader(String placement) {
        this.placementName = placement;
    }

    // ---- activity tracking ----

    private boolean isAppResumed() {
        // With no tracker (before initialize or after teardown in onDestroyed), the app is treated
        // as resumed.
        ActivityTracker t = this.tracker;
        if (t != null) {
            return t.resumed;
        }
        return true;
    }

    private boolean isReadyToShow() {
        // The resume flag matters only while the subclass keeps the default isResumeRequired of
        // true.
        return !isResumeRequired() || isAppResumed();
    }

    private void notifyPendingCallbacks() {
        for (Callback2 cb : pendingCallbacks) {
            cb.onComplete();
        }
        // Cleared after running, so each queued callback fires once per load.
        pendingCallbacks.clear();
    }

    private void loadIfAutoEnabled() {
        if (this.autoLoad) {
            startLoad();
        }
    }

    private void startTimeout() {
        // Removing any earlier timeout first keeps at most one queued, so a restarted load is not
        // cut short by the old deadline.
        cancelTimeout();
        mainHandler.postDelayed(timeoutRunnable, timeoutMs);
    }

    private void readTimeoutConfig(Context context) {
        long ms = RemoteConfigHelper.getLong(context, this.timeoutKey);
        if (ms > 0) {
            // The config value is in seconds; zero or negative values keep the current timeout.
            this.timeoutMs = (int) ms * 1000;
        }
    }

    private void startLoad() {
        // Drops any queued show, so a request from the previous load cycle cannot fire when this
        // load finishes.
        this.showWhenLoaded = false;
        // The state becomes LOADING and the timeout is armed before the subclass hook runs, so a
        // subclass that reports its result synchronously finds LOADING and cancels the live
        // timeout.
        this.loadState = LoadState.LOADING;
        startTimeout();
        Log.d("QW_BaseIntersLoader", "Loading new ad: " + this.placementName);
        this.loadStartTime = System.currentTimeMillis();
        onStartLoad(this.currentActivity);
    }

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread after timeoutMs unless success or failure cancels it. A
            // queued show is abandoned, and its follow-up runs only if the activity is still
            // alive.
            Log.d("QW_BaseIntersLoader", "Inters loading timed out. Timeout: " + InterstitialLoader.this.timeoutMs);
            InterstitialLoader.this.loadState = LoadState.TIMEOUT;
            InterstitialLoader.this.notifyPendingCallbacks();
            if (InterstitialLoader.this.showWhenLoaded && !AppStateUtils.isActivityGone(InterstitialLoader.this.currentActivity)) {
                InterstitialLoader.this.runPendingAction();
            }
            InterstitialLoader.this.showWhenLoaded = false;
        }
    };

    // ---- shared ad display flow ----

    private boolean tryShow(String placement, Activity activity) {
        // The display count rises only when the subclass is asked to show; when canShow refuses,
        // the follow-up runs at once, and false lets showWithFrequency roll back its session
        // counter.
        if (canShow()) {
            onShowAd(placement, activity);
            AdCounter.incrementDisplayCount();
            return true;
        }
        Log.d("QW_BaseIntersLoader", "Not showing Interstitial:" + this.placementName + ", launcher with extra or not enabled");
        runPendingAction();
        return false;
    }

    private void cancelTimeout() {
        mainHandler.removeCallbacks(this.timeoutRunnable);
    }

    private void runPendingAction() {
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
        }
    }

    /** Starts tracking {@code activity} and begins loading if this placement may load there. */
    public final InterstitialPresenter initialize(Activity activity) {
        this.tracker = new ActivityTracker(activity, this);
        // Tracker and activity are set even when loading is skipped, so later presenter calls
        // still have an activity for config lookups.
        this.currentActivity = activity;
        if (shouldLoad(activity)) {
            Log.d("QW_BaseIntersLoader", "Initializing: " + this.placementName + " in " + activity.getClass().getSimpleName());
            // Setup and timeout config come before startLoad, so the subclass is prepared and
            // timeoutMs holds the configured value when the timeout is armed.
            onSetup(activity);
            readTimeoutConfig(activity);
            startLoad();
        } else {
            Log.d("QW_BaseIntersLoader", "Not loading: " + this.placementName + ": launcher with extra or not enabled");
        }
        // A new presenter per call; all presenters share this loader's state.
        return new InterstitialPresenter();
    }

    protected abstract void onStartLoad(Activity activity);

    protected abstract void onShowAd(String placement, Activity activity);

    protected abstract String getAdName();

    /** Hook: called when the loader is set up for {@code activity}. */
    protected abstract void onSetup(Activity activity);

    /** Hook: the hosting activity was destroyed. */
    protected abstract void onActivityClosed();

    /** Whether the ad may only be shown while the app is resumed. */
    protected boolean isResumeRequired() {
        return true;
    }

    /** Runs the closed callback, if one is set. */
    protected final void runOnClosed() {
        Runnable fn = this.onClosed;
        if (fn != null) {
            fn.run();
        }
    }

    protected final void onDismissedAndReload() {
        // Runs the follow-up of the request that showed the ad, then starts the next load when
        // autoLoad is set.
        runPendingAction();
        loadIfAutoEnabled();
    }

    @Override
    public final void onDestroyed(Activity activity) {
        // Teardown applies only to non-auto loaders, and only for the activity they were last
        // bound to.
        if (activity == this.currentActivity && !this.autoLoad) {
            Log.d("QW_BaseIntersLoader", "In " + activity.getClass().getSimpleName() + ": Ad Activity is destroyed");
            onActivityClosed();
            ActivityTracker t = this.tracker;
            if (t != null) {
                t.unregister(activity);
                this.tracker = null;
            }
        }
    }

    @Override
    public final void onResumed(Activity activity) {
    }

    @Override
    public final void onPaused(Activity activity) {
    }

    // ---- public presenter-facing API ----

    public class InterstitialPresenter {
        /** Shows the ad now if it is loaded, queues it while loading, otherwise runs {@code afterAction}. */
        private boolean tryShowAd(String placement, Activity activity, Runnable afterAction) {
            InterstitialLoader.this.currentActivity = activity;
            // Stored before any branch, so whichever path declines or later completes this request
            // runs its follow-up.
            InterstitialLoader.this.pendingAction = afterAction;
            // LOADED and ready shows now. LOADING queues the request for non-auto loaders and
            // declines it for auto ones. Any other state, including LOADED while paused, runs the
            // follow-up, and a FAILED auto loader retries.
            if (InterstitialLoader.this.loadState == LoadState.LOADED && InterstitialLoader.this.isReadyToShow()) {
                return InterstitialLoader.this.tryShow(placement, activity);
            }
            if (InterstitialLoader.this.loadState == LoadState.LOADING) {
                if (!InterstitialLoader.this.autoLoad) {
                    InterstitialLoader.this.showWhenLoaded = true;
                    InterstitialLoader.this.pendingPlacement = placement;
                    // Returns true without showing; the follow-up runs later from onLoadSucceeded,
                    // onLoadFailed or the timeout.
                    return true;
                } else {
                    Log.d("QW_BaseIntersLoader", "Cannot show ad. It is still loading");
                    InterstitialLoader.this.runPendingAction();
                }
            } else {
                Log.d("QW_BaseIntersLoader", "Cannot show ad. Loader state: " + InterstitialLoader.this.loadState.name()
                        + ", App state: " + (InterstitialLoader.this.isAppResumed() ? "Resume" : "Pause"));
                InterstitialLoader.this.runPendingAction();
                if (InterstitialLoader.this.loadState == LoadState.FAILED && InterstitialLoader.this.autoLoad) {
                    InterstitialLoader.this.startLoad();
                }
            }
            // True when the ad was shown on this call or queued to show when loaded.
            return false;
        }

        private void launchIntent(WeakReference weakReference, Intent intent) {
            Activity activity = (Activity) weakReference.get();
            // While the activity is still alive it is finished, even when the intent is not
            // started because the app is paused.
            if (!AppStateUtils.isActivityGone(activity)) {
                if (InterstitialLoader.this.isAppResumed()) {
                    activity.startActivity(intent);
                } else {
                    Log.d("QW_BaseIntersLoader", "Not opening activity because app not in resume state: " + intent);
                }
                activity.finish();
            }
        }

        private void showWithFrequency(String placement, Activity activity,
                                       Runnable afterAction) {
            long interstitialFrequency;
            long displayCounter;
            String logMessage = null;
            interstitialFrequency = RemoteConfigHelper.getLong(InterstitialLoader.this.currentActivity, "common_inters_frequency");
            // Frequency falls back to 3 when config gives zero or less, which also keeps the
            // modulo below from dividing by zero.
            if (interstitialFrequency <= 0) {
                interstitialFrequency = 3L;
            }

            // Trial mode tests the counter before incrementing, so the first request (counter 0)
            // passes. Otherwise the incremented value is tested, so with frequency 3 only the 3rd,
            // 6th and 9th requests reach the display cap check.
            if (InterstitialLoader.this.trialMode) {
                displayCounter = AdCounter.getSessionCounter();
                AdCounter.incrementSessionCounter();
            } else {
                displayCounter = AdCounter.incrementSessionCounter();
            }

            long frequencyRemainder = displayCounter % interstitialFrequency;
            if (frequencyRemainder != 0) {
                logMessage = "inters display skipped for trial/frequency: " + frequencyRemainder + "/" + interstitialFrequency;
            } else {
                long maxInters = RemoteConfigHelper.getLong(InterstitialLoader.this.currentActivity, "max_inters_display");
                int displayCount = AdCounter.getDisplayCount();
                // The cap counts total displays in the process, as tallied by tryShow, not
                // requests.
                if (displayCount >= maxInters) {
                    logMessage = "inters display skipped as " + maxInters + " inters displayed already";
                }
            }

            if (logMessage == null) {
                // A request that passed the gates but neither showed nor queued rolls the counter
                // back: e.g. 3 returns to 2, so the next request is tested at 3 again.
                if (!tryShowAd(placement, activity, afterAction)) {
                    AdCounter.decrementSessionCounter();
                }
            } else {
                Log.d("QW_BaseIntersLoader", logMessage);
                if (afterAction != null) {
                    afterAction.run();
                }
            }
        }

        /** Run a one-shot callback after the in-flight load completes (immediately if not loading). */
        public InterstitialPresenter addCallback(Callback2 callback) {
            // State is checked at call time; outside LOADING the callback is posted to the main
            // looper rather than run inline.
            if (InterstitialLoader.LoadState.LOADING.equals(loadState)) {
                pendingCallbacks.add(callback);
            } else {
                mainHandler.post(callback::onComplete);
            }
            return this;
        }

        public void setActivity(Activity activity) {
            InterstitialLoader.this.currentActivity = activity;
        }

        /** Show the ad if enabled, then launch the intent (directly when disabled). */
        public void showOrLaunch(String placement, Activity activity,
                                 String enableKey, Intent newIntent) {
            // The weak reference keeps the activity collectable while the ad shows; launchIntent
            // skips both start and finish once it is gone.
            WeakReference weakRef = new WeakReference(activity);
            Runnable onFinish = () -> launchIntent(weakRef, newIntent);
            if (!RemoteConfigHelper.getBoolean(activity, enableKey)) {
                onFinish.run();
            } else {
                tryShowAd(placement, activity, onFinish);
            }
        }

        /** Run {@code afterAction} via frequency-gated show if enabled, else directly. */
        public void showFromMenu(String placement, Activity activity,
                                 String enableKey, Runnable afterAction) {
            // Logged for every menu click, before the enable check, so the count includes clicks
            // that show no ad.
            FirebaseAnalytics.getInstance(activity).logEvent("menu_click_with_inters_support", null);
            if (!RemoteConfigHelper.getBoolean(activity, enableKey)) {
                if (afterAction != null) {
                    afterAction.run();
                }
                return;
            }
            showWithFrequency(placement, activity, afterAction);
        }

        /** Show the ad if it is loaded, without the frequency limit. */
        public void forceShow(String placement, Activity activity,
                              Runnable afterAction) {
            // Skips the frequency gate, the display cap and the session counter; the result of the
            // show attempt is ignored.
            tryShowAd(placement, activity, afterAction);
            AppStateUtils.onInterstitialRequested();
        }

        /** Show the loaded ad if {@code enableKey} is enabled by remote config, else run {@code afterAction}. */
        public void showIfEnabled(String placement, Activity activity,
                                  String enableKey, Runnable afterAction) {
            if (RemoteConfigHelper.getBoolean(activity, enableKey)) {
                forceShow(placement, activity, afterAction);
                return;
            }
            if (afterAction != null) {
                afterAction.run();
            }
        }
    }

    public boolean shouldLoad(Activity activity) {
        if (AppStateUtils.isRemoteConfigReady(activity)) {
            // Once remote config is ready, the placement key must be true. Before that, the
            // placement loads unless its value source equals 2 and the value is false.
            return !isSuppressed(activity) && RemoteConfigHelper.getBoolean(activity, this.placementName);
        }
        return !isSuppressed(activity) && (RemoteConfigHelper.getFirebaseConfig().getValue(this.placementName).getSource() != 2 || RemoteConfigHelper.getFirebaseConfig().getBoolean(this.placementName));
    }

    public boolean canShow() {
        // Reads currentActivity, so it uses the activity from the latest presenter call.
        return !AppStateUtils.isAdFree() && RemoteConfigHelper.getBoolean(this.currentActivity, this.placementName);
    }

    public boolean isSuppressed(Activity activity) {
        return AppStateUtils.isAdFree() || AppStateUtils.isLaunchedWithExtra(activity);
    }

    protected final String getActivityName() {
        Activity activity = this.currentActivity;
        // Empty name while no activity has been set.
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    protected final void onLoadFailed() {
        // A failure reported while an ad is LOADED is handled like a dismissal: the follow-up
        // runs, a new load may start, and the state is not set to FAILED.
        if (this.loadState == LoadState.LOADED) {
            onDismissedAndReload();
            return;
        }
        AppStateUtils.logElapsedTime(this.currentActivity, "Ad_Error_" + getAdName(), this.loadStartTime);
        cancelTimeout();
        this.loadState = LoadState.FAILED;
        // Only a queued request gets its follow-up here; a declined request has already run it.
        if (this.showWhenLoaded && !AppStateUtils.isActivityGone(this.currentActivity)) {
            runPendingAction();
        }
        notifyPendingCallbacks();
    }

    protected final void onLoadSucceeded() {
        AppStateUtils.logElapsedTime(this.currentActivity, "Ad_Loaded_" + getAdName(), this.loadStartTime);
        // logDisplayed measures display latency from this moment.
        this.loadedTime = System.currentTimeMillis();
        cancelTimeout();
        this.loadState = LoadState.LOADED;
        // A queued request shows now only if the activity is alive and, when required, the app is
        // resumed; while paused, its follow-up runs instead and the ad stays loaded.
        if (this.showWhenLoaded && !AppStateUtils.isActivityGone(this.currentActivity)) {
            if (isReadyToShow()) {
                tryShow(this.pendingPlacement, this.currentActivity);
            } else {
                runPendingAction();
            }
        }
        notifyPendingCallbacks();
    }

    /** Log the interstitial's "displayed" event.
     */

    protected final void logDisplayed() {
        // Measures the time from load completion to display, not from load start.
        AppStateUtils.logElapsedTime(this.currentActivity, "Ad_Displayed_" + getAdName(), this.loadedTime);
    }

    enum LoadState {
        IDLE,
        LOADING,
        LOADED,
        FAILED,
        TIMEOUT
    }
}
