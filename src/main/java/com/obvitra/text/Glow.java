package com.obvitra.text;

/**
 * A glow around text: its color resource and its radius dimension resource.
 */
public final class Glow {

    public final int color;
    public final int radius;

    /**
     * Values are stored as given, negatives included.
     */
    public Glow(int color, int radius) {
        this.color = color;
        this.radius = radius;
    }
}
