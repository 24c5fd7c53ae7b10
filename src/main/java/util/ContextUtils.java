/*
 * Static wrappers that read colours, colour lists, dimensions, drawables, string arrays, typefaces
 * and plain float values from a Context's resources or assets. Each is a single call to
 * ContextCompat, Resources or Typeface.
 */
package util;

import android.graphics.drawable.Drawable;
import android.graphics.Typeface;
import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Resource values read from a context. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static android.content.res.ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        // Converts the dimension to whole pixels, keeping at least one pixel for a non-zero size.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** A dimension resource holding a plain number (e.g. a fraction of the screen). */
    public static float getFloat(Context context, int dimenRes) {
        TypedValue value = new TypedValue();
        // Passing true resolves a reference to another resource, so the final value is read.
        // getFloat then gives a meaningful number only for a float-typed value.
        context.getResources().getValue(dimenRes, value, true);
        return value.getFloat();
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static String[] getStringArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }

    /** A font file under the assets. */
    public static Typeface getFontTypeface(Context context, String assetPath) {
        // The path is relative to the assets root. A new Typeface is created on each call, with no
        // caching here.
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }
}
