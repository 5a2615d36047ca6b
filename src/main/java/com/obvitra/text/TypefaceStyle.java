package com.obvitra.text;

import android.graphics.Typeface;

import com.obvitra.core2.Defaults;

/**
 * Colors start from Defaults values, and glow stays null until assigned.
 */
public abstract class TypefaceStyle {
    public Glow glow;
    public int textColor = Defaults.Colors.white;
    public int ambientColor = Defaults.Colors.white_ambient;

    public abstract Typeface getTypeface();
}
