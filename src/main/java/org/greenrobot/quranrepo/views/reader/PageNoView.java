/*
 * A frame that inflates the page-number layout and shows a stored page number in its text view.
 * The initial value comes from the pageNumber attribute, or 1 if that is absent.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources.StyleableIds;

import app.ui.binding2.PageNumberBinding;

public class PageNoView extends FrameLayout {

    private final PageNumberBinding binding;
    private int pageNumber;

    /**
     * This is the only constructor, and it also uses defStyleAttr to resolve the PageNoView
     * attributes.
     */
    public PageNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PageNoView, defStyleAttr, 0);

        pageNumber = a.getInt(StyleableIds.PageNoView_pageNumber, 1);
        a.recycle();

        // The layout is inflated without a parent and added as the only child. refreshPageNumber
        // must run after this, since it writes to the binding.
        binding = PageNumberBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        refreshPageNumber();
    }

    private void refreshPageNumber() {
        setPageNumber(pageNumber);
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        String pageNoString;
        // The label is a literal string, not a string resource. For example, 12 gives "Page: 12".
        pageNoString = "Page: " + pageNumber;
        binding.textView.setText(pageNoString);
    }
}
