/*
 * Int codes for placing content at the left, center or right.
 */
package com.obvitra.core2.layout;

public class HorizontalAlignment {
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
}
