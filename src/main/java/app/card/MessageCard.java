/*
 * Builds a horizontal card whose children are created lazily: an icon, a bold message text and a
 * clickable action text, each added only when its setter first gets a non-null or non-empty value.
 * Every setter also records its value in the shared MenuItemModel, and the action click reads its
 * Runnable from there. Insert positions come from the index helpers, which count the views already
 * created, so the children end up ordered icon, message, action whatever order the setters run in.
 * A null or empty value is passed to ViewUtils.hide instead of removing the view.
 */
package app.card;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.menu.MenuItemModel;
import app.resources.DimenResources;
import app.resources.DrawableRes;
import app.resources.StyleIds;

import drawing.DensityUtils;

import util.ContextUtils;
import util.LayoutUtils;
import util.TextViewUtils;
import util.ViewUtils;

public class MessageCard extends LinearLayout {


    private AppCompatImageView iconView;

    private AppCompatTextView messageView;
    private AppCompatTextView actionView;

    /**
     * onActionClick reads the Runnable from here at click time, so a later setAction call changes
     * what an existing action view runs without touching its listener.
     */
    private final MenuItemModel state = new MenuItemModel();


    public MessageCard(Context context) {
        super(context);
        init(context);
    }

    private void ensureActionView() {
        if (actionView != null) {
            return;
        }

        // The ContextThemeWrapper applies the StyleIds.ButtonAction style when the view is built,
        // so the view takes it without a style attribute.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), StyleIds.ButtonAction);
        actionView = new AppCompatTextView(contextWrapper);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextUtils.getDimensionPixelSize(getContext(), DimenResources.dmnCommonSize2));
        TextViewUtils.setHorizontalPadding(actionView, DensityUtils.dpToPx(getContext(), 8));

        actionView.setOnClickListener(this::onActionClick);

        // With only the icon present, getActionIndex returns 1, so the action follows the icon; a
        // message added later goes in before it.
        addView(actionView, getActionIndex());
    }

    private void ensureIconView() {
        if (iconView != null) {
            return;
        }

        iconView = new AppCompatImageView(getContext());

        int defaultIconSize = ContextUtils.getDimensionPixelSize(getContext(), DimenResources.dmnActionButtonSmall);

        ViewGroup.LayoutParams defaultLp = new ViewGroup.LayoutParams(defaultIconSize, defaultIconSize);
        // getBaseIndex is always 0, so the icon always lands first, in a square of
        // dmnActionButtonSmall pixels.
        addView(iconView, getBaseIndex(), defaultLp);
    }

    private void ensureMessageView() {
        if (messageView != null) {
            return;
        }

        messageView = new AppCompatTextView(getContext());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextUtils.getDimensionPixelSize(getContext(), DimenResources.dmnCommonSize2));
        messageView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        // Zero width with weight 1 lets the message take all the horizontal space the icon and
        // action leave.
        LinearLayout.LayoutParams defaultLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        defaultLp.weight = 1.0f;
        LayoutUtils.setHorizontalMargins(defaultLp, DensityUtils.dpToPx(getContext(), 10));

        // If an action view already exists, inserting here pushes it one slot right, so it stays
        // last.
        addView(messageView, getIconIndex(), defaultLp);
    }

    private void init(Context context) {

        setId(View.generateViewId());

        TextViewUtils.setPadding(this, DensityUtils.dpToPx(context, 15.0f));

        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(DrawableRes.dr_bg_chapter_card);
        setGravity(Gravity.CENTER_VERTICAL); // default gravity to center vertical
    }

    /**
     * Does nothing while no Runnable is set, for example after setAction(text, null).
     */
    private void onActionClick(View view) {
        Runnable action = state.getAction();
        if (action != null) {
            state.getAction().run();
        }
    }


    // Child order is icon, message, action; each index skips the views not created yet.
    private int getActionIndex() {
        // Example: with icon and message both present, getIconIndex gives 1 and the message adds
        // 1, so the action goes at index 2, the end.
        int parentIndex = getIconIndex();

        if (messageView != null) {
            parentIndex++;
        }
        return parentIndex;
    }

    private int getBaseIndex() {
        return 0;
    }

    private int getIconIndex() {
        int parentIndex = getBaseIndex();

        if (iconView != null) {
            parentIndex++;
        }
        return parentIndex;
    }

    public static MessageCard create(Context context, int messageRes) {
        MessageCard card = new MessageCard(context);
        card.setElevation(DensityUtils.dpToPx(context, 4));

        // Style 1 runs before setMessage, so the icon takes index 0 and the message is inserted at
        // 1.
        card.setMessageStyle(1);
        card.setMessage(context.getString(messageRes));

        return card;
    }


    //
    //    Setters
    //

    public void setAction(CharSequence action, Runnable r) {
        // Both values are stored even when the text is empty, so a click handler can stay in state
        // while the view is hidden.
        state.setSubtitle(action);
        state.setAction(r);

        if (!TextUtils.isEmpty(action)) {
            if (actionView == null) {
                ensureActionView();
            }
            actionView.setText(action);
        } else {
            ViewUtils.hide(actionView);
        }
    }

    public void setIcon(Drawable icon) {
        state.setIcon(icon);

        if (icon != null) {
            if (iconView == null) {
                ensureIconView();
            }
            iconView.setImageDrawable(icon);
        } else {
            ViewUtils.hide(iconView);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);

        // The 5 dp margins on every side are written into the params after super stores them;
        // params that are not MarginLayoutParams are left as given.
        if (params instanceof MarginLayoutParams) {
            LayoutUtils.setMargins((MarginLayoutParams) params, DensityUtils.dpToPx(getContext(), 5));
        }
    }

    public void setMessage(CharSequence message) {
        state.setTitle(message);
        if (!TextUtils.isEmpty(message)) {
            if (messageView == null) {
                ensureMessageView();
            }
            messageView.setText(message);
        } else {
            ViewUtils.hide(messageView);
        }
    }

    public void setMessageStyle(int messageStyle) {
        state.setStyle(messageStyle);
        // Only style 1 changes views: it tints the icon with a fixed colour and replaces any
        // drawable set by setIcon with the info icon. Other values are only stored, and an earlier
        // tint stays.
        if (messageStyle == 1) {
            if (iconView == null) {
                ensureIconView();
            }
            iconView.setColorFilter(0xFFD67200);
            iconView.setImageResource(DrawableRes.dr_icon_info);
        }
    }
}
