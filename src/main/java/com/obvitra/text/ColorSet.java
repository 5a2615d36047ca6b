package com.obvitra.text;

/**
 * Defines the resource ID of background shapes for colors.
 */
public class ColorSet {
    public final int round;
    public final int square;
    public final int roundAmbient;
    public final int squareAmbient;

    /**
     * The argument order differs from the field order: square, squareAmbient, round,
     * roundAmbient.
     */
    ColorSet(int square, int squareAmbient, int round, int roundAmbient) {
        this.square = square;
        this.squareAmbient = squareAmbient;
        this.round = round;
        this.roundAmbient = roundAmbient;
    }
}
