package com.obvitra.core.preview;

import android.widget.ImageView;

import com.obvitra.config.ConfigResolver;

/**
 * Fixed bundle of resolver, image targets and size for one preview.
 */
public final class PreviewTarget<Configuration> {

    public final ConfigResolver<Configuration> loader;
    public final ImageView previewImage;
    public final ImageView checkImage;
    public final int width;
    public final int height;

    public PreviewTarget(ConfigResolver<Configuration> loader, ImageView previewImage,
                         ImageView checkImage,
                         int width, int height) {
        this.loader = loader;
        this.previewImage = previewImage;
        this.checkImage = checkImage;
        this.width = width;
        this.height = height;
    }
}
