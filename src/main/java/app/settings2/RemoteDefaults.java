package app.settings2;

import java.util.Map;

import misc.BundleParam;
import misc.BundleParams;

import util.MapFactory;

/**
 * In-app fallback values for the remote config keys, held in one static map built once at class
 * load.
 */
public final class RemoteDefaults {

    public static final RemoteDefaults instance = new RemoteDefaults();
    private static final Map defaults;

    static {
        // Value types matter to readers: counts are Integer, period_for_changing_app_name is Long
        // (15L), flags are Boolean. common_inters_frequency 3 matches the fallback used when the
        // fetched frequency is not positive.
        defaults = MapFactory.fromPairs(new BundleParam[] {
                BundleParams.of("updated_in_store", false),
                BundleParams.of("common_inters_frequency", 3),
                BundleParams.of("reset_counter_after_onresume", true),
                BundleParams.of("rate_min_for_store_redirect", 4),
                BundleParams.of("exit_dialog_enabled", true),

                BundleParams.of("onboarding_skipped_pages", ""),
                BundleParams.of("onboarding_show_frequency", "always"),

                BundleParams.of("subscription_enabled", true),
                BundleParams.of("paywall_pre_main_enabled", true),
                BundleParams.of("revcat_offering_name", ""),

                BundleParams.of("islamic_call_screen_end_screen_enabled", false),

                BundleParams.of("all_inters_enabled", true),
                BundleParams.of("admost_start_appopen_enabled", true),
                BundleParams.of("admost_tut_inters_enabled", true),
                BundleParams.of("admost_main_inters_enabled", true),
                BundleParams.of("admost_app_id", "YOUR_ADMOST_APP_ID"),
                BundleParams.of("admost_appopen_id", "YOUR_ADMOST_APPOPEN_ID"),
                BundleParams.of("admost_inters_id", "YOUR_ADMOST_INTERS_ID"),

                BundleParams.of("prayer_times_inters_enabled", true),
                BundleParams.of("qibla_inters_enabled", true),
                BundleParams.of("tasbeeh_inters_enabled", true),
                BundleParams.of("islamic_callscreen_inters_enabled", true),
                BundleParams.of("prayer_wudu_guide_inters_enabled", true),
                BundleParams.of("quran_repo_inters_enabled", true),
                BundleParams.of("elifba_inters_enabled", true),
                BundleParams.of("period_for_changing_app_name", 15L)});
    }

    /**
     * Returns the same map instance on every call, never a copy.
     */
    public final Map getDefaults() {
        return defaults;
    }

    private RemoteDefaults() {
    }
}
