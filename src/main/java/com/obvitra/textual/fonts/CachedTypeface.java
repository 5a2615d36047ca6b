/*
 * Gives a font style a typeface that is loaded once and then reused. The first call to getTypeface
 * looks up the font's asset path in the map shared through TypefaceLoader. On a miss it loads the
 * file and stores the result under that path, so later styles using the same font reuse it. The
 * resolved typeface is then also kept in this object.
 */
package com.obvitra.textual.fonts;

import android.graphics.Typeface;

import com.obvitra.font.AssetPathProvider;
import com.obvitra.font.TypefaceLoader;
import com.obvitra.text.Glow;
import com.obvitra.text.TypefaceStyle;
import com.obvitra.textual.config.Resources2;

public final class CachedTypeface extends TypefaceStyle {

    private final RobotoFont font;
    private Typeface typeface;

    public CachedTypeface(RobotoFont font, int textColor)
    {
        this.font = font;
        this.textColor = textColor;
        // Ambient color is fixed to the same resource for every style built by either constructor.
        this.ambientColor = Resources2.Colors.white_ambient;
    }

    public CachedTypeface(RobotoFont font, int textColor, Glow glow)
    {
        this(font, textColor);
        this.glow = glow;
    }

    @Override
    public final Typeface getTypeface()
    {
        if (typeface == null) {
            final TypefaceLoader cache = TypefaceLoader.getInstance();
            final AssetPathProvider file = font;
            final String path = file.getAssetPath();
            // A failed load is stored as Typeface.DEFAULT, so that path is never loaded again.
            if (!cache.typefaceCache.containsKey(path)) {
                Typeface value = cache.loadTypeface(file);
                if (value == null) {
                    value = Typeface.DEFAULT;
                }
                cache.typefaceCache.put(path, value);
            }
            this.typeface = cache.typefaceCache.get(path);
        }
        return typeface;
    }

}
