/*
 * Reads the device's screen configuration to answer questions about size, orientation and layout
 * direction, and sets or clears the light-status-bar flag on a window's decor view. Each method is
 * a stateless query on, or change to, the object it is given.
 */
package drawing;

import android.view.KeyEvent;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.View;
import android.content.Context;
import android.content.res.Configuration;

/** The window's size class. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** At least 600dp on its shortest side. */
    public static boolean isTablet(Context context) {
        // The smallest width does not change with rotation, so a 411x891dp phone has a smallest
        // width of 411 and is never a tablet here.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** At least 600dp wide as it is held now. */
    public static boolean isWide(Context context) {
        // Follows the current orientation: that 411x891dp phone counts as wide in landscape (891
        // >= 600) but not in portrait (411).
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the size bits of screenLayout, and both the LARGE and XLARGE values
        // pass this test.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether the device shows on-screen navigation keys (no hardware back key). */
    public static boolean hasNavigationBar(Context context) {
        // True only when the device has neither a permanent menu key nor a hardware back key.
        return !ViewConfiguration.get(context).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    public static void setLightStatusBar(Window window) {
        View decor = window.getDecorView();
        // The OR keeps every other visibility flag; the light flag asks for dark status-bar icons.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void clearLightStatusBar(Window window) {
        View decor = window.getDecorView();
        // The AND with the complement clears only this flag and leaves the others as they were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
