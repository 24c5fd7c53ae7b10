/*
 * Checks how RemoteConfigHelper merges its value sources and when it may be read. Values come from
 * the defaults passed to init, from module overrides added beforehand, and from a built-in default
 * config. A ConfigFallback set through RcComponents can replace what Firebase would return. Reads
 * throw until the first activity has been built, and fetch callbacks receive true once loading
 * finishes.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings2.RemoteDefaults;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {

    @Before
    public void setUp() throws Exception {
        AdsTestState.reset();
    }

    @Test
    public void readsBeforeTheFirstActivityThrow() {
        // init alone is not enough: with no activity built yet, the read throws
        // IllegalStateException.
        RemoteConfigHelper.init(RuntimeEnvironment.getApplication(), RemoteDefaults.instance.getDefaults());
        try {
            RemoteConfigHelper.getBoolean(RuntimeEnvironment.getApplication(), "all_inters_enabled");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void defaultsOverridesAndInitMapMergeWithTheLaterWinning() {
        Map<String, Object> module = new HashMap<>();
        module.put("max_inters_display", 2);          // beats DefaultConfig's 999
        module.put("common_inters_frequency", 9);     // loses to the init map's 3
        module.put("module_only_text", "from module");
        // The overrides and the callback are registered before start, so the merge and the
        // callback both happen during it.
        RemoteConfigHelper.addOverrides(module);
        List<Boolean> fetched = new ArrayList<>();
        RemoteConfigHelper.addCallback(fetched::add);

        Activity activity = AdsTestState.start(RemoteDefaults.instance.getDefaults(), null);

        assertEquals(List.of(true), fetched);
        assertEquals("home", RemoteConfigHelper.getString(activity, "notify_permission_check_place"));
        assertEquals(15L, RemoteConfigHelper.getLong(activity, "inters_tut_timeout"));
        assertEquals(2L, RemoteConfigHelper.getLong(activity, "max_inters_display"));
        assertEquals(3L, RemoteConfigHelper.getLong(activity, "common_inters_frequency"));
        assertEquals("from module", RemoteConfigHelper.getString(activity, "module_only_text"));
        assertEquals(15L, RemoteConfigHelper.getLong(activity, "period_for_changing_app_name"));
        assertTrue(RemoteConfigHelper.getBoolean(activity, "all_inters_enabled"));
        // A key found in no source reads as false instead of throwing.
        assertFalse(RemoteConfigHelper.getBoolean(activity, "no_such_key"));
        assertEquals("", RemoteConfigHelper.getString(activity, "no_such_key"));
        // Loading also logs a remote_config_loaded analytics event.
        assertTrue(hasEvent("remote_config_loaded"));
        // A callback added after the fetch runs at once.
        RemoteConfigHelper.addCallback(fetched::add);
        assertEquals(List.of(true, true), fetched);
    }

    @Test
    public void theAdNetworksAdapterHasTheLastWordOnFirebaseValues() {
        Activity activity = AdsTestState.start(RemoteDefaults.instance.getDefaults(), null);
        // The fallback replaces what RemoteConfigHelper returns: it turns one enabled key off and
        // sets the frequency to 5, while the keys it passes through keep their merged values. The
        // third argument is a consumer that does nothing.
        RcComponents.init(new InitComponent(), new ConfigFallback() {
            @Override public boolean getBoolean(String key, boolean defaultValue) {
                return !key.equals("admost_main_inters_enabled") && defaultValue;
            }
            @Override public long getLong(String key, long defaultValue) {
                return key.equals("common_inters_frequency") ? 5 : defaultValue;
            }
            @Override public String getString(String key, String defaultValue) {
                return defaultValue;
            }
        }, (Consumer<Object>) o -> { });

        assertFalse(RemoteConfigHelper.getBoolean(activity, "admost_main_inters_enabled"));
        assertTrue(RemoteConfigHelper.getBoolean(activity, "admost_tut_inters_enabled"));
        assertEquals(5L, RemoteConfigHelper.getLong(activity, "common_inters_frequency"));
        // getString passes every key through, so the merged value stays.
        assertEquals("always", RemoteConfigHelper.getString(activity, "onboarding_show_frequency"));
    }

    /**
     * Scans the events logged through FirebaseAnalytics for one with the given name.
     */
    private static boolean hasEvent(String name) {
        for (android.util.Pair<String, android.os.Bundle> e : FirebaseAnalytics.getInstance(null).getLoggedEvents()) {
            if (e.first.equals(name)) return true;
        }
        return false;
    }
}
