/*
 * Returns the given text behind an em dash and a space, with colour, absolute pixel size, typeface
 * and optional italics each spanning the whole result, dash included.
 */
package formatting;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/** Styles a line of detail text (a book's name under its note) with a colour, size and typeface. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text, int color, int sizePx, Typeface typeface, boolean italic) {
        SpannableString out = new SpannableString("— " + text);
        // The end includes the added prefix, so "Tafsir" gives eight styled characters: the dash,
        // the space and six letters.
        int end = out.length();
        out.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        out.setSpan(new AbsoluteSizeSpan(sizePx), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        out.setSpan(new TypefaceSpan(typeface), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (italic) out.setSpan(new StyleSpan(Typeface.ITALIC), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }
}
