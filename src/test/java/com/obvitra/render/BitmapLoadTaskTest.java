/*
 * Counts the draws of a red 8 by 8 source while BitmapLoadTask loads it into image views. It loads
 * twice with one memory cache, then once with a fresh memory cache over the same disk directory.
 */
package com.obvitra.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.obvitra.text.Style;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The design previews are drawn once and then served from the memory and the disk cache.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapLoadTaskTest {

    /**
     * Only getBitmap raises it, so it counts real draws and not cache hits.
     */
    private int drawn;

    private final BitmapSource source = new BitmapSource() {
        @Override
        public Bitmap getBitmap() {
            drawn++;
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            return bitmap;
        }

        @Override
        public String getKey() {
            // A fixed lower-case key, so every load looks up the same memory and disk entry.
            return "red_8x8";
        }

        @Override
        public Style getStyle() {
            return null;
        }
    };

    private ImageView load(LruCache<String, Bitmap> memory, File dir) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The background step runs inline, and idle() then delivers the bitmap to the view.
        new BitmapLoadTask(memory, view, dir).execute(new BitmapSource[] { source });
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void drawsOnceThenReadsFromTheCaches() {
        // Set before the first load so every task's background step runs at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "previews");
        // With the default entry size of 1, a capacity of 100 holds up to 100 bitmaps.
        LruCache<String, Bitmap> memory = new LruCache<>(100);
        load(memory, dir);
        load(memory, dir);
        // The second load found the bitmap under the same key in memory, so drawn stays 1.
        assertEquals(1, drawn);
        // A new memory cache, as after a restart: the bitmap comes from the disk.
        ImageView view = load(new LruCache<String, Bitmap>(100), dir);
        assertEquals(1, drawn);
        // The center pixel shows that the copy read from disk decodes back to the drawn red.
        assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4));
    }
}
