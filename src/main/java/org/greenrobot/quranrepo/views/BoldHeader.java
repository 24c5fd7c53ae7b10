/*
 * Builds a header bar from an inflated binding plus a thin divider added below it, and forwards
 * back, right-icon and search-text events to one Callback. The search icon swaps the title for the
 * search box. The clear button and consumeBackPress empty the box and swap the title back.
 * setCallback(Runnable) fills in only the back tap. The remaining setters change the icons, title,
 * hint, background and which parts are visible.
 */
package org.greenrobot.quranrepo.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.binding2.BoldHeaderBinding;

/**
 * A screen's header bar: back icon, title, search icon (opens a search box in place of the title)
 * and a right icon; the taps go to its Callback.
 */
public class BoldHeader extends LinearLayout {
    /** What the header's taps do; each defaults to nothing. */
    public interface Callback {
        default void onBackClick() {
        }

        /** By default the right icon is the download icon. */
        default void onRightIconClick() {
            // Routed through onDownloadClicked, so a callback that overrides only
            // onDownloadClicked still receives right-icon taps.
            onDownloadClicked();
        }

        default void onSearchChanged(EditText searchBox, CharSequence query) {
        }

        default void onDownloadClicked() {
        }
    }

    private final BoldHeaderBinding binding;
    private final View divider;
    /**
     * Null until setCallback is called; every listener checks it, so taps before then are ignored.
     */
    private Callback callback;

    public BoldHeader(Context context) {
        this(context, null);
    }

    public BoldHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = BoldHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        // Divider height is the display density truncated to whole pixels, but at least 1: density
        // 2.75 gives 2 px and 0.75 gives 1 px.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) getResources().getDisplayMetrics().density)));
        binding.backIcon.setOnClickListener(v -> {
            if (callback != null) callback.onBackClick();
        });
        binding.rightIcon.setOnClickListener(v -> {
            if (callback != null) callback.onRightIconClick();
        });
        binding.searchIcon.setOnClickListener(v -> showSearch(true));
        binding.search.clearButton.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged, so the callback sees an empty query before
            // the box is hidden.
            binding.search.searchBox.setText(null);
            showSearch(false);
        });
        binding.search.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports the box itself along with the full current text on every edit.
                if (callback != null) callback.onSearchChanged(binding.search.searchBox, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts with the title shown and the search box gone.
        showSearch(false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A callback whose only job is the back tap. */
    public void setCallback(Runnable onBack) {
        // Other taps keep the defaults, so the right icon does nothing with this callback.
        setCallback(new Callback() {
            @Override
            public void onBackClick() {
                onBack.run();
            }
        });
    }

    private void showSearch(boolean show) {
        binding.search.getRoot().setVisibility(show ? VISIBLE : GONE);
        binding.titleText.setVisibility(show ? GONE : VISIBLE);
        if (show) binding.search.searchBox.requestFocus();
    }

    /** Closes an open search box; true when there was one to close. */
    public boolean consumeBackPress() {
        // The search root's visibility is the only record of whether search is open.
        if (binding.search.getRoot().getVisibility() != VISIBLE) return false;
        binding.search.searchBox.setText(null);
        showSearch(false);
        return true;
    }

    public void setTitleText(int titleRes) {
        binding.titleText.setText(titleRes);
    }

    public void setTitleText(CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setLeftIconRes(int iconRes) {
        binding.backIcon.setImageResource(iconRes);
    }

    public void setRightIconRes(int iconRes) {
        binding.rightIcon.setImageResource(iconRes);
    }

    public void setRightIcon(int iconRes, String description) {
        setRightIconRes(iconRes);
        binding.rightIcon.setContentDescription(description);
    }

    public void setShowRightIcon(boolean show) {
        binding.rightIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowSearchIcon(boolean show) {
        binding.searchIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowDivider(boolean show) {
        divider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setSearchHint(int hintRes) {
        binding.search.searchBox.setHint(hintRes);
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setBGColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
