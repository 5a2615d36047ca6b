/*
 * Supplies a named style's background ColorSet plus primary and secondary fonts.
 */
package com.obvitra.text;

public interface Style {
    public ColorSet getBackground();

    public TypefaceStyle getPrimaryFont();

    public TypefaceStyle getSecondaryFont();

    public String getName();
}
