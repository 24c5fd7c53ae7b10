/*
 * Wraps the Firebase Remote Config singleton behind static typed getters backed by a locally
 * merged defaults map. init stores the app defaults and registers activity lifecycle callbacks.
 * The first activity created afterwards merges DefaultConfig, the registered overrides and the app
 * defaults, builds the single instance, and starts fetchAndActivate. When the fetch completes,
 * loaded and fetchSucceeded are set and the queued ResultCallbacks run once. Getters throw
 * IllegalStateException until that first activity exists.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfigHelper {

    /**
     * Null until the first activity is created after init; init sets it back to null.
     */
    private static RemoteConfigHelper instance = null;
    /**
     * Set by init. It must be non-null before initIfNeeded runs, because its size() call there
     * would otherwise throw NullPointerException.
     */
    private static Map defaults = null;
    /**
     * Merged in the order added, and only when the instance is built; overrides added later have
     * no effect until init resets the instance.
     */
    private static final List<Map> overrides = new ArrayList<>();
    private static final List<ResultCallback> callbacks = new ArrayList<>();

    /**
     * The same map is handed to setDefaultsAsync and read directly by the getters.
     */
    private static Map values = null;

    private static boolean loaded = false;
    /**
     * Meaningful only once loaded is true; init resets loaded but not this flag.
     */
    private static boolean fetchSucceeded = false;

    private final FirebaseRemoteConfig config;

    private RemoteConfigHelper(Activity activity) {

        // Taken before setup so that the elapsed time logged on completion covers settings,
        // defaults and the fetch.
        long t0 = System.currentTimeMillis();
        // Create remote config instance
        config = FirebaseRemoteConfig.getInstance();

        // Configure settings
        FirebaseRemoteConfigSettings.Builder configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600) // Cache for 1 hour
                        .setFetchTimeoutInSeconds(10); // Fetch timeout: 10 seconds

        // Apply settings and defaults
        config.setConfigSettingsAsync(configSettings.build());
        // setDefaultsAsync is asynchronous: until it applies, keys in values still report source
        // 0, which the getters treat as a cue to read the local map.
        config.setDefaultsAsync(values);
        Context ctx = activity.getApplicationContext();

        // Fetch values
        config.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    AppStateUtils.logElapsedTime(ctx,"remote_config_loaded",t0);
                    // loaded is set before the callbacks run. A callback that calls addCallback
                    // therefore runs at once instead of being added to the list during iteration.
                    loaded = true;
                    fetchSucceeded = task.isSuccessful();
                    if (fetchSucceeded) {
                        Log.d("QW_RemoteConfig", "Config params updated successfully");
                        if(AppStateUtils.isDebugMode(ctx)) {
                            // Only in debug mode: compares the now-active values with the local
                            // map.
                            new RcDiffLogger(
                                    FirebaseRemoteConfig.getInstance().getAll(), values).logDiff();
                        }
                    }
                    else {
                        Log.e("QW_RemoteConfig", "Config params fetch failed");
                    }
                    // A Tasks listener added without an executor runs on the main thread, so
                    // queued callbacks run there. Clearing the list afterwards means each one runs
                    // exactly once.
                    for(var v : callbacks)
                        v.onResult(fetchSucceeded);
                    callbacks.clear();
                });
    }

    public static void addCallback(ResultCallback callback)
    {
        // Runs synchronously once loaded. For example, after a failed fetch a new callback
        // receives false immediately.
        if(loaded)
            callback.onResult(fetchSucceeded);
        else
            callbacks.add(callback);
    }

    /** Whether the first fetch has completed. */
    static boolean isLoaded() {
        return loaded;
    }

    public static void addOverrides(final Map settings) {
        overrides.add(settings);
    }

    public static void init(final Application app, final Map defaultValues) {
        // An app start: the next activity loads remote config afresh.
        instance = null;
        loaded = false;
        defaults = defaultValues;
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    private static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Only activity creation triggers setup; the other lifecycle events are ignored.
         */
        @Override public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) { initIfNeeded(a); }
        @Override public void onActivityStarted(@NonNull Activity a) {}
        @Override public void onActivityResumed(@NonNull Activity a) {}
        @Override public void onActivityPaused(@NonNull Activity a) {}
        @Override public void onActivityStopped(@NonNull Activity a) {}
        @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {}
        @Override
        public void onActivityDestroyed(@NonNull Activity a) {
        }
    }

    /** Initialize FirebaseRC on demand, call it on Activity onCreate */
    private static void initIfNeeded(Activity activity) {
        // Guards against rebuilding, so the merge and fetch happen once per init.
        if (instance == null) {
            // add defaults
            var designDefaults = DefaultConfig.createDefaults();
            // The capacity is only a hint and leaves out the overrides; the HashMap grows as
            // needed.
            values = new HashMap(designDefaults.size() + defaults.size());
            values.putAll(designDefaults);
            for(var v : overrides)
                values.putAll(v);
            // Later putAll calls win. For a key that is true in the design defaults, false in an
            // override and true in the app defaults, the result is true.
            values.putAll(defaults);
            // init
            instance = new RemoteConfigHelper(activity);
        }
    }

    /** @throws IllegalStateException if FirebaseRC is not yet initialized */
    public static FirebaseRemoteConfig getFirebaseConfig() {
        // Throws if no activity has been created since init.
        if (instance != null) {
            return instance.config;
        }
        else throw new IllegalStateException("FirebaseRCHelper is not configured");
    }

    public static boolean getBoolean(final Context context, final String key) {
        if (instance == null)
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        else {
            // 0 is VALUE_SOURCE_STATIC: Firebase holds neither a remote value nor an in-app
            // default for this key.
            final int source = instance.config.getValue(key).getSource();
            // In debug mode, any key in the local map bypasses Firebase.
            if ((AppStateUtils.isDebugMode(context)
                            || source == 0)
                    && values.containsKey(key ))
                return (Boolean) values.get(key );
            boolean result = instance.config.getBoolean(key );
            // When RcComponents is available, its adapter gets the final say, with the Firebase
            // value as fallback.
            if (RcComponents.getInstance() != null)
                result = RcComponents.getInstance().getRcAdapter().getBoolean(key, result);
            return result;
        }
    }

    public static long getLong(final Context context, final String key) {
        if (instance == null)
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        else {
            final int source = instance.config.getValue(key).getSource();
            if ((AppStateUtils.isDebugMode(context)
                            || source == 0)
                    && values.containsKey(key ))
                return ((Number) values.get(key )).longValue();
            long result = instance.config.getLong(key );
            if (RcComponents.getInstance() != null)
                result = RcComponents.getInstance().getRcAdapter().getLong(key, result);
            return result;
        }
    }

    public static String getString(final Context context, final String key) {
        // Debug mode still forces the local map here.
        return getStringWithOverride(context, key, false);
    }

    public static String getStringWithOverride(final Context context, final String key, boolean ignoreDebugOverride) {
        if (instance == null) {
            throw new IllegalStateException("FirebaseRCHelper is not configured");
        }
        else {
            int source = instance.config.getValue(key).getSource();
            // When ignoreDebugOverride is true, debug mode no longer forces the local map; only a
            // static source does.
            if (((!ignoreDebugOverride
                            && AppStateUtils.isDebugMode(context))
                            || source == 0)
                    && values.containsKey(key ))
            {
                String result = (String) values.get(key );
                // A null entry in the map is returned as an empty string.
                return result == null ? "" : result;
            }
            String result = instance.config.getString(key );
            if (RcComponents.getInstance() != null)
                result = RcComponents.getInstance().getRcAdapter().getString(key, result);
            return result;
        }
    }

}
