/*
 * ArrayAdapter that inflates one layout for the closed view and another for dropdown rows, keeps
 * each row's TextView in a holder stored as the view's tag, and leaves the text to subclasses.
 * getView and getDropDownView share one builder that picks the layout and the binder by a flag.
 * bindText falls back to bindDropDownText, so a subclass may write only that one.
 */
package com.obvitra.core.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class DesignArrayAdapter<T> extends ArrayAdapter<T> {

    private LayoutInflater inflater;
    private final int itemLayout;
    private final int dropDownLayout;

    public DesignArrayAdapter(Context context, List<T> objects, int itemLayout, int dropDownLayout) {
        // ArrayAdapter edits its backing list on add or remove; the copy leaves the caller's list
        // untouched and makes a fixed-size list from Arrays.asList editable.
        super(context, itemLayout, new ArrayList<T>(objects));
        this.itemLayout = itemLayout;
        this.dropDownLayout = dropDownLayout;
        inflater = LayoutInflater.from(context);
    }

    static final class ViewHolder {
        final TextView textView;

        private ViewHolder(View convertView) {
            // Both layouts need a TextView with id android.R.id.text1, or textView is null.
            textView = (TextView) convertView.findViewById(android.R.id.text1);
        }
    }

    private View createItemView(int position, View convertView, ViewGroup parent, boolean dropdown) {
        final View view;
        final ViewHolder holder;
        if (convertView == null) {
            int layout = dropdown ? dropDownLayout : itemLayout;
            view = inflater.inflate(layout, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled view reuses its tagged holder, so findViewById runs only once per
            // inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        if (dropdown) {
            bindDropDownText(holder.textView, getItem(position));
        } else {
            bindText(holder.textView, getItem(position));
        }
        return view;
    }

    public void bindText(TextView textView, T item) {
        bindDropDownText(textView, item);
    }

    public abstract void bindDropDownText(TextView textView, T item);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, false);
    }

}
