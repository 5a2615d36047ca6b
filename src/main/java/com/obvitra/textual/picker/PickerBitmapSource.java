/*
 * Supplies design-picker previews. getBitmap points the shared renderer's settings at this style
 * and language, turns randomness off and draws one fixed moment. getKey names that bitmap by
 * design, locale, size and shape so it can be cached.
 */
package com.obvitra.textual.picker;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.obvitra.render.BitmapSource;
import com.obvitra.text.Style;
import com.obvitra.textual.config.TextTimeRenderer;
import com.obvitra.textual.model.Randomness;
import com.obvitra.textual.model.Settings;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Draws one design in one locale at 06:45 on 1 January with the given renderer and size.
 */
final class PickerBitmapSource implements BitmapSource {

    private final TextTimeRenderer renderer;
    private final Resources resources;
    private final Style style;
    private final Locale locale;
    private final int width;
    private final int height;

    PickerBitmapSource(TextTimeRenderer renderer, Resources resources, Style style, Locale locale, int width, int height) {
        this.renderer = renderer;
        this.resources = resources;
        this.style = style;
        this.locale = locale;
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap getBitmap() {
        // Settings are written and then read back by renderBitmap, so locking the renderer keeps
        // sources that share it from mixing their settings between those steps; the settings stay
        // changed after return.
        synchronized (renderer) {
            Settings settings = renderer.settings;
            // With randomness off and a fixed time, a design draws the same every time, so a
            // cached copy matches a fresh draw.
            settings.random = Randomness.OFF;
            settings.design = style.getName();
            settings.language = locale.getLanguage();
            Calendar time = new GregorianCalendar(2015, Calendar.JANUARY, 1, 6, 45, 0);
            return renderer.renderBitmap(resources, time, width, height);
        }
    }

    /**
     * For GRADIENT_HONEY, locale de_DE, 200 by 200 and a round renderer the key is
     * gradient_honey_de_de_200x200_round; Locale.US keeps the lower-casing free of locale-specific
     * rules such as the Turkish dotless i.
     */
    @Override
    public String getKey() {
        // The disk cache takes lower-case keys only.
        return (style.getName() + "_" + locale + "_" + width + "x" + height + (renderer.round ? "_round" : "_square"))
                .toLowerCase(Locale.US);
    }

    @Override
    public Style getStyle() {
        return style;
    }
}
