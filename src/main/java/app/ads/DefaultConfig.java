/*
 * Builds a new mutable map of fallback config values: interstitial frequency, display cap, two
 * timeouts, and where the notification permission check happens; InterstitialLoader reads
 * inters_tut_timeout as seconds.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class DefaultConfig {
    public static Map createDefaults() {
        Map defaults = new HashMap<>();
        defaults.put("common_inters_frequency", 3);
        defaults.put("max_inters_display", 999);
        defaults.put("reset_counter_after_onresume", true);
        defaults.put("appopen_splash_timeout", 30);
        defaults.put("inters_tut_timeout", 15);
        defaults.put("notify_permission_check_place", "home");
        return defaults;
    }
}
