package com.obvitra.text;

import com.obvitra.core2.Defaults;

/**
 * Uses the same resource for the regular and the inverted state.
 */
public final class UniformColorSet extends ColorSet {

    public UniformColorSet(int regular) {
        // The same resource serves the regular and the inverted state.
        this(regular, regular);
    }

    /**
     * Regular ambient always takes sqr_ambient and inverted ambient takes rnd_ambient, whatever
     * regular is.
     */
    private UniformColorSet(int regular, int inverted) {
        // use default ambient styles
        super(regular, Defaults.Dimens.sqr_ambient, inverted, Defaults.Dimens.rnd_ambient);
    }
}
