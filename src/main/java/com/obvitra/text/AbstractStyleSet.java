package com.obvitra.text;

/**
 * Base {@link StyleSet} that looks styles up by their name.
 */
public abstract class AbstractStyleSet implements StyleSet {

    /**
     * @param key the name of the style to look up, ignoring case
     * @return the first style with key 'key', otherwise the default style.
     */
    @Override
    public final Style findStyle(String key) {
        // A linear scan in getStyles order, so with duplicate names the earlier style wins; a null
        // key matches nothing.
        for (Style style : getStyles()) {
            if (style.getName().equalsIgnoreCase(key)) {
                return style;
            }
        }
        return getDefaultStyle();
    }
}
