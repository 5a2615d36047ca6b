package com.obvitra.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import com.jakewharton.disklrucache.DiskLruCache;

/**
 * Loads a bitmap from the given {@link BitmapSource} and updates the {@link android.widget.ImageView} provided in the
 * constructor. A memory-cache and a disk-cache are used to serve bitmaps again quickly, without the need to
 * regenerate them.
 * <p/>
 * The provided view reference is weak.
 */
public class BitmapLoadTask extends AsyncTask {

    private static final String TAG = BitmapLoadTask.class.getSimpleName();
    private final WeakReference<ImageView> imageViewRef;
    private final LruCache<String, Bitmap> memoryCache;
    private final File cacheDir;
    /**
     * Stays null if opening fails; reads and writes then skip the disk-cache.
     */
    private DiskLruCache diskCache;

    private final Object lock = new Object();
    /**
     * Starts true, so readFromDiskCache blocks until loadBitmap has finished its opening attempt.
     */
    private boolean diskCacheOpening = true;

    public BitmapLoadTask(LruCache<String, Bitmap> memoryCache, ImageView imageView, File cacheDir) {
        this.memoryCache = memoryCache;
        this.cacheDir = cacheDir;
        imageViewRef = new WeakReference<ImageView>(imageView);
    }

    /**
     * Reads the bitmap from the disk cache. Waits until {@link #diskCacheOpening} has been set to 'false'.
     *
     * @param key the disk cache key to read from.
     * @return if successful, returns the {@link android.graphics.Bitmap} that has been previously written to disk,
     * otherwise null.
     * @throws IOException if reading from the disk cache failed.
     */
    private Bitmap readFromDiskCache(String key) throws IOException {
        Bitmap result = null;
        synchronized (lock) {
            // wait while disk-cache is being opened
            while (diskCacheOpening) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Log.e(TAG, "Error during disk-cache start-up occurred.", e);
                }
            }
            if (diskCache != null) {
                // try to read from disk-cache
                DiskLruCache.Snapshot snapshot = diskCache.get(key);
                if (snapshot != null) {
                    InputStream is = snapshot.getInputStream(0);
                    result = BitmapFactory.decodeStream(is);
                    is.close();
                }
            }
        }
        return result;
    }

    private Bitmap loadBitmap(BitmapSource... params) {
        Bitmap bitmap = null;
        if (params != null && params.length > 0) {
            final BitmapSource bitmapSource = params[0];

            // keep only the following characters: alphanumeric, underscore and minus; remove anything else
            final String key = bitmapSource.getKey().replaceAll("[^A-Za-z0-9_\\-]", "");

            // try to read from memory-cache
            bitmap = memoryCache.get(key);

            // A memory hit returns at once without touching the disk.
            if (bitmap == null) {

                // open the disk-cache
                synchronized (lock) {

                    try {
                        diskCache = DiskLruCache.open(cacheDir, 1, 1, 10 * 1024 * 1024);
                    } catch (IOException e) {
                        Log.e(TAG, "Error occurred opening disk-cache.", e);
                    }

                    diskCacheOpening = false;
                    lock.notifyAll(); // wake up any waiters if disk cache has done opening
                }

                try {
                    // try to read from disk-cache instead of going through the expensive rendering routine
                    bitmap = readFromDiskCache(key);
                } catch (IOException e) {
                    bitmap = null;
                    Log.e(TAG, String.format("Error reading bitmap '%s' from disk-cache.", key), e);
                }

                // The source renders only when the disk-cache had no entry or reading it failed.
                if (bitmap == null) {

                    // let the source render a new bitmap
                    bitmap = bitmapSource.getBitmap();
                }

                try {

                    // check if the item may have already been placed into the cache by another thread
                    if (memoryCache.get(key) == null) {

                        memoryCache.put(key, bitmap);
                    }

                    // write to the disk-cache under the lock
                    synchronized (lock) {

                        // check if the item may have already been placed into the disk-cache by another thread
                        if (diskCache != null && diskCache.get(key) == null) {

                            DiskLruCache.Editor editor = diskCache.edit(key);
                            if (editor != null) {
                                OutputStream os = editor.newOutputStream(0);
                                try {
                                    Log.i(TAG, String.format("Writing bitmap '%s' to disk.", key));
                                    // PNG is lossless, so the quality value 100 is ignored.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                                    // finish the edit; a failed write is completed unsuccessfully and its entry removed
                                    editor.commit();
                                } finally {
                                    if (os != null) {
                                        os.close();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // log disk errors
                    Log.e(TAG, String.format("Error adding bitmap '%s' to disk-cache.", key), e);
                }
            }
        }
        return bitmap;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The runtime array must be a BitmapSource[], so callers pass one rather than loose
        // arguments. Only the first element is used.
        return loadBitmap((BitmapSource[]) params);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        // A null result leaves the view unchanged. The view may already have been collected, since
        // it is held weakly.
        if (bitmap != null) {
            final ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap((Bitmap) bitmap);
            }
        }
    }
}
