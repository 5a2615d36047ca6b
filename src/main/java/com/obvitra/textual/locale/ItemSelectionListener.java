/*
 * Forwards spinner selections to whatever LocaleListener is set on the shared LocaleSelector at
 * the moment of the event.
 */
package com.obvitra.textual.locale;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    final LocaleSelector selector;

    public ItemSelectionListener(final LocaleSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Selections made while no listener is attached are dropped, not queued.
        if (selector.listener != null) {
            // Assumes the adapter holds Locale items; anything else throws ClassCastException.
            final Locale selected = (Locale) parent.getItemAtPosition(position);
            selector.listener.onLocaleSelected(selected);
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        // nothing to do
    }
}
