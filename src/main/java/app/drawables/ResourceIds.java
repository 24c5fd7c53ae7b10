package app.drawables;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** View and navigation ids of the prayer and wudu guide. */
public final class ResourceIds {
    public static final int navHostPWG = R.id.navHostPWG;
    public static final int action_navHomeFragment_to_salahLearningFragment = R.id.action_navHomeFragment_to_salahLearningFragment;
    public static final int action_navHomeFragment_to_wuduLearningFragment = R.id.action_navHomeFragment_to_wuduLearningFragment;
}
