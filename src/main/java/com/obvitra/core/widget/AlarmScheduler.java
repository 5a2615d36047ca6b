/*
 * Process-wide singleton that holds each widget's last rendered TimeSnapshot, keyed by widget id,
 * and starts a repeating alarm for a widget service. WidgetRenderer reads and writes lastStates to
 * skip redundant redraws.
 */
package com.obvitra.core.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

public class AlarmScheduler {
    private static final String TAG = AlarmScheduler.class.getSimpleName();

    private static final AlarmScheduler INSTANCE = new AlarmScheduler();
    /**
     * Holds only the latest snapshot for each widget id.
     */
    final SparseArray<TimeSnapshot> lastStates = new SparseArray<TimeSnapshot>();

    private AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        return INSTANCE;
    }

    public static void scheduleService(Context context, Class serviceClass) {
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a non-null result
        // means the alarm was already set and nothing is rescheduled.
        boolean alarmUp = PendingIntent.getService(context, 0, new Intent(context, serviceClass), PendingIntent.FLAG_NO_CREATE) != null;
        if (!alarmUp) {
            Log.i(TAG, String.format("Starting %s...", serviceClass.getSimpleName()));
            // Request code 0 and an equal intent match the check above, so later calls find this
            // PendingIntent and return early.
            PendingIntent pending = PendingIntent.getService(context, 0, new Intent(context, serviceClass), PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Fire right away, then repeat every 10 seconds.
            alarm.setRepeating(AlarmManager.RTC, 0, 10000L, pending);
        }
    }
}
