/*
 * Holds an activity and finds a style's position in a list.
 */
package com.obvitra.core.preview;

import android.app.Activity;

import com.obvitra.text.Style;

import java.util.List;

public final class PreviewHelper {

    public final Activity activity;

    public PreviewHelper(Activity activity) {
        this.activity = activity;
    }

    public static int indexOf(List<? extends Style> list, Style style) {
        for (int i = 0; i < list.size(); i++) {
            // Compares by reference, not equals; returns -1 if the style is absent or the list is
            // empty.
            if (style == list.get(i)) {
                return i;
            }
        }
        return -1;
    }
}
