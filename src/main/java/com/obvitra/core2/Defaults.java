package com.obvitra.core2;

import com.obvitra.core.R;

/**
 * Default resources of the text styles.
 */
public final class Defaults {

    public static final class Colors {
        public static final int white = R.color.white;
        public static final int white_ambient = R.color.white_ambient;
    }

    /**
     * Backgrounds in ambient mode, square and round.
     */
    public static final class Drawables {
        public static final int sqr_ambient = R.drawable.sqr_ambient;
        public static final int rnd_ambient = R.drawable.rnd_ambient;
    }
}
