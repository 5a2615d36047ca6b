/*
 * Turns a stored string map into a Settings object. Each value is normalized on the way in: the
 * design through the style set, the language through the locale manager, and the two options
 * through their enum parsers.
 */
package com.obvitra.textual.model;

import com.obvitra.config.ConfigDecoder;
import com.obvitra.text.StyleSet;
import com.obvitra.textual.localeprovider.LocaleManager;

import java.util.Map;

public final class SettingsParser extends ConfigDecoder {

    private final StyleSet store;
    private final LocaleManager locales;

    public SettingsParser(StyleSet store, LocaleManager locales) {
        this.store = store;
        this.locales = locales;
    }

    public final Settings parse(Map<String, String> map)
    {
        // Older settings used lower-case keys
        String roundValue = map.containsKey("ROUND") ? map.get("ROUND") : map.get("round");
        // Upper-case keys win when present; otherwise the legacy keys are read.
        String designValue = map.containsKey("DESIGN") ? map.get("DESIGN") : map.get("design.source");
        String languageValue = map.containsKey("LANGUAGE") ? map.get("LANGUAGE") : map.get("language");
        String randomValue = map.get("RANDOM");
        String fuzzyValue = map.get("FUZZINESS");

        Settings value = new Settings(store, locales);
        // A missing value means round, while any text other than a case-insensitive "true" means
        // not round.
        value.round = roundValue == null ||  Boolean.valueOf(roundValue);
        value.design = store.findStyle(designValue).getName();
        // Keeps null to mean follow the device. Otherwise it stores the language of the resolved
        // locale, so an unsupported code is saved as English's code.
        value.language = languageValue == null ? null : locales.getLocaleForLanguage(languageValue).getLanguage();
        value.random = Randomness.parse(randomValue);
        // Missing or unknown option values become OFF.
        value.fuzziness = Fuzziness.parse(fuzzyValue);
        return value;
    }

    @Override
    public final Object decode(Map map)
    {
        return parse(map);
    }
}
