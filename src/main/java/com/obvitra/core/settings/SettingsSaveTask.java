/*
 * Writes the preview flags into the activity's private preferences under the keys that
 * SettingsLoadTask reads.
 */
package com.obvitra.core.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

public final class SettingsSaveTask extends AsyncTask<PreviewSettings, Void, Void> {

    private final Activity activity;

    public SettingsSaveTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(PreviewSettings[] params) {
        // Only the first settings object is written; an empty call writes nothing.
        if (params != null && params.length > 0) {
            PreviewSettings settings = params[0];
            SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
            editor.putBoolean("swiped", settings.swiped);
            editor.putBoolean("preview.circular", settings.circular);
            // apply updates memory at once and writes to disk in the background.
            editor.apply();
        }
        return null;
    }
}
