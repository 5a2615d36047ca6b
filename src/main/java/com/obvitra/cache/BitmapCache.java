package com.obvitra.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches a rendered bitmap together with the key of the resources it was rendered from.
 */
public class BitmapCache extends AbstractCache {

    /**
     * Specifies whether the borders of bitmaps are kept instead of being cropped.
     */
    public final boolean keepBorders;
    /**
     * Always true, so cropping is governed by keepBorders alone.
     */
    public final boolean cropBorders;
    public final Bitmap.Config config;
    /**
     * Written by the drawing code together with cacheKey; a null value forces a redraw.
     */
    public Bitmap cachedBitmap;
    public String cacheKey;
    /**
     * Defaults to true; callers switch it per frame.
     */
    public boolean filter;

    public BitmapCache(boolean keepBorders, Bitmap.Config config) {
        this.keepBorders = keepBorders;
        this.cropBorders = true;
        this.config = config;
        this.filter = true;
    }

    /**
     * Crops a bitmap, removing about 1/16 on each border.
     *
     * @param in the Bitmap to crop borders from
     * @return the cropped Bitmap.
     */
    public static Bitmap cropBorder(Bitmap in) {
        int width = in.getWidth();
        int height = in.getHeight();
        // The vertical border also uses width / 16. E.g. 320x320 loses 20 px per side, giving
        // 280x280. A width under 16 gives no crop. A height that is not above twice the border
        // makes createBitmap throw IllegalArgumentException.
        int borderWidth = width / 16;
        return Bitmap.createBitmap(in, borderWidth, borderWidth, width - borderWidth * 2, height - borderWidth * 2);
    }

    /**
     * Joins a list of IDs to a single comma separated string, with an extra comma as the last character.
     * Null IDs are skipped.
     *
     * @param ids the IDs to join
     * @return a comma-separated list with a trailing comma as a single String.
     */
    public static String joinIds(List<Integer> ids) {
        StringBuilder b = new StringBuilder();
        for (Integer id : ids) {
            if (id != null) {
                // E.g. [3, null, 5] gives "3,5,", and an empty list gives "".
                b.append(id).append(",");
            }
        }
        return b.toString();
    }

    /**
     * Splits a comma separated string of IDs. Empty parts are skipped.
     *
     * @param ids the IDs to split
     * @return an array containing the split ID values, empty if ids is null.
     */
    public static int[] splitIds(String ids) {
        int[] result;
        if (ids == null) {
            result = new int[0];
        } else {
            List<Integer> split = new ArrayList<Integer>();
            // split drops the trailing empty part, and the length check skips inner ones, so
            // "3,,5," gives [3, 5]. A part that is not a number throws NumberFormatException.
            for (String part : ids.split(",")) {
                if (part.length() > 0) {
                    split.add(Integer.valueOf(part));
                }
            }
            result = toIntArray(split);
        }
        return result;
    }

    private static int[] toIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = list.get(i);
        return ret;
    }
}
