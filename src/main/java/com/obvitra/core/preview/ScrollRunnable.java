/*
 * Scrolls a view group to a stored x offset when run; a negative offset such as -5 becomes 0, the
 * left edge.
 */
package com.obvitra.core.preview;

import android.view.ViewGroup;

public final class ScrollRunnable implements Runnable {

    final PreviewHelper helper;
    final ViewGroup group;
    final int position;

    public ScrollRunnable(PreviewHelper helper, ViewGroup group, int position) {
        this.helper = helper;
        this.group = group;
        this.position = position;
    }

    @Override
    public void run() {
        group.scrollTo(Math.max(position, 0), 0);
    }
}
