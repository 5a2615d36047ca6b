/*
 * SpinnerBinder whose adapter renders Describable items: the closed spinner reads the description
 * followed by the title in parentheses, and dropdown rows show the title alone. Both strings are
 * resolved from resource ids through the context given to createAdapter.
 */
package com.obvitra.core.settings;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvitra.config.Describable;
import com.obvitra.core.R;
import com.obvitra.core.preview.DesignArrayAdapter;

import java.util.List;

/**
 * Spinner over Describable items, showing their title and description strings.
 */
public final class ItemSpinnerBinder<SpinnerElement extends Describable> extends SpinnerBinder<SpinnerElement> {

    @SafeVarargs
    public ItemSpinnerBinder(SpinnerElement... items) {
        super(items);
    }

    @Override
    protected ArrayAdapter<SpinnerElement> createAdapter(final Context context, List<SpinnerElement> items) {
        // Both binders are overridden, so the base bindText fallback to the dropdown text is not
        // used here.
        ArrayAdapter<SpinnerElement> adapter = new DesignArrayAdapter<SpinnerElement>(context, items, R.layout.configuration_spinner_item, R.layout.configuration_spinner_dropdown_item) {

            @Override
            public void bindText(TextView textView, SpinnerElement item) {
                int titleRes = item.getTitleRes();
                int descriptionRes = item.getDescriptionRes();
                // getTitleRes and getDescriptionRes must return valid string resource ids, or
                // getString throws.
                String title = context.getString(titleRes);
                String description = context.getString(descriptionRes);
                // With description "Shows seconds" and title "Seconds", this reads "Shows seconds
                // (Seconds)".
                textView.setText(String.format("%s (%s)", description, title));
            }

            @Override
            public void bindDropDownText(TextView textView, SpinnerElement item) {
                int titleRes = item.getTitleRes();
                textView.setText(context.getString(titleRes));
            }

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
