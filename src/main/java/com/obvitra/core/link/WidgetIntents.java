/*
 * Turns a widget's intent into an activity PendingIntent and attaches one PendingIntent to several
 * views of a RemoteViews.
 */
package com.obvitra.core.link;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.obvitra.core.widget.WidgetIntentTarget;

public final class WidgetIntents {

    public final WidgetIntentTarget intentTarget;

    public WidgetIntents(WidgetIntentTarget target) {
        intentTarget = target;
    }

    public static PendingIntent createPendingIntent(Context context, int appWidgetId, Intent intent) {
        PendingIntent pendingIntent = null;
        // A null intent yields a null PendingIntent, which setClickIntents then skips.
        if (intent != null) {
            // Using the widget id as request code gives each widget its own PendingIntent instead
            // of one shared by every widget with an equal intent; with flags 0, an existing match
            // is returned unchanged.
            pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, 0 /* no flags */);
        }
        return pendingIntent;
    }

    /**
     * A null PendingIntent leaves these views without a click handler. viewIds must not be null.
     */
    public static void setClickIntents(RemoteViews views, int[] viewIds, PendingIntent pendingIntent) {
        // When the PendingIntent is null, the views are left as they are.
        if (pendingIntent != null) {
            for (int viewId : viewIds)
                views.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }
}
