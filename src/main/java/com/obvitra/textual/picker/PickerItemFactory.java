/*
 * Builds one picker bitmap source per configuration. It hands the shared renderer and resources
 * the design and locale taken from a Settings object, plus a fixed item size.
 */
package com.obvitra.textual.picker;

import android.content.Context;
import android.content.res.Resources;

import com.obvitra.render.BitmapSource;
import com.obvitra.render.BitmapSourceFactory;
import com.obvitra.textual.config.TextTimeRenderer;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.lite.R;

public final class PickerItemFactory implements BitmapSourceFactory {

    private final TextTimeRenderer renderer;

    private final Resources resources;

    private final int itemHeight;

    public PickerItemFactory(TextTimeRenderer renderer, Context context) {
        this.renderer = renderer;
        this.resources = context.getResources();
        // Converted to pixels once here and reused for every item, passed as both size arguments.
        this.itemHeight = resources.getDimensionPixelSize(R.dimen.design_picker_height);
    }

    @Override
    public final BitmapSource create(final Object configuration) {
        final Settings settings = (Settings) configuration;

        // The configuration must be a Settings; any other type throws ClassCastException before a
        // source is built.
        return new PickerBitmapSource(renderer, resources, settings.getDesign(), settings.getLocale(), itemHeight, itemHeight);
    }
}
