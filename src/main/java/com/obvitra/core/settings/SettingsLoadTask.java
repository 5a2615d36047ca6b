/*
 * Reads the two preview flags from the activity's private preferences off the UI thread, then
 * passes them to each listener given to execute.
 */
package com.obvitra.core.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

public final class SettingsLoadTask extends AsyncTask<SettingsListener, Void, PreviewSettings> {

    private final Activity activity;
    private SettingsListener[] listeners;

    public SettingsLoadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected PreviewSettings doInBackground(SettingsListener[] params) {
        listeners = params;
        // getPreferences uses a file named after this activity's class, so another activity class
        // sees other values.
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        // The keys must match SettingsSaveTask; before any save, swiped is false and circular is
        // true.
        boolean swiped = prefs.getBoolean("swiped", false);
        boolean circular = prefs.getBoolean("preview.circular", true);
        return new PreviewSettings(swiped, circular);
    }

    @Override
    protected void onPostExecute(PreviewSettings settings) {
        super.onPostExecute(settings);
        if (listeners != null) {
            for (SettingsListener listener : listeners) {
                listener.onSettingsLoaded(settings);
            }
        }
    }
}
