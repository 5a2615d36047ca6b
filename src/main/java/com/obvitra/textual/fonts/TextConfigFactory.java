package com.obvitra.textual.fonts;

import com.obvitra.config.ConfigResolver;
import com.obvitra.text.StyleSet;
import com.obvitra.textual.config.TextTimeRenderer;
import com.obvitra.textual.model.Settings;

public final class TextConfigFactory implements ConfigResolver<Settings> {

    private final StyleSet store;

    public TextConfigFactory(StyleSet store) {
        this.store = store;
    }

    /**
     * Builds a new renderer per call; the round flag is fixed at construction and the settings
     * object is shared by reference.
     */
    @Override
    public final TextTimeRenderer resolve(boolean round, Settings settings)
    {
        TextTimeRenderer result = new TextTimeRenderer(round);
        result.variants = store.getStyles();
        result.settings = settings;
        return result;
    }

}
