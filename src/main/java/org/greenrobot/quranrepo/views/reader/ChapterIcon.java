/*
 * A text view that renders a chapter number through ArabicNumbers.format, optionally followed by
 * the formatted value of 0. The constructor reads the number, the prefix flag, the text color and
 * the text size from the ChapterIcon styleable. applyAppearance then applies the base appearance,
 * re-applies the stored color and size on top of it, and builds the text. Later changes go through
 * setNumberWithPrefix, which rebuilds the text each time.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.resources.ColorResources;
import app.resources.StyleIds;
import app.resources.StyleableIds;

import drawing.DensityUtils;

import numbers.ArabicNumbers;

public class ChapterIcon extends AppCompatTextView {

    private int chapterNumber;
    private boolean includePrefix;

    public ChapterIcon(Context context) {
        this(context, null);
    }

    private ColorStateList textColor;
    /**
     * This is a pixel size, fixed at construction.
     */
    private final int textSize;

    public ChapterIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ChapterIcon, defStyleAttr, 0);

        // The value is -1 when the attribute is absent; the text is still built from it through
        // format.
        chapterNumber = a.getInteger(StyleableIds.ChapterIcon_chapterNumber, -1);
        includePrefix = a.getBoolean(StyleableIds.ChapterIcon_includePrefix, true);

        textColor = a.getColorStateList(StyleableIds.ChapterIcon_android_textColor);
        // The fallback is 31 sp in pixels. It is kept in pixels and applied with COMPLEX_UNIT_PX
        // so it is not scaled a second time.
        textSize = a.getDimensionPixelSize(StyleableIds.ChapterIcon_android_textSize, DensityUtils.spToPx(getContext(), 31));
        a.recycle();

        applyAppearance();
    }

    private void applyAppearance() {
        // The style is applied first, so the explicit color and size set after it win over the
        // style's values.
        TextViewCompat.setTextAppearance(this, StyleIds.TextAppearanceChapterIcon);

        // Without android:textColor in attrs, the colorText resource supplies a single-color list.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(ContextCompat.getColor(getContext(), ColorResources.colorText));
        }

        setTextColor(textColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        updateText();
    }

    private void updateText() {
        String text = ArabicNumbers.format(chapterNumber);

        // A null format result is set as text with nothing appended. The formatted 0 is appended
        // only when includePrefix is true.
        if (text != null && includePrefix) {
            text += ArabicNumbers.format(0);
        }

        setText(text);
    }

    /**
     * Both values are stored and the text is rebuilt immediately.
     */
    public void setNumberWithPrefix(int number, boolean includePrefix) {
        this.chapterNumber = number;
        this.includePrefix = includePrefix;
        updateText();
    }

    /**
     * Unlike the constructor path, this does not re-apply the stored color and size, so the new
     * style's values stay in effect.
     */
    public void setChapterAppearance(int styleRes) {
        TextViewCompat.setTextAppearance(this, styleRes);
    }

    /**
     * This always appends the suffix.
     */
    public void setChapterNumber(int chapter) {
        setNumberWithPrefix(chapter, true);
    }
}
