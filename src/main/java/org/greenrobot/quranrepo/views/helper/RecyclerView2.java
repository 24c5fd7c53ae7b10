/*
 * A RecyclerView that hides the soft keyboard when the user starts dragging the list, and shifts
 * the top and bottom edges used in drawing outward by its padding. The constructor builds one
 * scroll listener and keeps it in a field. It is registered at construction and again on attach,
 * and removed on detach. The listener calls hideKeyboard, which fetches and caches the
 * InputMethodManager on first use. It acts only when the manager reports a text editor is active,
 * and then it drops focus.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerView2 extends RecyclerView {
    public RecyclerView2(Context context) {
        this(context, null);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addScrollListener();
    }

    /**
     * This stays null until getInputMethodManager first runs, and is cached after that.
     */
    private InputMethodManager inputMethodManager;
    /**
     * The field holds the same instance so that detach can remove it and attach can add it back.
     */
    private OnScrollListener scrollListener;

    /**
     * Only the constructor calls this; it builds the listener and registers it immediately.
     */
    private void addScrollListener() {
        scrollListener = new OnScrollListener() {
            // Hides the keyboard only once per drag gesture.
            boolean hidingKeyboard;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case SCROLL_STATE_DRAGGING:
                        // Only the first DRAGGING state of a gesture hides the keyboard; later
                        // DRAGGING callbacks before the list goes idle find the flag set and do
                        // nothing.
                        if (!hidingKeyboard) {
                            hideKeyboard();
                            // This branch runs only when the flag was false, so the flag always
                            // becomes true here.
                            hidingKeyboard = !hidingKeyboard;
                        }
                        break;
                    // Resetting on IDLE readies the listener for the next drag. SETTLING leaves
                    // the flag set, so a new drag during a fling does not hide the keyboard again.
                    case SCROLL_STATE_IDLE:
                        hidingKeyboard = false;
                }
            }
        };

        addOnScrollListener(scrollListener);
    }

    /**
     * This does nothing when no manager is available or when no view is currently accepting text.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = getInputMethodManager();

        if (inputMethodManager == null) {
            return;
        }

        boolean mustPerform = inputMethodManager.isAcceptingText();

        if (!mustPerform) {
            return;
        }

        // A flag of 0 means the hide is not limited to implicitly shown keyboards; the window
        // token ties the request to this view's window.
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        // For a ViewGroup this also clears the focused descendant, so an editor inside a row does
        // not stay focused.
        clearFocus();
    }

    /**
     * This enables the two offset overrides below, so that View's drawing code consults them.
     */
    @Override
    protected boolean isPaddingOffsetRequired() {
        return true;
    }

    @Override
    protected int getBottomPaddingOffset() {
        return getPaddingBottom();
    }

    /**
     * The manager is resolved once through ContextCompat and can be null, which is the case
     * hideKeyboard checks for.
     */
    public InputMethodManager getInputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
        }

        return inputMethodManager;
    }

    @Override
    protected int getTopPaddingOffset() {
        // The value is negated so the top edge moves up, outward, by the top padding. For example,
        // 16 px of padding gives -16.
        return -getPaddingTop();
    }

    @Override
    protected void onAttachedToWindow() {
        // The listener is registered again after reattaching, because onDetachedFromWindow removes
        // it.
        super.onAttachedToWindow();

        if (scrollListener != null) {
            addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener means a detached view never hides the keyboard, and the field
        // keeps the instance for the next attach.
        super.onDetachedFromWindow();

        if (scrollListener != null) {
            removeOnScrollListener(scrollListener);
        }
    }
}
