package com.obvitra.config;

/**
 * Provides a width and a height.
 */
public interface Dimensions {
    /**
     * Plain ints; the interface sets neither a unit nor a range.
     */
    public int getWidth();

    public int getHeight();
}
