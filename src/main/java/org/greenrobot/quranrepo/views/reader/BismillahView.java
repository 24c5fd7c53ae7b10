/*
 * A text view that shows the bismillah string resource in its own text appearance, centered both
 * ways. It forces any margin-based layout params to full width with 10 dp margins on both sides.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import app.resources.ResourceIds2;
import app.resources.StyleIds;

import util.LayoutUtils;

import drawing.DensityUtils;

public class BismillahView extends AppCompatTextView {

    public BismillahView(Context context) {
        this(context, null);
    }

    public BismillahView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BismillahView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every constructor reaches this call, so inflated and code-built instances end up the
        // same. Because it runs after super, the appearance overrides matching attrs.
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        setText(context.getString(ResourceIds2.strBismillahEntity));
        TextViewCompat.setTextAppearance(this, StyleIds.TextAppearanceBismillah);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only margin-capable params are changed; plain LayoutParams pass through unchanged,
        // including their width.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // The width is overwritten whatever the caller asked for.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            // Both horizontal margins are set to 10 dp, converted to pixels by DensityUtils.
            LayoutUtils.setHorizontalMargins(mlp, DensityUtils.dpToPx(getContext(), 10));
        }

        super.setLayoutParams(layoutParams);
    }
}
