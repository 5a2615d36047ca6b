/*
 * Renders a widget face as a bitmap for a given time and pushes it, with click handlers, to the
 * widget host. updateWidget rounds the time to the displayed minute, skips the redraw when the
 * widget's TimeSnapshot in AlarmScheduler is unchanged unless forced, sizes the canvas from the
 * widget's options, calls the subclass's renderBitmap and wires four tap areas to PendingIntents.
 * updateAllWidgets applies this to every widget id of the subclass's provider class.
 */
package com.obvitra.core.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.obvitra.common.action.TapAction;
import com.obvitra.core.R;
import com.obvitra.core.link.WidgetIntents;
import com.obvitra.font.TypefaceLoader;

import java.util.Calendar;

public abstract class WidgetRenderer {

    /**
     * Subclasses draw the face for the given time; canvasSize is the side computed in
     * updateWidget, 1.5 times the widget's smaller dimension.
     */
    public abstract Bitmap renderBitmap(Context context, int appWidgetId, Calendar calendar, int canvasSize);

    /**
     * Provider class whose widget ids updateAllWidgets looks up and redraws.
     */
    public abstract Class<? extends BaseWidgetProvider> getWidgetClass();

    /**
     * Activity opened by tapping the face; the default null leaves the face without a tap handler.
     */
    public Class<?> getConfigClass() {
        return null;
    }

    final void updateWidget(Context context, Calendar calendar, int appWidgetId, boolean forceRender) {
        // Round up to the next snapshot.
        Calendar snapshot = (Calendar) calendar.clone();
        // Seconds past 55 count as the next minute, so 10:41:57 becomes 10:42:00 and is rendered
        // and compared as 10:42, while 10:41:55 stays 10:41.
        long snapshotIntervalLimit = 55;
        if (snapshot.get(Calendar.SECOND) > snapshotIntervalLimit) {
            snapshot.set(Calendar.SECOND, 0);
            snapshot.add(Calendar.MINUTE, 1);
        }

        // Perform some de-duping to avoid unnecessary redraws.
        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
        // Forced calls skip both the comparison and the store, so lastStates keeps the older
        // snapshot and the next unforced tick in the same minute redraws again.
        if (!forceRender) {
            TimeSnapshot lastState = alarmScheduler.lastStates.get(appWidgetId);
            TimeSnapshot currentState = new TimeSnapshot(snapshot);
            // Stored before the result is checked, so the next tick compares against this minute
            // either way.
            alarmScheduler.lastStates.put(appWidgetId, currentState);

            // The first unforced call for a widget finds no entry and always renders.
            boolean dirty = lastState == null || !lastState.equals(currentState);
            if (!dirty) {
                return;
            }
        }

        // Gives the shared TypefaceLoader this context's assets before renderBitmap runs.
        TypefaceLoader.getInstance().assetManager = context.getAssets();

        // Size the bitmap from the widget's minimum size and its current option sizes.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);

        int defaultSize = Math.min(appWidgetInfo.minWidth, appWidgetInfo.minHeight);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // Missing option keys read as 0, so the declared minimum wins in the max below.
        int maxSize = Math.min(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH), options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT));

        int canvasSize = Math.max(defaultSize, maxSize);
        // With declared minimums of 110 by 110 and options of 148 by 222, maxSize and canvasSize
        // are 148 and finalSize is 222.
        int finalSize = (int) Math.round(canvasSize * 1.5D);
        Bitmap canvasBitmap = renderBitmap(context, appWidgetId, snapshot, finalSize);

        // Attach intents to widgets.
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.timeface_widget);
        // The host calls setImageBitmap on the face view with this bitmap.
        view.setBitmap(R.id.timefaceWidgetBitmap, "setImageBitmap", canvasBitmap);
        WidgetIntentTarget intentTarget = new WidgetIntentTarget(context, getConfigClass());
        Intent targetIntent;
        // Without a config class, centerIntent is null and the face gets no click handler.
        if (intentTarget.targetClass == null) {
            targetIntent = null;
        } else {
            targetIntent = new Intent(intentTarget.context, intentTarget.targetClass);
            // Carries the widget id so the opened activity can tell which widget it belongs to.
            targetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        PendingIntent centerIntent = WidgetIntents.createPendingIntent(context, appWidgetId, targetIntent);
        // getActionIntent returns null here, so all three side PendingIntents are null and their
        // views get no handler.
        PendingIntent leftIntent = WidgetIntents.createPendingIntent(context, appWidgetId, WidgetIntentTarget.getActionIntent(TapAction.LEFT));
        PendingIntent rightIntent = WidgetIntents.createPendingIntent(context, appWidgetId, WidgetIntentTarget.getActionIntent(TapAction.RIGHT));
        PendingIntent bottomIntent = WidgetIntents.createPendingIntent(context, appWidgetId, WidgetIntentTarget.getActionIntent(TapAction.BOTTOM));

        WidgetIntents.setClickIntents(view, new int[]{
                R.id.timefaceWidgetBitmap
        }, centerIntent);
        // Each tap area lists its own set of view ids, and all of them share that area's
        // PendingIntent.
        WidgetIntents.setClickIntents(view, new int[]{
                R.id.left0,
                R.id.left1,
                R.id.left2,
                R.id.left3,
                R.id.left4,
                R.id.left5,
                R.id.left6,
                R.id.left7,
                R.id.left8,
                R.id.left9,
                R.id.left10,
                R.id.left13,
                R.id.left14,
                R.id.left15}, leftIntent);
        WidgetIntents.setClickIntents(view, new int[]{
                R.id.right0,
                R.id.right1,
                R.id.right2,
                R.id.right3,
                R.id.right4,
                R.id.right5,
                R.id.right6,
                R.id.right7,
                R.id.right8,
                R.id.right9,
                R.id.right10,
                R.id.right13,
                R.id.right14,
                R.id.right15}, rightIntent);
        WidgetIntents.setClickIntents(view, new int[]{
                R.id.bottom0,
                R.id.bottom1,
                R.id.bottom2,
                R.id.bottom3,
                R.id.bottom4,
                R.id.bottom5,
                R.id.bottom6,
                R.id.bottom7,
                R.id.bottom8,
                R.id.bottom9,
                R.id.bottom10,
                R.id.bottom13,
                R.id.bottom14,
                R.id.bottom15}, bottomIntent);
        // Replaces the widget's whole displayed view with this RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, view);
    }

    public final void updateAllWidgets(Context context, Calendar calendar, boolean forceRender) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only widgets of this renderer's provider class are looked up.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getWidgetClass()));
        // Each widget is checked against its own snapshot, so with forceRender false only widgets
        // whose minute changed are redrawn.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, calendar, appWidgetId, forceRender);
        }
        // Force a GC after all widgets have been updated.
        System.gc();
    }
}
