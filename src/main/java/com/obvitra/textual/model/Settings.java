/*
 * Holds one user's display settings as plain public fields. It resolves the design name and
 * language code on demand through the style set and locale manager it is given. equals and
 * hashCode cover only the five setting fields, so two objects with equal choices match even when
 * they were built with different helpers.
 */
package com.obvitra.textual.model;

import com.obvitra.text.Style;
import com.obvitra.text.StyleSet;
import com.obvitra.textual.localeprovider.LocaleManager;

import java.util.Locale;

public final class Settings {

    private final StyleSet store;
    private final LocaleManager localeManager;

    // Properties
    public Randomness random = Randomness.OFF;
    public Fuzziness fuzziness = Fuzziness.OFF;
    public boolean round = true;
    public String design;
    /**
     * Null means follow the device language; getLocale resolves it at call time.
     */
    public String language;

    public Settings(StyleSet store, LocaleManager localeManager) {
        this.store = store;
        this.localeManager = localeManager;
    }

    public final Style getDesign()
    {
        return store.findStyle(design);
    }

    public final Locale getLocale()
    {
        // A null language takes the current platform language; either way an unsupported code ends
        // up at the English locale.
        return localeManager.getLocaleForLanguage(language == null ? localeManager.getCurrentLocale().getLanguage() : language);
    }

    public final Randomness getRandom()
    {
        // The field is public and may be set to null; this getter and getFuzziness map null to
        // OFF.
        return random == null ? Randomness.OFF : random;
    }

    public final Fuzziness getFuzziness() { return fuzziness == null ? Fuzziness.OFF : fuzziness; }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Settings that = (Settings) o;
        if (round != that.round) {
            return false;
        }
        if (design != null ? !design.equals(that.design) : that.design != null) {
            return false;
        }
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        if (random != that.random) {
            return false;
        }
        return fuzziness == that.fuzziness;
    }

    @Override
    public final int hashCode()
    {
        // Each field is folded in with its own multiplier, so the result stays consistent with
        // equals over the same five fields.
        int result = design != null ? design.hashCode() : 0;
        result = 3 * result + (language != null ? language.hashCode() : 0);
        result = 5 * result + (random != null ? random.hashCode() : 0);
        result = 7 * result + (fuzziness != null ? fuzziness.hashCode() : 0);
        result = 11 * result + (round ? 1 : 0);
        return result;
    }
}
