/*
 * Prepares drawing state for one screen shape. It holds a single Paint that configurePaint
 * reconfigures and returns on each call, so callers share one instance and must finish using it
 * before the next call. The round flag fixes the inset mapper and the vertical alignment given to
 * every TextPainter it creates.
 */
package com.obvitra.textual.render;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.obvitra.core2.layout.VerticalAlignment;
import com.obvitra.text.InsetMapper;
import com.obvitra.text.Glow;
import com.obvitra.text.TextPainter;
import com.obvitra.text.TypefaceStyle;

public final class PaintFactory {

    private final Paint paint = new Paint();
    private final int verticalAlign;
    public final boolean round;
    public final InsetMapper metrics;

    public final TextCache cache;
    public final TextSplitter splitter;

    public PaintFactory(boolean round)
    {
        this.round = round;
        this.metrics = new InsetMapper(round);
        // Round screens align text to the top, others to the bottom.
        this.verticalAlign = round ? VerticalAlignment.TOP : VerticalAlignment.BOTTOM;

        this.splitter = new TextSplitter();
        this.cache = new TextCache();
    }

    public final Paint configurePaint(Resources resources, TypefaceStyle typefaceStyle, boolean isAmbient)
    {
        final Paint paint = this.paint;
        final Typeface typeface = typefaceStyle.getTypeface();
        // Typeface and color are set only when they differ, skipping redundant changes to the
        // shared paint.
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
        }
        // Ambient mode uses the style's ambient color resource instead of its normal text color.
        final int color = resources.getColor(isAmbient ? typefaceStyle.ambientColor : typefaceStyle.textColor);
        if (paint.getColor() != color) {
            paint.setColor(color);
        }
        final Glow glow = typefaceStyle.glow;
        // The glow is drawn as a shadow: its color resource and its blur radius dimension.
        // Ambient mode never draws a shadow.
        if (isAmbient || glow == null) {
            paint.clearShadowLayer();
        } else {
            final int shadowColor = resources.getColor(glow.color);
            paint.setShadowLayer(resources.getDimensionPixelSize(glow.radius), 0.0f, 0.0f, shadowColor);
        }
        // Anti-aliasing is switched on for every configured paint, including in ambient mode.
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Returns a new painter on each call, with the caller's alignment and this factory's vertical
     * alignment.
     */
    public final TextPainter createStyle(int align)
    {
        return new TextPainter(align, verticalAlign);
    }


}
