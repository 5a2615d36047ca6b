/*
 * Builds the watch-side design picker once in onCreate. It opens a data layer client, adds the
 * random row, then draws a preview of each style through the session factory at the current time
 * and adds a row for it. Each row's click turns buildSettings for its style into a DataMap written
 * at getConfigPath. onDestroy disconnects the client, so the rows use it only between those two
 * calls.
 */
package com.obvitra.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.obvitra.core.FontActivity;
import com.obvitra.core.R;
import com.obvitra.text.Style;
import com.obvitra.watchface.preview.SessionFactory;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The watch face's settings on the watch: a list of the random choice and one item per design; a
 * tap stores the choice as the settings item at the config path.
 */
public abstract class ConfigActivityBase extends FontActivity {

    /**
     * Rows follow this list's order, after the random row.
     */
    private final List<? extends Style> styles;
    private final SessionFactory previews;
    /**
     * Connected in onCreate and disconnected in onDestroy; every row's click writes through it.
     */
    private GoogleApiClient client;

    protected ConfigActivityBase(List<? extends Style> styles, SessionFactory previews) {
        this.styles = styles;
        this.previews = previews;
    }

    protected abstract String getConfigPath();

    /**
     * The settings for a choice; null is the random choice.
     */
    protected abstract Map<String, String> buildSettings(Style selectedStyle);

    protected abstract String getDesignTitle();

    protected abstract int getIconResource();

    protected abstract int getTitleResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = ServiceBase.connect(this);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // The random row is always first and passes null as its style, which buildSettings takes
        // as the random choice.
        addItem(list, getResources().getDrawable(getIconResource()), getString(getTitleResource()), null);
        // The shape is read once, so every preview session is made for this screen's shape.
        boolean round = getResources().getConfiguration().isScreenRound();
        // Each preview is a square with the picker row height as its side, e.g. 96 px gives a 96
        // by 96 bitmap.
        int size = getResources().getDimensionPixelSize(R.dimen.design_picker_height);
        for (Style style : styles) {
            Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // A new session per style draws its preview once at the time of onCreate; previews are
            // not redrawn later.
            previews.createSession(round, style.getName())
                    .draw(getResources(), Calendar.getInstance(), new Canvas(preview), new Rect(0, 0, size, size));
            addItem(list, new BitmapDrawable(getResources(), preview), getDesignTitle(), style);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    protected void onDestroy() {
        client.disconnect();
        super.onDestroy();
    }

    /**
     * style is final because the anonymous listener captures it, so each row keeps its own choice.
     */
    private void addItem(LinearLayout list, Drawable icon, String title, final Style style) {
        TextView item = new TextView(this);
        item.setText(title);
        item.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // The gap is a quarter of the icon width, e.g. a 96 px icon gets 24 px before the text.
        item.setCompoundDrawablePadding(icon.getIntrinsicWidth() / 4);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh map from buildSettings, copying every entry as a
                // string.
                DataMap map = new DataMap();
                for (Map.Entry<String, String> entry : buildSettings(style).entrySet())
                    map.putString(entry.getKey(), entry.getValue());
                // Stores the bytes at the config path, the same path ServiceBase's draw asks for.
                Wearable.DataApi.putDataItem(client, getConfigPath(), map.toByteArray());
            }
        });
        list.addView(item);
    }
}
