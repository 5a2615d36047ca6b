/*
 * Adds offscreen rendering to a drawing session: renderBitmap makes a bitmap of the requested size
 * and lets the subclass's drawText fill all of it, with the shape fixed when constructed.
 */
package com.obvitra.core2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Calendar;

/**
 * Draws a configuration of type C for a round or a square screen.
 */
public abstract class ConfigResult<C> extends Session {

    public final boolean round;

    public ConfigResult(boolean round) {
        this.round = round;
    }

    public final Bitmap renderBitmap(Resources resources, Calendar time, int width, int height) {
        // ARGB_8888 uses four bytes a pixel, so 320 by 320 takes 409,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawText(resources, time, new Canvas(bitmap), new Rect(0, 0, width, height));
        return bitmap;
    }
}
