package com.obvitra.render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.obvitra.cache.BitmapCache;
import com.obvitra.text.ColorSet;

import java.util.Collections;

/**
 * Draws one background resource picked from a ColorSet, scaled to the target size. The scaled
 * bitmap is kept, so later calls with the same resource and size skip decoding and scaling.
 */
public final class CachedDrawer {

    private final boolean round;
    private final BitmapCache cache;

    public CachedDrawer(boolean round, Bitmap.Config config) {
        this.round = round;
        // round doubles as keepBorders, so borders are cropped only for a square screen.
        this.cache = new BitmapCache(round, config);
    }

    /**
     * Draw the given resources into the specified Rect, resizing them as needed.
     */
    public final void render(Resources resources, Canvas canvas, Rect rect, ColorSet colorSet, boolean ambientMode) {

        // no bitmap filtering in ambient mode
        cache.filter = !ambientMode;

        // pick the background resource for the current mode
        final int resId = round ? ambientMode ? colorSet.roundAmbient : colorSet.round : ambientMode ? colorSet.squareAmbient : colorSet.square;
        // The key is the single ID followed by a comma, e.g. 7 gives "7,".
        final String cacheKey = BitmapCache.joinIds(Collections.singletonList(resId));

        // invalidate the cache instance if the key has changed
        if (cache.cacheKey == null || !cache.cacheKey.equals(cacheKey)) {
            cache.cachedBitmap = null;
            cache.cacheKey = cacheKey;
        }

        int width = rect.width();
        int height = rect.height();

        // re-use the cached bitmap only when the needed target size has not changed
        if (cache.cachedBitmap == null || cache.cachedBitmap.getWidth() != width || cache.cachedBitmap.getHeight() != height) {

            // render background in a temporary cache-bitmap
            Bitmap cachedBitmap = Bitmap.createBitmap(width, height, cache.config);
            Canvas cacheCanvas = new Canvas(cachedBitmap);

            // Splitting the key gives back the IDs it was built from; here that is just resId.
            for (int id : BitmapCache.splitIds(cache.cacheKey)) {
                // paint each layer to the canvas
                Drawable backgroundDrawable = resources.getDrawable(id);
                assert backgroundDrawable != null;

                // The drawable must be a BitmapDrawable, otherwise this cast throws
                // ClassCastException.
                Bitmap bitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
                // crop the borders unless they are to be kept
                if (!cache.keepBorders && cache.cropBorders) {
                    bitmap = BitmapCache.cropBorder(bitmap);
                }
                // In ambient mode filter is false, so scaling is unfiltered.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, cache.filter);
                Paint paint = new Paint();
                paint.setDither(true);

                cacheCanvas.drawBitmap(bitmap, 0, 0, paint);
            }
            cache.cachedBitmap = cachedBitmap;
        }

        // Drawn at the canvas origin; rect supplies only the size, not the position.
        canvas.drawBitmap(cache.cachedBitmap, 0, 0, null);
    }
}
