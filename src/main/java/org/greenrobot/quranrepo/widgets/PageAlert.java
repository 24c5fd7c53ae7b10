/*
 * Builds a centered vertical column of icon, title, text and button in code, and shows each part
 * only while it has content. Callers configure it with setIcon, setMessage and setAction, or use
 * setupForNoInternet for the ready-made offline message. Then they call show with a container to
 * lay it over that container's content, and hide to detach it.
 */
package org.greenrobot.quranrepo.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds2;

/**
 * A message laid over a screen's content (no items, no internet ...): optional icon, title,
 * text and one action button. show adds it to a container, hide takes it out.
 */
public class PageAlert extends LinearLayout {
    private final AppCompatImageView icon;
    private final AppCompatTextView title;
    private final AppCompatTextView info;
    private final AppCompatButton action;

    public PageAlert(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24 dp of padding in pixels, rounded: 72 px at density 3.
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // Being clickable, the alert consumes taps so views underneath don't receive them.
        setClickable(true);
        icon = new AppCompatImageView(context);
        title = new AppCompatTextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        info = new AppCompatTextView(context);
        info.setGravity(Gravity.CENTER);
        action = new AppCompatButton(context);
        addView(icon);
        addView(title);
        addView(info);
        addView(action);
        // Starts with every part hidden until configured.
        setIcon(null);
        setMessage(null, null);
        setAction(0, null);
    }

    public void setIcon(@Nullable Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** An empty title or text is not shown. */
    public void setMessage(@Nullable String titleText, @Nullable String infoText) {
        title.setText(titleText);
        title.setVisibility(TextUtils.isEmpty(titleText) ? GONE : VISIBLE);
        info.setText(infoText);
        info.setVisibility(TextUtils.isEmpty(infoText) ? GONE : VISIBLE);
    }

    /** A label 0 or no action hides the button. */
    public void setAction(int labelRes, @Nullable Runnable onClick) {
        // Clearing the listener drops the previous callback when the button is hidden.
        if (labelRes == 0 || onClick == null) {
            action.setVisibility(GONE);
            action.setOnClickListener(null);
            return;
        }
        action.setText(labelRes);
        action.setVisibility(VISIBLE);
        action.setOnClickListener(v -> onClick.run());
    }

    public void setupForNoInternet(Runnable retry) {
        // The no-internet alert has no icon and a retry button that runs the given Runnable.
        setIcon(null);
        setMessage(getContext().getString(ResourceIds2.strTitleNoInternet), getContext().getString(ResourceIds2.strMsgNoInternet));
        setAction(ResourceIds2.strLabelRetry, retry);
    }

    /** Adds the alert on top of the container's content (moving it there if it was elsewhere). */
    public void show(ViewGroup container) {
        // When already in this container, it is not re-added, only made visible and brought
        // forward.
        if (getParent() != container) {
            hide();
            container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
        // bringToFront moves it to the end of the parent's child order so it draws over its
        // siblings.
        bringToFront();
    }

    public void hide() {
        // hide detaches the alert rather than changing its visibility, and does nothing when it
        // has no parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
