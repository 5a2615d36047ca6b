/*
 * Picks which locales the app offers and resolves a language code to one of them. The single
 * instance captures the platform default and available locales when the class loads. getLocales
 * builds the list once and caches it. It keeps only supported languages and prefers the locale
 * without a country, falling back to country variants. The default language sorts first. The
 * lookup and index methods search that cached list.
 */
package com.obvitra.textual.localeprovider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class LocaleManager {

    private static final LocaleManager instance = new LocaleManager(Locale.getDefault(), Locale.getAvailableLocales());
    private final List<String> supportedLanguages = Arrays.asList("ca", "da", "de", "en", "el", "es", "fr", "it", "nb", "nl", "nn", "pl", "pt", "ro", "ru", "sw", "tr");
    private final Locale[] availableLocales;

    /**
     * Captured once at construction and used only for sorting, while getCurrentLocale reads the
     * live platform default.
     */
    final Locale defaultLocale;

    private List<Locale> sortedLocales;

    private LocaleManager(Locale defaultLocale, Locale[] availableLocales) {
        this.defaultLocale = defaultLocale;
        this.availableLocales = availableLocales;
    }

    public static LocaleManager getInstance()
    {
        return instance;
    }

    static final String englishLanguage = Locale.ENGLISH.getLanguage();

    /**
     * For each supported language with no country-less locale, appends every country variant of
     * it, so one missing "pt" with "pt_BR" and "pt_PT" adds both.
     */
    private void addMissingLocales(List<Locale> availableLocales, List<Locale> countryLocales)
    {
        for (final String language : supportedLanguages) {
            boolean found = false;
            for (final Locale locale : availableLocales) {
                // Uses |= so the loop scans the whole list and only records whether any entry
                // matched.
                found |= locale.getLanguage().equals(language);
            }
            if (!found) {
                for (final Locale locale : countryLocales) {
                    if (locale.getLanguage().equals(language)) {
                        availableLocales.add(locale);
                    }
                }
            }
        }
    }

    /**
     * Returns the first match in sorted order, or null.
     */
    private Locale findLocaleByLanguage(String languageCode)
    {
        for (final Locale locale : getLocales()) {
            if (locale.getLanguage().equals(languageCode)) {
                return locale;
            }
        }
        return null;
    }

    /**
     * Compares by identity, so it finds locales handed out by getLocales or getLocaleForLanguage
     * but not equal copies made elsewhere.
     */
    public final int indexOf(Locale locale)
    {
        final List<Locale> locales = getLocales();
        for (int i = 0; i < locales.size(); i++) {
            if (locales.get(i) == locale) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Falls back to the English entry for an unsupported code, and returns null if English is
     * absent too.
     */
    public final Locale getLocaleForLanguage(String languageCode)
    {
        final Locale locale = findLocaleByLanguage(languageCode);
        return locale == null ? findLocaleByLanguage(englishLanguage) : locale;
    }

    public final Locale getCurrentLocale()
    {
        return getLocaleForLanguage(Locale.getDefault().getLanguage());
    }

    public final List<Locale> getLocales()
    {
        if (sortedLocales == null) {
            final Locale[] availableLocales = this.availableLocales;
            List<Locale> values = new ArrayList<>();
            List<Locale> countryLocales = new ArrayList<>();
            for (int i = 0, size = availableLocales.length; i < size; i++) {
                final Locale locale = availableLocales[i];
                if (supportedLanguages.contains(locale.getLanguage())) {
                    if (locale.getCountry().isEmpty()) {
                        values.add(locale);
                    } else {
                        countryLocales.add(locale);
                    }
                }
            }
            // Country variants are considered only when some supported language lacks a
            // country-less locale.
            if (values.size() != supportedLanguages.size()) {
                addMissingLocales(values, countryLocales);
            }
            final Locale locale = Locale.getDefault();
            // Default language first, then by display name
            Collections.sort(values, new Comparator<Locale>() {
                @Override
                public int compare(Locale lhs, Locale rhs)
                {
                    Locale defaultLocale = LocaleManager.this.defaultLocale;
                    String defaultLanguage = defaultLocale.getLanguage();
                    boolean lhsIsDefault = lhs.getLanguage().equals(defaultLanguage);
                    boolean rhsIsDefault = rhs.getLanguage().equals(defaultLanguage);
                    // Boolean true compares above false, so negating puts default-language locales
                    // before the rest. Ties are ordered by display name in the current default
                    // locale.
                    return lhsIsDefault == rhsIsDefault ? lhs.getDisplayName(locale).compareTo(rhs.getDisplayName(locale)) : Boolean.valueOf(lhsIsDefault).compareTo(rhsIsDefault) * -1;
                }
            });
            sortedLocales = values;
        }
        return sortedLocales;
    }

}
