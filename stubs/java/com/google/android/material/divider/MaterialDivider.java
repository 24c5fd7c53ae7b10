/*
 * Stand-in for Material Components' MaterialDivider (material 1.5.0 and later), which no material
 * version that links with the build's aapt has: a 1dp line in the theme's divider grey.
 */
package com.google.android.material.divider;

import android.content.Context;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context) {
        super(context);
        setBackgroundColor(0x1F000000);
    }
}
