/*
 * Static helpers that empty the process-wide ad and config state through reflection and start the
 * app the way the tests need. The ads tests call reset before each test, and start comes before
 * any config read.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/** The process-wide state of the ad and config classes, reset between tests, and the app start they need. */
final class AdsTestState {
    private AdsTestState() {
    }

    /**
     * Static fields are written with a null receiver. The overrides and callbacks collections are
     * emptied in place rather than replaced.
     */
    static void reset() throws Exception {
        set(RemoteConfigHelper.class, "instance", null);
        set(RemoteConfigHelper.class, "values", null);
        set(RemoteConfigHelper.class, "defaults", null);
        set(RemoteConfigHelper.class, "loaded", false);
        ((Collection<?>) get(RemoteConfigHelper.class, "overrides")).clear();
        ((Collection<?>) get(RemoteConfigHelper.class, "callbacks")).clear();
        set(AppStateUtils.class, "adFree", false);
        set(AdCounter.class, "displayCount", 0);
        AdCounter.resetSessionCounter();
        set(RcComponents.class, "instance", null);
    }

    /** As the app starts: remote config gets its defaults, then the first activity builds it. */
    static Activity start(Map defaults, Intent intent) {
        // init comes first so the activity built next finds the defaults. Reads made before any
        // activity exists throw, as RemoteConfigHelperTest shows.
        RemoteConfigHelper.init(RuntimeEnvironment.getApplication(), defaults);
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        // Idling means work posted while the activity was set up has finished before the activity
        // is returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Object get(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
