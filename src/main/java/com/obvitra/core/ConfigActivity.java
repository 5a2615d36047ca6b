/*
 * Binds a ConfigController to the lifecycle of a PreviewActivity. The controller is created when
 * the activity object is constructed and then receives the create, menu, start and stop events.
 * Its isPersistentConnection answer decides whether preview mode is enabled. The activity also
 * sets up a bitmap cache for previews, sized in kilobytes.
 */
package com.obvitra.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.view.Menu;
import android.view.MenuItem;

public abstract class ConfigActivity<Configuration> extends PreviewActivity<Configuration>
{
	public abstract ConfigController<Configuration> createConfigController();

    /**
     * Runs as a field initializer, before onCreate and before any subclass field initializers, so
     * createConfigController cannot rely on that state.
     */
    private final ConfigController<Configuration> companion = createConfigController();

    @Override
    protected final boolean isPreviewEnabled()
    {
        return companion.isPersistentConnection();
    }

    public final void pushConfigToWearable()
    {
        companion.sendConfigToWearable();
    }

    public LruCache<String, Bitmap> previewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        final int maxMemory        = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Capacity in kilobytes is an eighth of the heap limit, capped at 3,145,728 KB
        // (6*512*1024); for example, a 256 MB limit gives 262144 / 8 = 32768 KB.
        final int memoryPerCache    = Math.min(maxMemory / 8, 6 * 512 * 1024);
        previewCache = new LruCache<String, Bitmap>(memoryPerCache)
            {
                @Override
                protected final int sizeOf(String key, Bitmap bitmap)
                {
                    // size in kilobytes
                    return bitmap.getByteCount() / 1024;
                }
            };

        companion.onPause();

        // Call parent
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the default configuration is in place and the settings
        // load has already started.
        companion.onCreateCompanion(savedInstanceState, getSupportFragmentManager());

        // A fresh start builds the client. After recreation from saved state a persistent
        // controller keeps the restored configuration; any other builds its client again, to
        // reconnect and read the configuration.
        if (savedInstanceState == null || !companion.isPersistentConnection()) companion.buildApiClient();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        companion.onCreateOptionsMenu(menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        companion.onOptionsItemSelected(item);

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        companion.onStart();
    }

    @Override
    protected void onStop()
    {
        // The controller stops and disconnects before PreviewActivity.onStop saves the preview
        // settings.
        companion.onStop();

        super.onStop();
    }
}
