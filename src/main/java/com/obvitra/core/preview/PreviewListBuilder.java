/*
 * Fills a view group with picker tiles: a placeholder tile first, then one tile per configuration
 * whose preview bitmap loads in the background, then, if asked, a full-version link. Each tap
 * notifies the public listener field, if set, and then recomputes the check marks across every
 * child of the group. The listener is read at tap time, so it may be assigned after build.
 */
package com.obvitra.core.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvitra.render.BitmapLoadTask;
import com.obvitra.render.BitmapSource;
import com.obvitra.render.BitmapSourceFactory;
import com.obvitra.text.Style;
import com.obvitra.core.link.NavigationHandler;
import com.obvitra.textual.lite.R;

import java.io.File;
import java.util.List;

public final class PreviewListBuilder<Configuration> {

    private final LruCache<String, Bitmap> cache;
    private final BitmapSourceFactory<Configuration> converter;
    private final List<Configuration> configurations;
    private final int placeholderRes;
    private final boolean showFullVersion;

    public PreviewListener listener;

    public PreviewListBuilder(LruCache<String, Bitmap> cache,
                              BitmapSourceFactory<Configuration> converter,
                              List<Configuration> configurations,
                              boolean showFullVersion) {
        this.cache = cache;
        // Fixed to this drawable, so build always adds the placeholder tile.
        this.placeholderRes = R.drawable.random;
        this.converter = converter;
        this.configurations = configurations;
        this.showFullVersion = showFullVersion;
    }


    /**
     * Every child of group must be a CheckablePreview, because a tap casts all children when it
     * updates the check marks.
     */
    public void build(final ViewGroup group, NavigationHandler handler) {
        Context context = group.getContext();

        if (placeholderRes != -1) {
            PlaceholderPreviewItem contentView = new PlaceholderPreviewItem(placeholderRes, context);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional here too; the check mark is updated either way.
                    if (listener != null) {
                        listener.onOpenFullVersion();
                    }
                    // With null, the placeholder gets the check, every design tile loses it, and
                    // the link ignores the call.
                    new SelectionUpdater(group).updateSelection(null);
                }
            });
            group.addView(contentView);
        }

        for (Configuration config : configurations) {
            // The style from this source identifies the tile in later selection checks.
            BitmapSource data = converter.create(config);
            final Style style = data.getStyle();
            final DesignPreviewItem contentView = new DesignPreviewItem(style, context);

            final ImageView contentImageView = contentView.getImageView();
            if (contentImageView != null) {
                // All previews share one disk folder, <cacheDir>/obvitra_preview, plus the
                // memory LRU cache. The image loads asynchronously into this tile.
                String imageRoot = context.getCacheDir().getPath() + File.separator + "obvitra_preview";
                File cacheDir = new File(imageRoot);
                BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(cache, contentImageView, cacheDir);
                bitmapLoadTask.execute(new BitmapSource[] { data });
            }

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDesignSelected(style);
                    }
                    // Matching is by reference, so two configurations with the same Style object
                    // would both be checked.
                    new SelectionUpdater(group).updateSelection(style);
                }
            });

            group.addView(contentView);
        }

        if (showFullVersion) {
            FullVersionLinkView contentView = new FullVersionLinkView(context);
            group.addView(contentView);
            // Setting the handler after addView works because the link reads it only when tapped.
            contentView.setOnNavigationHandler(handler);
        }

    }
}
