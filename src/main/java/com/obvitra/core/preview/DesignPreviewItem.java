/*
 * Picker tile holding the Style it previews, which SelectionUpdater compares by reference with the
 * chosen style. It has only a code constructor, hence the lint suppression.
 */
package com.obvitra.core.preview;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obvitra.text.Style;

@SuppressLint("ViewConstructor")
public final class DesignPreviewItem extends PreviewItemView implements CheckablePreview {

    private final Style designSource;

    public DesignPreviewItem(Style designSource, Context context) {
        super(context);
        this.designSource = designSource;
    }

    public final Style getDesignSource() {
        return designSource;
    }
}
