package com.obvitra.render;

import android.graphics.Bitmap;

import com.obvitra.text.Style;

/**
 * Interface a class must implement to provide a bitmap for later rendering to a ImageView.
 */
public interface BitmapSource {
    /**
     * @return the {@link Bitmap} to show and to cache.
     */
    public Bitmap getBitmap();

    /**
     * @return the key that identifies this bitmap in the caches.
     */
    public String getKey();

    /**
     * @return the style of this source.
     */
    public Style getStyle();
}
