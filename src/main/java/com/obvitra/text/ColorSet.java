package com.obvitra.text;

/**
 * Defines the resource ID of background shapes for colors.
 */
public class ColorSet {
    public final int inverted;
    public final int regular;
    public final int invertedAmbient;
    public final int regularAmbient;

    /**
     * The argument order differs from the field order: regular, regularAmbient, inverted,
     * invertedAmbient.
     */
    ColorSet(int regular, int regularAmbient, int inverted, int invertedAmbient) {
        this.regular = regular;
        this.regularAmbient = regularAmbient;
        this.inverted = inverted;
        this.invertedAmbient = invertedAmbient;
    }
}
