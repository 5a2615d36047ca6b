/*
 * Configuration screen fragment for a home screen widget, hosted by a PreviewActivity. Its done
 * button stores the activity's encoded configuration and the state of the circular checkbox in
 * shared preferences named by the prefs name plus the widget id. It then sets an OK result
 * carrying that id for the widget provider, redraws the widgets through the subclass renderer, and
 * closes the activity. The host must set widgetId before the button is pressed; otherwise the
 * invalid id goes into the preferences name and the result.
 */
package com.obvitra.core;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.obvitra.core.widget.WidgetRenderer;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

public abstract class WidgetConfigFragment extends Fragment
{
    public abstract String getPrefsName();
	public abstract WidgetRenderer getWidgetRenderer();
    public abstract Class getWidgetProviderClass();

    /**
     * Set by the host; it stays INVALID_APPWIDGET_ID (0) until then.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                              final ViewGroup container,
                              final Bundle savedInstanceState)
    {
        final View view     = inflater.inflate(com.obvitra.textual.lite.R.layout.fragment_widget_config, container, false);
        final Button doneBtn = (Button) view.findViewById(R.id.okconfig);

        // Bind the button's click listener
        doneBtn.setOnClickListener(doneClickListener);

        // Return the configuration view
        return view;
    }

    /**
     * A field initializer, so the listener exists before onCreateView binds it.
     */
    private final View.OnClickListener doneClickListener = new View.OnClickListener()
    {
        @Override
        public final void onClick(final View v)
        {
            final FragmentActivity activity = getActivity();
            final Context   context     = activity.getApplicationContext();

            // For example, prefs name "clock" and widget 7 give preferences named "clock7", one
            // set per widget.
            final String preferencesName      = getPrefsName() + widgetId;
            final SharedPreferences preferences     = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor  preferenceEditor= preferences.edit();

            // Save current configuration
            PreviewActivity<?> previewActivity = (PreviewActivity<?>) getActivity();

            for (Map.Entry<String, String> entry : previewActivity.getConfigMap().entrySet())
            {
                // Save current value
                preferenceEditor.putString(entry.getKey(), entry.getValue());
            }

            // get other elements (this is check for circular)
            final View view = getView();

            if (view!=null)
            {
                // If the checkbox is absent, ROUND is not written and keeps any earlier value.
                CheckBox cb = (CheckBox) view.findViewById(R.id.circularCheckBox);
                if (cb!=null)
                {
                    preferenceEditor.putBoolean("ROUND",cb.isChecked());
                }
            }

            // save preferences
            preferenceEditor.apply();

            // It is the responsibility of the configuration activity to update the app widget
            final Intent updateIntent = new Intent(context,getWidgetProviderClass());

            // Both the id array and the single id extra are set, so a receiver reading either form
            // finds the widget.
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

            // RESULT_OK tells whatever started this activity that configuration succeeded.
            activity.setResult(Activity.RESULT_OK, updateIntent);

            Calendar        calendar    = GregorianCalendar.getInstance();

			// Redraws all widgets with the current time, not just this one.
			getWidgetRenderer().updateAllWidgets(context, calendar, true);

            activity.finish();
        }
    };
}
