package com.obvitra.core.settings;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvitra.config.Dimensions;
import com.obvitra.core.R;
import com.obvitra.core.preview.DesignArrayAdapter;

import java.util.List;

/**
 * Spinner over Dimensions items whose width and height are used as string resource ids.
 */
public final class ItemSpinnerBinder<SpinnerElement extends Dimensions> extends SpinnerBinder<SpinnerElement> {

    @SafeVarargs
    public ItemSpinnerBinder(SpinnerElement... items) {
        super(items);
    }

    @Override
    protected ArrayAdapter<SpinnerElement> createAdapter(final Context context, List<SpinnerElement> items) {
        ArrayAdapter<SpinnerElement> adapter = new DesignArrayAdapter<SpinnerElement>(context, items, R.layout.configuration_spinner_item, R.layout.configuration_spinner_dropdown_item) {

            @Override
            public void bindText(TextView textView, SpinnerElement dimensions) {
                int width = dimensions.getWidth();
                int height = dimensions.getHeight();
                // getWidth and getHeight must return valid string resource ids, or getString
                // throws.
                String title = context.getString(width);
                String description = context.getString(height);
                textView.setText(String.format("%s (%s)", description, title));
            }

            @Override
            public void bindDropDownText(TextView textView, SpinnerElement dimensions) {
                int width = dimensions.getWidth();
                textView.setText(context.getString(width));
            }

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
