/*
 * Int codes for placing content at the top or bottom.
 */
package com.obvitra.core2.layout;

public class VerticalAlignment {
    public static final int TOP = 0;
    public static final int BOTTOM = 2;
}
