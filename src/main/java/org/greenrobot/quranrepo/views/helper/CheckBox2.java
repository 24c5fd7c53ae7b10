/*
 * A checkbox that builds itself under the PeaceCheckBox theme overlay and clears its padding once
 * construction is done.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources.StyleIds;

public class CheckBox2 extends AppCompatCheckBox {

    public CheckBox2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBox2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Wrapping the caller's context applies the overlay to the attributes this view resolves,
        // whatever theme the incoming context carries.
        super(new ContextThemeWrapper(context, StyleIds.PeaceCheckBox), attrs, defStyleAttr);
        // This runs after super, so it overrides any padding that came from attrs or the themed
        // style.
        setPaddingRelative(0, 0, 0, 0);
    }
}
