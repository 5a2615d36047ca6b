/*
 * Runs an app-widget configuration screen on behalf of a host activity. The widget id comes from
 * the host's launch intent. The layout gets a fragment that the subclass builds for that id, and a
 * loader that the subclass builds decodes that widget's saved configuration and hands it back to
 * the host. The host owns the activity, so the result, finishing, menus and activity starts all go
 * through it. Subclasses supply only createFragment and createLoader; the other hooks are final,
 * and several lifecycle hooks are empty.
 */
package com.obvitra.core;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.obvitra.core.settings.ConfigLoadTask;
import com.obvitra.textual.lite.R;

/**
 * Drives an app-widget configuration screen for a host; readWidgetId must run before
 * onCreateCompanion and buildApiClient, or they get INVALID_APPWIDGET_ID.
 */
public abstract class WidgetConfigController<Configuration> implements ConfigController<Configuration> {
    private final PreviewActivity<Configuration> host;
    /**
     * Stays INVALID_APPWIDGET_ID until readWidgetId finds the extra, and that value makes
     * readWidgetId finish the host.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public WidgetConfigController(PreviewActivity<Configuration> host) {
        this.host = host;
    }

    public abstract Fragment createFragment(int widgetId);

    @Override
    public final void onCreateCompanion(Bundle savedInstanceState, FragmentManager manager) {
        host.setContentView(R.layout.activity_widget_config);
        // On recreation the FragmentManager restores the earlier fragment itself, so adding one
        // again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(widgetId);
            manager.beginTransaction().add(com.obvitra.core.R.id.container, fragment).commit();
        }
    }


    @Override
    public final boolean isPersistentConnection() {
        return true;
    }

    private Intent alarmIntent;

    /**
     * Caches the resolved intent for onOptionsItemSelected. The menu item is inflated only when that
     * intent exists, so no dead entry is shown.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu) {
        // the alarm list can only be shown from KitKat on, and only if some app handles it
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(host.getApplicationContext().getPackageManager()) == null) {
                intent = null;
            }
        } else {
            intent = null;
        }
        // Reset on every menu build, so an intent from an earlier build is not reused.
        alarmIntent = intent;
        if (alarmIntent != null) {
            host.getMenuInflater().inflate(com.obvitra.core.R.menu.menu_alarm, menu);
        }
    }

    @Override
    public final void onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == com.obvitra.core.R.id.action_set_alarm && alarmIntent != null) {
            host.startActivity(alarmIntent);
        }
    }

    public abstract ConfigLoadTask<Configuration> createLoader(int widgetId);

    @SuppressWarnings("unchecked")
    @Override
    public final void buildApiClient() {
        ConfigLoadTask<Configuration> task = createLoader(widgetId);
        // The host is the listener, so its applyConfiguration gets the decoded configuration on
        // the UI thread.
        task.execute(host);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
        readWidgetId();
    }

    @Override
    public final void sendConfigToWearable() {
    }

    public final void readWidgetId() {
        // Set before any check, so a screen that closes without a later success result reports
        // cancelled to the widget host.
        host.setResult(Activity.RESULT_CANCELED);

        Intent intent = host.getIntent();
        Bundle extras = intent.getExtras();
        // With no extras, widgetId keeps its earlier value, which on the first call is
        // INVALID_APPWIDGET_ID.
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            host.finish();
        }
    }
}
