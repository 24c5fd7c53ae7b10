package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ReadMoreOption library (com.github.devendroid:ReadMoreOption, served only by JitPack):
 * cuts a TextView's text to a number of lines or characters and adds a "more" label that expands it,
 * and a "less" label that cuts it again.
 */
public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Builder options;

    private ReadMoreOption(Builder options) {
        this.options = options;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (options.textLengthType == TYPE_CHARACTER) {
            if (text.length() <= options.textLength) {
                textView.setText(text);
            } else {
                collapse(textView, text, text.subSequence(0, options.textLength));
            }
            return;
        }
        textView.setText(text);
        textView.post(() -> {
            if (textView.getLayout() == null || textView.getLineCount() <= options.textLength) {
                return;
            }
            int end = textView.getLayout().getLineEnd(options.textLength - 1);
            int cut = Math.max(0, end - options.moreLabel.length() - 4);
            collapse(textView, text, text.subSequence(0, cut));
        });
    }

    private void collapse(TextView textView, CharSequence text, CharSequence shown) {
        SpannableStringBuilder s = new SpannableStringBuilder(shown).append("... ");
        append(s, options.moreLabel, options.moreLabelColor, v -> expand(textView, text));
        show(textView, s);
    }

    private void expand(TextView textView, CharSequence text) {
        SpannableStringBuilder s = new SpannableStringBuilder(text).append(" ");
        append(s, options.lessLabel, options.lessLabelColor, v -> addReadMoreTo(textView, text));
        show(textView, s);
    }

    private void append(SpannableStringBuilder s, String label, int color, View.OnClickListener click) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                click.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
                paint.setColor(color);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void show(TextView textView, CharSequence text) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = 0xff0000ff;
        private int lessLabelColor = 0xff0000ff;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) {
            this.textLength = length;
            this.textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            this.moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            this.lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            this.moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            this.lessLabelColor = color;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
