/*
 * Widget provider that lazily creates a subclass-supplied WidgetRenderer and redraws widgets with
 * the current time. onUpdate redraws every widget of the provider and makes sure the repeating
 * alarm for the subclass's service exists. Option changes redraw only the affected widget. A
 * non-standard resize broadcast is translated into standard size options before normal handling,
 * so it ends in the same redraw path.
 */
package com.obvitra.core.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.GregorianCalendar;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    /**
     * Created on first use and kept for the lifetime of this provider instance.
     */
    private WidgetRenderer renderer;

    public abstract Class getWidgetServiceClass();

    public abstract WidgetRenderer createRenderer();

    private WidgetRenderer getRenderer() {
        if (renderer == null) {
            renderer = createRenderer();
        }
        return renderer;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // Forced, because a size change must redraw even when the displayed minute has not
        // changed.
        getRenderer().updateWidget(context, GregorianCalendar.getInstance(), appWidgetId, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().contentEquals("com.sec.android.widgetapp.APPWIDGET_RESIZE")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int widgetId = intent.getIntExtra("widgetId", 0);
            int spanX = intent.getIntExtra("widgetspanx", 0);
            int spanY = intent.getIntExtra("widgetspany", 0);
            // Missing extras default to 0, so an incomplete broadcast is ignored.
            if ((widgetId > 0) && (spanX > 0) && (spanY > 0)) {
                Bundle bundle = new Bundle();
                // Each span cell counts as 74, so a 2 by 3 span gives a minimum width of 148 and a
                // minimum height of 222.
                bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 74 * spanY);
                bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 74 * spanX);
                // Stored with the manager, which the renderer reads; the manager then calls
                // onAppWidgetOptionsChanged.
                appWidgetManager.updateAppWidgetOptions(widgetId, bundle);
            }
        }
        // Every intent, including the resize broadcast, is still passed on so the base class
        // dispatches onUpdate and the other callbacks.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Forced, so every widget redraws even if its snapshot is unchanged.
        getRenderer().updateAllWidgets(context, GregorianCalendar.getInstance(), true);

        // Make sure the repeating update alarm is scheduled.
        AlarmScheduler.getInstance().scheduleService(context, getWidgetServiceClass());
    }
}
