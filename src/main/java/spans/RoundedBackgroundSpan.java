/*
 * Replaces a run of text with a box as wide as the measured text plus padding on each side. The
 * box is a rounded rectangle in the background colour with the text drawn over it. getSize and
 * draw use the same width formula, so the space reserved in the line matches the box that is
 * painted.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text as a label: a rounded box in the background colour with the text in the text colour. */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    /**
     * Corner radius in pixels. It is 0 until setRadius is called, which gives square corners.
     */
    private float radius;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    private float padding(Paint paint) {
        // One third of the text size on each side. For example, text size 30 gives 10, so text
        // measuring 100 px takes 120 px.
        return paint.getTextSize() / 3;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // after drawing.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        paint.setColor(color);
    }
}
