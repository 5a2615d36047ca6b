package com.obvitra.layout;

import com.obvitra.core2.layout.VerticalAlignment;

/**
 * The constants of VerticalAlignment, and the ones the text styles start from.
 */
public final class VerticalAlign extends VerticalAlignment {
    public static final int DARK = TOP;
    public static final int LIGHT = BOTTOM;
}
