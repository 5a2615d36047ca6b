package com.obvitra.render;

/**
 * Creates one BitmapSource for each configuration of type C.
 */
public interface BitmapSourceFactory<C> {
    /**
     * Creates a {@link BitmapSource} for the given configuration.
     *
     * @param config the configuration to create the source for.
     * @return a implementation of {@link BitmapSource}.
     */
    public BitmapSource create(C config);
}
