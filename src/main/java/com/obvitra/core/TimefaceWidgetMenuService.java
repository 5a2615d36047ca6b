/*
 * Started service that logs where a widget was tapped. It reads the widget id and the source
 * bounds from the intent, writes the center and size of those bounds as warnings, and then returns
 * the default start result. Binding is not supported.
 */
package com.obvitra.core;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.Log;

public class TimefaceWidgetMenuService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed passes no intent.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                                             AppWidgetManager.INVALID_APPWIDGET_ID);

        Rect sourceBounds = intent.getSourceBounds();
        int width = sourceBounds.width();
        int height = sourceBounds.height();
        int centerX = sourceBounds.centerX();
        int centerY = sourceBounds.centerY();

        // A 100 by 50 rect at the origin logs as "(50/25) [100/50]".
        Log.w(TimefaceWidgetMenuService.class.getSimpleName(), String.format("(%d/%d) [%d/%d]", centerX, centerY, width, height));
        Log.w(TimefaceWidgetMenuService.class.getSimpleName(), sourceBounds.toString());

        // Uses the default result of Service.onStartCommand.
        return super.onStartCommand(intent, flags, startId);
    }
}
