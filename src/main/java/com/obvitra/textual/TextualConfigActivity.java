/*
 * Supports the Textual watch face's configuration screen. The base activity gets the styles of one
 * shared DesignProvider and a factory that builds preview sessions from it. A picked style, or
 * none, becomes a string map of settings. The same static store feeds both the style list and
 * every preview renderer.
 */
package com.obvitra.textual;

import com.obvitra.core2.Session;
import com.obvitra.text.Style;
import com.obvitra.text.StyleSet;
import com.obvitra.textual.config.TextTimeRenderer;
import com.obvitra.textual.design.DesignProvider;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.localeprovider.LocaleManager;
import com.obvitra.textual.model.Randomness;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.lite.R;
import com.obvitra.watchface.ConfigActivityBase;
import com.obvitra.watchface.preview.SessionFactory;

import java.util.HashMap;
import java.util.Map;

public class TextualConfigActivity extends ConfigActivityBase {

    /**
     * Static so that the nested factory, which has no outer instance, can read it; it is built
     * once, when the class loads.
     */
    private static final StyleSet configStore = new DesignProvider();

    public TextualConfigActivity() {
        super(configStore.getStyles(), new DesignSessionFactory() );
    }

    @Override
    protected final String getConfigPath() {
        return "/watch_face_config/Textual";
    }

    @Override
    protected final Map<String, String> buildSettings(Style selectedStyle ) {
        // A null style gives {RANDOM=ON} with no DESIGN key, and a style named X gives
        // {RANDOM=OFF, DESIGN=X}, since name() yields the enum constant's name.
        Map<String, String> selected = new HashMap<>();
        // No selected style means a random design
        if (selectedStyle == null) {
            selected.put("RANDOM", Randomness.ON.name());
        }
        else {
            selected.put("RANDOM", Randomness.OFF.name());
            selected.put("DESIGN", selectedStyle.getName());
        }
        return selected;
    }

    @Override
    protected final String getDesignTitle() {
        return getResources().getString(R.string.design);
    }

    @Override
    protected final int getIconResource() {
        return R.drawable.random;
    }

    @Override
    protected final int getTitleResource() {
        return R.string.settings_random_design;
    }

    private static final class DesignSessionFactory implements SessionFactory {
        @Override
        public final Session createSession(boolean round, String design) {
            // A fresh Settings and renderer factory are made on each call, so no state carries
            // between previews.
            Settings settings = new Settings(configStore, LocaleManager.getInstance());
            settings.design = design;
            TextTimeRenderer session = new TextConfigFactory(configStore).resolve(round, settings);
            // Every preview session, round or not, is returned inactive.
            session.setActive(false);
            return session;
        }
    }
}
