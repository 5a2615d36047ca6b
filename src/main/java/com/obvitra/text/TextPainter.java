package com.obvitra.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.obvitra.core2.layout.HorizontalAlignment;
import com.obvitra.core2.layout.VerticalAlignment;

/**
 * Fits a single line of text into a Rect. The size starts from the rect height and shrinks when
 * the text is too wide.
 */
public final class TextPainter {

    private final int horizontalAlign;
    private final int verticalAlign;

    public TextPainter(int horizontalAlign, int verticalAlign) {
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
    }

    private static Rect measureText(String text, Paint textPaint) {

        Rect result = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), result);
        return result;
    }

    /**
     * Draw text into a given Rect.
     */
    public final TextLayout drawText(String text, Canvas canvas, Rect rect, Paint textPaint) {

        // E.g. a rect 46 px high gives a text size of about 44.
        float textSize = rect.height() * 0.95652175F;

        textPaint.setTextSize(textSize);
        Rect bounds = measureText(text, textPaint);

        // E.g. a 200x46 rect with text size 44 gives fillWidth 198.
        float fillWidth = rect.width() - (rect.height() - textSize); // the width less the height not taken by the text
        if (bounds.width() > fillWidth) {
            // re-scale the text to fill the computed horizontal space
            textSize = fillWidth * bounds.height() / bounds.width();
            textPaint.setTextSize(textSize);
            bounds = measureText(text, textPaint);
        }

        float x = rect.left;
        float stringWidth = bounds.width();
        float stringCenterX = bounds.exactCenterX();
        // Any other value keeps x at rect.left.
        if (horizontalAlign == HorizontalAlignment.CENTER) {
            // bring center to middle
            x = (x + rect.width() / 2 - stringCenterX);
        } else if (horizontalAlign == HorizontalAlignment.RIGHT) {
            x = (x + rect.width() - stringWidth);
        }

        float y = rect.top;
        int rectHeight = rect.height();
        // the size before any re-scale
        float initialTextSize = rect.height() * 0.95652175F;
        float stringCenterY = bounds.exactCenterY();
        // calculate alignment for the center of the string (i.e. not the baseline)
        y = (y + rectHeight / 2 - stringCenterY);
        if (verticalAlign == VerticalAlignment.TOP) {
            // adjust y by difference between the starting and the final text size
            y -= (initialTextSize - textSize) / 2;
        } else if (verticalAlign == VerticalAlignment.BOTTOM) {
            // adjust y by difference between the starting and the final text size
            y += (initialTextSize - textSize) / 2;
        }

        canvas.drawText(text, x, y, textPaint);
        // The layout records the baseline y passed to drawText, not the top of the text.
        return new TextLayout(x, y, bounds, textSize);
    }

    /**
     * Represents the result of a previous text draw operation.
     */
    public static final class TextLayout {
        private final float originX;
        private final float baselineY;
        private final Rect bounds;
        private float textSize;

        private TextLayout(float originX, float baselineY, Rect bounds, float textSize) {
            this.originX = originX;
            this.baselineY = baselineY;
            this.bounds = bounds;
            this.textSize = textSize;
        }
    }
}
