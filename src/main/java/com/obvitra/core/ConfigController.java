/*
 * Declares the calls a configuration screen passes on to its controller, covering screen creation,
 * options menu, lifecycle and wearable sync; WidgetConfigController fills them for app widgets.
 */
package com.obvitra.core;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * What a ConfigActivity hands its lifecycle, menu and wearable calls to.
 */
public interface ConfigController<Configuration>
{
    boolean isPersistentConnection();

    void sendConfigToWearable();

    void onPause();

    /**
     * Takes the fragment manager so an implementation can add its own content to the screen.
     */
    void onCreateCompanion(Bundle savedInstanceState, FragmentManager fragmentManager);

    void buildApiClient();

    void onCreateOptionsMenu(Menu menu);

    void onOptionsItemSelected(MenuItem item);

    void onStart();

    void onStop();
}
