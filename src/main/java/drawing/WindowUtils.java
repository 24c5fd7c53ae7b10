package drawing;

import android.content.Context;
import android.content.res.Configuration;

/** The window's size class. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** At least 600dp on its shortest side. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** At least 600dp wide as it is held now. */
    public static boolean isWide(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
