package com.obvitra.core.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.GregorianCalendar;

/**
 * Started by the repeating alarm of AlarmScheduler: redraws all widgets, unforced, so only a new
 * minute redraws.
 */
public abstract class WidgetService extends Service {

    protected abstract WidgetRenderer createRenderer();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createRenderer().updateAllWidgets(this, GregorianCalendar.getInstance(), false);
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
