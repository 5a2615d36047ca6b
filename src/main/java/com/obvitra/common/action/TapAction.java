package com.obvitra.common.action;

/**
 * The tap zones of a widget.
 */
public final class TapAction {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 2;
}
