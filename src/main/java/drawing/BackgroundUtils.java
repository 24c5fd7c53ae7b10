package drawing;

import androidx.annotation.Nullable;
import android.graphics.drawable.RotateDrawable;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/** Plain shape backgrounds. */
public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    public static GradientDrawable roundedRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A fill inset over a border colour: the border shows along the sides whose inset (left, top,
     * right, bottom) is not zero.
     */
    public static Drawable borderedRect(int fillColor, int borderColor, int[] insets, float[] radii) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(borderColor);
        border.setCornerRadii(radii);
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(fillColor);
        fill.setCornerRadii(radii);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{border, fill});
        layers.setLayerInset(1, insets[0], insets[1], insets[2], insets[3]);
        return layers;
    }

    /** A fill with the eight corner radii (or none). */
    public static GradientDrawable createBackground(int color, @Nullable float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (radii != null) drawable.setCornerRadii(radii);
        return drawable;
    }

    /** The drawable turned by degrees about its centre. */
    public static Drawable rotateDrawable(Context context, Drawable drawable, float degrees) {
        RotateDrawable rotated = new RotateDrawable();
        rotated.setDrawable(drawable);
        rotated.setFromDegrees(degrees);
        rotated.setToDegrees(degrees);
        rotated.setLevel(10000);
        return rotated;
    }
}
