package com.obvitra.text;

import java.util.List;

/**
 * A set of styles, indicating primary and secondary text settings.
 */
public interface StyleSet {

    /**
     * Implementations decide what is returned when no style matches key.
     */
    public Style findStyle(String key);

    public Style getDefaultStyle();

    public List<? extends Style> getStyles();
}
