package com.obvitra.config;

/**
 * Provides a title and a description.
 */
public interface Describable {
    /**
     * Plain ints, string resource ids; the interface does not check them.
     */
    public int getTitleRes();

    public int getDescriptionRes();
}
