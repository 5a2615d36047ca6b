/*
 * Renders Locale items for a spinner. bindText writes the language name in the default locale
 * followed by the uppercase three-letter code in parentheses, while bindDropDownText writes only
 * the code.
 */
package com.obvitra.textual.locale;

import android.content.Context;
import android.widget.TextView;

import com.obvitra.core.preview.DesignArrayAdapter;
import com.obvitra.textual.lite.R;

import java.util.List;
import java.util.Locale;

public final class LocaleSpinnerAdapter extends DesignArrayAdapter {

    final LocaleSelector selector;

    public LocaleSpinnerAdapter(final LocaleSelector selector, final Context context, final List<?> items) {
        super(context, items, R.layout.configuration_spinner_item, R.layout.configuration_spinner_dropdown_item);
        this.selector = selector;
    }

    private static String iso3Code(final Locale locale) {
        // getISO3Language throws MissingResourceException when no three-letter code exists;
        // uppercasing follows the default locale's rules.
        return locale.getISO3Language().toUpperCase(Locale.getDefault());
    }

    @Override
    public final void bindText(final TextView textView, final Object item) {
        final Locale locale = (Locale) item;
        // Example: Locale.GERMAN under an English default shows "German (DEU)".
        textView.setText(locale.getDisplayLanguage(Locale.getDefault()) + " (" + iso3Code(locale) + ")");
    }

    @Override
    public final void bindDropDownText(final TextView textView, final Object item) {
        final Locale locale = (Locale) item;
        textView.setText(iso3Code(locale));
    }
}
