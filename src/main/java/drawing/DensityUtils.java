package drawing;

import android.content.Context;

/** Sizes in pixels, and the arrays the background builders take. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int spToPx(Context context, float sp) {
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Layer insets: left, top, right, bottom. */
    public static int[] insets(int left, int top, int right, int bottom) {
        return new int[]{left, top, right, bottom};
    }

    /** The eight corner radii of a shape from its top-left, top-right, bottom-right, bottom-left radius. */
    public static float[] cornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** cornerRadii with the radii given in dp. */
    public static float[] getCornerRadii(Context context, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return cornerRadii(dpToPx(context, topLeft), dpToPx(context, topRight), dpToPx(context, bottomRight), dpToPx(context, bottomLeft));
    }
}
