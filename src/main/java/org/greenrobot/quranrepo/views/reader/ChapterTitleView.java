/*
 * A frame that inflates the chapter-title layout and keeps its chapter icon in step with a stored
 * chapter number. The number comes from the chapterNumber attribute and is pushed to the icon once
 * at construction. setChapterNumber updates both the field and the icon. Any margin-based layout
 * params get 20 dp horizontal margins.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.resources.StyleableIds;

import app.ui.binding2.ChapterTitleBinding;

import util.LayoutUtils;

import drawing.DensityUtils;

public class ChapterTitleView extends FrameLayout {

    private final ChapterTitleBinding binding;
    private final int chapterTitleSize;
    private int chapterNumber;

    public ChapterTitleView(Context context) {
        this(context, null);
    }

    public ChapterTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ChapterTitleView, defStyleAttr, 0);

        // The value defaults to chapter 1 when the attribute is absent.
        chapterNumber = a.getInt(StyleableIds.ChapterTitleView_chapterNumber, 1);
        chapterTitleSize = a.getInt(StyleableIds.ChapterTitleView_chapterTitleSize, 1);
        a.recycle();

        // The layout is inflated without a parent and then added as the only child. The binding
        // must exist before refreshChapterNumber runs.
        binding = ChapterTitleBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        refreshChapterNumber();
    }

    private void refreshChapterNumber() {
        setChapterNumber(chapterNumber);
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
        // ChapterIcon.setChapterNumber always appends the formatted-zero suffix.
        binding.chapterIcon.setChapterNumber(chapterNumber);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only horizontal margins change here; the width stays as the caller gave it.
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) layoutParams;
            LayoutUtils.setHorizontalMargins(mlp, DensityUtils.dpToPx(getContext(), 20));
        }

        super.setLayoutParams(layoutParams);
    }
}
