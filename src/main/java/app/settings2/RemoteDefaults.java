/*
 * Exposes one map of default remote-config values, built once when the class loads. It covers the
 * per-screen interstitial enable flags, the shared interstitial frequency, onboarding,
 * subscription and paywall switches, rating and exit dialog settings, and ad network identifiers.
 */
package app.settings2;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RemoteDefaults {

    public static final RemoteDefaults instance = new RemoteDefaults();
    /**
     * getDefaults returns this same instance on every call rather than a copy.
     */
    private static final Map defaults;

    static {
        // Values keep their boxed Java types (Integer, Boolean, String and one Long), so readers
        // must read each key with the type it was stored as: period_for_changing_app_name is Long
        // 15 while common_inters_frequency is Integer 3. Those two keys match the values in
        // app.ads.DefaultConfig for common_inters_frequency and reset_counter_after_onresume.
        defaults = MapsKt.mapOf(new Pair[] {
                TuplesKt.to("updated_in_store", false),
                TuplesKt.to("common_inters_frequency", 3),
                TuplesKt.to("reset_counter_after_onresume", true),
                TuplesKt.to("rate_min_for_store_redirect", 4),
                TuplesKt.to("exit_dialog_enabled", true),

                TuplesKt.to("onboarding_skipped_pages", ""),
                TuplesKt.to("onboarding_show_frequency", "always"),

                TuplesKt.to("subscription_enabled", true),
                TuplesKt.to("paywall_pre_main_enabled", true),
                TuplesKt.to("revcat_offering_name", ""),

                TuplesKt.to("islamic_call_screen_end_screen_enabled", false),

                TuplesKt.to("all_inters_enabled", true),
                TuplesKt.to("admost_start_appopen_enabled", true),
                TuplesKt.to("admost_tut_inters_enabled", true),
                TuplesKt.to("admost_main_inters_enabled", true),
                TuplesKt.to("admost_app_id", "YOUR_ADMOST_APP_ID"),
                TuplesKt.to("admost_appopen_id", "YOUR_ADMOST_APPOPEN_ID"),
                TuplesKt.to("admost_inters_id", "YOUR_ADMOST_INTERS_ID"),

                TuplesKt.to("prayer_times_inters_enabled", true),
                TuplesKt.to("qibla_inters_enabled", true),
                TuplesKt.to("tasbeeh_inters_enabled", true),
                TuplesKt.to("islamic_callscreen_inters_enabled", true),
                TuplesKt.to("prayer_wudu_guide_inters_enabled", true),
                TuplesKt.to("quran_repo_inters_enabled", true),
                TuplesKt.to("elifba_inters_enabled", true),
                TuplesKt.to("period_for_changing_app_name", 15L)});
    }

    public final Map getDefaults() {
        return defaults;
    }

    private RemoteDefaults() {
    }
}
