package compass;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** The message the qibla compass shows when a permission it asked for is denied. */
public final class PermissionStringRes {
    public static final int mn_qc_permission_denial_message = R.string.mn_qc_permission_denial_message;

    private PermissionStringRes() {
    }
}
