package com.obvitra.core2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Calendar;

/**
 * A watch face drawing session; an inactive one (ambient mode) draws the mute look.
 */
public abstract class Session {

    protected boolean isMute;

    public void setActive(boolean active) {
        isMute = !active;
    }

    protected abstract void drawText(Resources resources, Calendar time, Canvas canvas, Rect bounds);

    /**
     * Draws the time into the given canvas, within bounds.
     */
    public final void draw(Resources resources, Calendar time, Canvas canvas, Rect bounds) {
        drawText(resources, time, canvas, bounds);
    }
}
