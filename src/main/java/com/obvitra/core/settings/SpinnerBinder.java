/*
 * Binds a fixed set of items to a Spinner: the subclass builds the adapter, and each selection
 * goes to the public listener field. That field is read at selection time, so it may be set after
 * bind.
 */
package com.obvitra.core.settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

public abstract class SpinnerBinder<SpinnerElement> {

    private final SpinnerElement[] items;

    public SelectionListener<SpinnerElement> listener;

    @SafeVarargs
    public SpinnerBinder(SpinnerElement... items) {
        // The varargs array is kept as is, so later changes by the caller show up in the list
        // given to createAdapter at the next bind.
        this.items = items;
    }

    protected abstract ArrayAdapter<SpinnerElement> createAdapter(Context context, List<SpinnerElement> items);

    public final void bind(Context context, Spinner spinner) {
        // A null spinner is ignored and no adapter is made.
        if (spinner != null) {
            List<SpinnerElement> list = Arrays.asList(items);
            ArrayAdapter<SpinnerElement> adapter = createAdapter(context, list);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        // Spinner also reports its first selection after layout, so the listener
                        // can fire without a user tap.
                        listener.onSelected(((SpinnerElement) parent.getItemAtPosition(position)));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public interface SelectionListener<Entity> {
        void onSelected(Entity selection);
    }
}
