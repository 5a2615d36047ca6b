/*
 * Holds a replaceable listener that ItemSelectionListener reads, and the supported locales,
 * fetched once from LocaleManager on class load.
 */
package com.obvitra.textual.locale;

import com.obvitra.textual.localeprovider.LocaleManager;

import java.util.List;
import java.util.Locale;

public final class LocaleSelector {

    public static final List<Locale> supportedLocales = LocaleManager.getInstance().getLocales();

    public LocaleListener listener;
}
