/*
 * Copies a translation's text into a builder piece by piece. Plain text between footnote
 * references is appended unchanged, while each reference contributes only its label, styled as a
 * small raised link whose tap passes the footnote number to the options' listener.
 */
package markup;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import spans.VerseSpanOptions;

/**
 * Turns a translation's markup into styled text: each footnote reference
 * {@code <sup foot_note=N>label</sup>} becomes a small raised link in the accent colour that
 * hands N to the options' footnote listener.
 */
public final class MarkupParser {
    /**
     * The quotes around the number are optional and the label match is lazy, so two references on
     * one line match separately; without DOTALL, a label that spans a line break does not match.
     */
    private static final Pattern FOOTNOTE = Pattern.compile("<sup\\s+foot_note=\"?(\\d+)\"?\\s*>(.*?)</sup>");

    private MarkupParser() {
    }

    public static Spanned parse(String text, VerseSpanOptions options) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = FOOTNOTE.matcher(text);
        // Marks where the previous match ended, so the plain text between matches is copied
        // through from here.
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            int number = Integer.parseInt(m.group(1));
            // Example: "God<sup foot_note=3>a</sup> is" becomes "Goda is", with the spans over "a"
            // at 3..4, and a tap on it passes 3.
            int start = out.length();
            out.append(m.group(2));
            int end = out.length();
            out.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener is read when the link is tapped, so it can be set or cleared
                    // after parsing.
                    if (options.footnoteListener != null) options.footnoteListener.accept(number);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Only the colour is set and super is not called, so the default link
                    // underline is not drawn.
                    paint.setColor(options.accentColor);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        // Copies the text after the last match, or all of the text when nothing matched.
        out.append(text, last, text.length());
        return out;
    }
}
