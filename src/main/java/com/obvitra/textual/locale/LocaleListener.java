/*
 * Callback that ItemSelectionListener invokes with the Locale picked in an adapter view.
 */
package com.obvitra.textual.locale;

import java.util.Locale;

public interface LocaleListener {

    public void onLocaleSelected(final Locale locale);
}
