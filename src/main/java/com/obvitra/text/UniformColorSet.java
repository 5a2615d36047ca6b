package com.obvitra.text;

import com.obvitra.core2.Defaults;

/**
 * Uses the same resource for a square and a round screen.
 */
public final class UniformColorSet extends ColorSet {

    public UniformColorSet(int background) {
        // The same resource serves the square and the round screen.
        this(background, background);
    }

    /**
     * Square ambient always takes sqr_ambient and round ambient takes rnd_ambient, whatever the
     * background is.
     */
    private UniformColorSet(int square, int round) {
        // use default ambient styles
        super(square, Defaults.Drawables.sqr_ambient, round, Defaults.Drawables.rnd_ambient);
    }
}
