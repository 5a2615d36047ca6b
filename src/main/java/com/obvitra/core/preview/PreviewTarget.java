package com.obvitra.core.preview;

import android.widget.ImageView;

import com.obvitra.config.ConfigResolver;

/**
 * Fixed bundle of resolver, image targets and size for one preview.
 */
public final class PreviewTarget<Configuration> {

    public final ConfigResolver<Configuration> resolver;
    public final ImageView previewImage;
    public final ImageView casingImage;
    public final int circularSize;
    public final int squareSize;

    public PreviewTarget(ConfigResolver<Configuration> loader, ImageView previewImage,
                         ImageView checkImage,
                         int width, int height) {
        this.resolver = loader;
        this.previewImage = previewImage;
        this.casingImage = checkImage;
        this.circularSize = width;
        this.squareSize = height;
    }
}
