/*
 * A page header that fills its page, juz and chapter labels from a PageHeadInfo. bind is the entry
 * point: it sets the page label and then the juz and chapter labels. The page and juz numbers are
 * formatted through string resources, while the chapter text is shown as given.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pages.PageHeadInfo;

import app.resources.ResourceIds2;

import app.ui.binding2.PageHeadBinding;

public class QuranPageHeadView extends FrameLayout {

    private final PageHeadBinding binding;

    public QuranPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuranPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = PageHeadBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        // If the layout sets marquee ellipsizing, TextView scrolls those lines only while they are
        // selected, so selection is set once here.
        binding.chapter.setSelected(true);
        binding.juz.setSelected(true);
    }

    /**
     * This method is private and is reached only through bind.
     */
    private void setJuzInfo(int juzNo, String chapterInfo) {
        binding.chapter.setText(chapterInfo);
        binding.juz.setText(getContext().getString(ResourceIds2.strLabelJuzNo, juzNo));
    }

    /**
     * headInfo must be non-null, because its page number, juz number and chapter text are each
     * read into a label.
     */
    public void bind(PageHeadInfo headInfo) {
        setPageNumber(headInfo.getPageNo());
        setJuzInfo(headInfo.getJuzNo(), headInfo.getChapterInfo());
    }

    public void setPageNumber(int pageNo) {
        // This can be called on its own to change only the page label.
        binding.pageNo.setText(getContext().getString(ResourceIds2.strLabelPageNo, pageNo));
    }
}
