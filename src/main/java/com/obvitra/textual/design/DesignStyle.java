/*
 * Defines the fixed set of designs. Each one pairs a background drawable with a primary and a
 * secondary Roboto typeface, each carrying a color resource, plus a display-name string resource.
 * Callers read the pieces through the Style getters. Glows are optional: constants that need one
 * read it from the nested Glows holder, which the JVM initializes when the first such constant is
 * constructed.
 */
package com.obvitra.textual.design;

import com.obvitra.text.ColorSet;
import com.obvitra.text.Glow;
import com.obvitra.text.Style;
import com.obvitra.text.TypefaceStyle;
import com.obvitra.text.UniformColorSet;
import com.obvitra.textual.fonts.CachedTypeface;
import com.obvitra.textual.fonts.RobotoFont;
import com.obvitra.textual.lite.R;

public enum DesignStyle implements Style {

    /**
     * Arguments run background, primary typeface, secondary typeface, then name resource; a
     * CachedTypeface built without a third argument has no glow.
     */
    GRADIENT_HONEY(new UniformColorSet(R.drawable.gradient_honey),
            new CachedTypeface(RobotoFont.LIGHT, R.color.honey_time),
            new CachedTypeface(RobotoFont.BLACK, R.color.honey_date),
            R.string.designs_honey_name),

    GRADIENT_NIGHTLIFE(new UniformColorSet(R.drawable.gradient_nightlife),
            new CachedTypeface(RobotoFont.LIGHT, R.color.nightlife_time),
            new CachedTypeface(RobotoFont.MEDIUM, R.color.nightlife_date),
            R.string.designs_nightlife_name),

    /**
     * Time and date get separate glow instances with different colors but the same radius
     * dimension.
     */
    SPACE_NEBULAE(new UniformColorSet(R.drawable.space_nebulae),
            new CachedTypeface(RobotoFont.LIGHT, R.color.nebulae_time, Glows.nebulaeTimeGlow),
            new CachedTypeface(RobotoFont.REGULAR, R.color.nebulae_date, Glows.nebulaeDateGlow),
            R.string.designs_nebulae_name),

    /**
     * Both typefaces share one color and the single smoothGlow instance, differing only in Roboto
     * weight.
     */
    UNI_SMOOTH(new UniformColorSet(R.drawable.unicolored_smooth),
            new CachedTypeface(RobotoFont.LIGHT, R.color.smooth, Glows.smoothGlow),
            new CachedTypeface(RobotoFont.REGULAR, R.color.smooth, Glows.smoothGlow),
            R.string.designs_smooth_name),

    UNI_ABRICOT(new UniformColorSet(R.drawable.unicolored_abricot),
            new CachedTypeface(RobotoFont.LIGHT, R.color.abricot_time),
            new CachedTypeface(RobotoFont.REGULAR, R.color.abricot_date),
            R.string.designs_abricot_name),

    /**
     * Shares berryGlow across both typefaces while keeping separate colors.
     */
    BERRY_FRESH(new UniformColorSet(R.drawable.wildberry_fresh),
            new CachedTypeface(RobotoFont.LIGHT, R.color.berry_time, Glows.berryGlow),
            new CachedTypeface(RobotoFont.REGULAR, R.color.berry_date, Glows.berryGlow),
            R.string.designs_fresh_name);

    /**
     * Display-name string resource id, taken from the last constructor argument.
     */
    private final int nameResId;

    private final ColorSet background;

    private final TypefaceStyle timeStyle;

    private final TypefaceStyle dateStyle;

    DesignStyle(final ColorSet background, final TypefaceStyle timeStyle, final TypefaceStyle dateStyle, final int nameResId) {
        this.nameResId = nameResId;
        this.background = background;
        this.timeStyle = timeStyle;
        this.dateStyle = dateStyle;
    }

    @Override
    public final String getName() {
        // Returns the constant identifier, such as GRADIENT_HONEY, not the text behind nameResId,
        // so the value is the same in every locale and matches valueOf.
        return this.name();
    }

    @Override
    public final ColorSet getBackground() {
        return background;
    }

    @Override
    public final TypefaceStyle getPrimaryFont() {
        return timeStyle;
    }

    @Override
    public final TypefaceStyle getSecondaryFont() {
        return dateStyle;
    }

    /**
     * Enum constants cannot read this enum's own static fields in their arguments, because that is
     * an illegal forward reference. A nested holder avoids this. Constants that share a glow reuse
     * one Glow instance.
     */
    private static final class Glows {
        public static final Glow nebulaeTimeGlow = new Glow(R.color.space_time_glow, R.dimen.space_glow_radius);

        public static final Glow nebulaeDateGlow = new Glow(R.color.space_date_glow, R.dimen.space_glow_radius);

        public static final Glow smoothGlow = new Glow(R.color.smooth_glow, R.dimen.smooth_glow_radius);

        public static final Glow berryGlow = new Glow(R.color.berry_glow, R.dimen.berry_glow_radius);
    }
}
