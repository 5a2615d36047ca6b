/*
 * Immutable holder that passes a config resolver, two image views and two integer sizes around as
 * one value; every field is public, final and set once by the constructor.
 */
package com.obvitra.core.preview;

import android.widget.ImageView;

import com.obvitra.config.ConfigResolver;

public final class PreviewTarget<Configuration> {

    public final ConfigResolver<Configuration> resolver;
    public final ImageView previewImage;
    public final ImageView casingImage;
    public final int circularSize;
    public final int squareSize;

    public PreviewTarget(ConfigResolver<Configuration> resolver, ImageView previewImage,
                         ImageView casingImage,
                         int circularSize, int squareSize) {
        this.resolver = resolver;
        this.previewImage = previewImage;
        this.casingImage = casingImage;
        this.circularSize = circularSize;
        this.squareSize = squareSize;
    }
}
