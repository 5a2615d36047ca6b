/*
 * Sets each child's check mark on or off by comparing its style with the selected one by
 * reference.
 */
package com.obvitra.core.preview;

import android.view.ViewGroup;

import com.obvitra.text.Style;

public final class SelectionUpdater {

    private final ViewGroup group;

    public SelectionUpdater(ViewGroup group) {
        this.group = group;
    }


    public final void updateSelection(Style selectedStyle) {

        if (group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                // Every child must implement CheckablePreview, or this cast throws.
                CheckablePreview checkableView = (CheckablePreview) group.getChildAt(i);
                Style style = checkableView.getDesignSource();
                // A null selection checks every child whose style is null.
                checkableView.setChecked(style == selectedStyle);
            }
        }
    }

}
