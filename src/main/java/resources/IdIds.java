/*
 * Copies view and destination ids from the app's generated R class into static fields of one
 * class, so callers name them here instead of through R. Each field holds exactly its R value, and
 * the class has no other state or logic.
 */
package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** View and destination id resources that the prayer-times code names through this class. */
public final class IdIds {
    /**
     * Private, so the class is never instantiated and only carries constants.
     */
    private IdIds() {
    }

    /**
     * Each value is read from R. Renaming or removing the resource breaks compilation here, not at
     * the call sites.
     */
    public static final int _15min = R.id._15min;
    public static final int _30min = R.id._30min;
    public static final int _45min = R.id._45min;
    public static final int _5min = R.id._5min;
    public static final int adhanSoundFragment = R.id.adhanSoundFragment;
    public static final int calculationMethodFragment = R.id.calculationMethodFragment;
    public static final int mortysSearchCityFragment = R.id.mortysSearchCityFragment;
    public static final int btn_stop = R.id.btn_stop;
    public static final int iv_adhan_time = R.id.iv_adhan_time;
    public static final int tv_adhan_name = R.id.tv_adhan_name;
    public static final int tv_adhan_time = R.id.tv_adhan_time;
    public static final int tv_city_hijri_date = R.id.tv_city_hijri_date;
    public static final int tv_remaining_time = R.id.tv_remaining_time;
}
