package com.obvitra.layout;

import android.graphics.Rect;

/**
 * Splits a Rect into numParts rows of equal height, stacked downwards, each inset by the same
 * amount on the left and the right.
 */
public final class RectSplitter {

    private final boolean round;
    private final float topFraction;
    private final float bottomFraction;
    private final int gap;

    /**
     * @param round          indicates that the rows are inset on both sides to fit into a circle
     * @param topFraction    the top margin as a fraction of the source Rect height
     * @param bottomFraction the bottom margin as a fraction of the source Rect height
     * @param gap            the additional inset on the left and on the right side of each row (px)
     */
    public RectSplitter(boolean round, float topFraction, float bottomFraction, int gap) {
        this.round = round;
        this.topFraction = topFraction;
        this.bottomFraction = bottomFraction;
        this.gap = gap;
    }

    public final Rect[] splitRects(Rect sourceRect, int numParts) {

        // collect resulting Rects in an array and return it
        final Rect[] result = new Rect[numParts];

        int height = sourceRect.height();

        // Top of the first row, measured from sourceRect.top.
        int rowTop = sourceRect.top + Math.round(topFraction * height);

        // Row height. The inner division is integer, so any remainder is dropped before the outer
        // round. E.g. a 0..400 rect with fractions 0.1 and 0.1 and 4 parts gives (360 - 40) / 4 =
        // 80. numParts must be positive: 0 throws ArithmeticException here.
        int rowHeight = Math.round((Math.round(sourceRect.bottom - height * bottomFraction) - rowTop) / numParts);

        for (int i = 0; i < numParts; i++) {
            int top = rowTop;
            int bottom = top + rowHeight;
            int left = sourceRect.left;
            int rectHeight = sourceRect.height();

            if (round) {
                // The circle's radius is half the rect height. E.g. radius 200 and a row from 40
                // to 120 gives d = 160, chord half-width 120, inset 80. If d exceeds the radius,
                // sqrt gives NaN, whose int value is 0, so the inset becomes the whole radius.
                int radius = rectHeight / 2;
                // largest vertical distance of the row from the center
                int d = Math.max(sourceRect.top + radius - top, bottom - sourceRect.top - radius);
                // horizontal inset of a circle chord at that distance from the center
                left += radius - (int) Math.sqrt(Math.pow(radius, 2) - Math.pow(d, 2));
            }

            final int currentLeft = left + gap;
            // The right edge mirrors the left inset, so each row stays centered.
            int currentRight = sourceRect.right - (currentLeft - sourceRect.left);

            result[i] = new Rect(currentLeft, top, currentRight, bottom);

            // move on to the next row
            rowTop += rowHeight;
        }

        return result;
    }
}
