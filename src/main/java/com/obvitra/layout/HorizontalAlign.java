package com.obvitra.layout;

import com.obvitra.core2.layout.HorizontalAlignment;

/**
 * The constants of HorizontalAlignment.
 */
public final class HorizontalAlign extends HorizontalAlignment {
}
