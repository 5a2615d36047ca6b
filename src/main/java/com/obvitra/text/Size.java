package com.obvitra.text;

/**
 * A generic utility class for sizes (width by height).
 */
public final class Size {

    public final int width;
    public final int height;

    /**
     * Values are stored as given, negatives included.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
