/*
 * Background task that reads every entry of one widget's private preferences file, turns the
 * values into strings, decodes them into a configuration and passes it on the UI thread to each
 * listener given to execute.
 */
package com.obvitra.core.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.obvitra.config.ConfigDecoder;

import java.util.HashMap;
import java.util.Map;

public final class ConfigLoadTask<Configuration> extends AsyncTask<ResultListener<Configuration>, Void, Configuration> {
    private final Context context;
    private final int widgetId;
    private final ConfigDecoder<Configuration> decoder;
    private final String prefsName;

    private ResultListener<Configuration>[] listeners;

    public ConfigLoadTask(Context context, int widgetId, ConfigDecoder<Configuration> decoder, String prefsName) {
        this.context = context;
        this.widgetId = widgetId;
        this.decoder = decoder;
        this.prefsName = prefsName;
    }

    @Override
    protected Configuration doInBackground(ResultListener<Configuration>[] params) {
        // Kept so onPostExecute, which gets only the result, can reach the listeners.
        listeners = params;
        // The file name is prefsName with the widget id appended; for example "cfg" and 42 give
        // "cfg42".
        SharedPreferences prefs = context.getSharedPreferences(prefsName + widgetId, Context.MODE_PRIVATE);
        Map<String, String> values = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            // Integer 3 becomes "3" and true becomes "true"; a null value stays null.
            values.put(entry.getKey(), value == null ? null : String.valueOf(value));
        }
        // A missing or empty file yields an empty map for the decoder.
        return decoder.decode(values);
    }

    @Override
    protected void onPostExecute(Configuration configuration) {
        super.onPostExecute(configuration);
        if (listeners != null) {
            for (ResultListener<Configuration> listener : listeners) {
                listener.applyConfiguration(configuration);
            }
        }
    }
}
