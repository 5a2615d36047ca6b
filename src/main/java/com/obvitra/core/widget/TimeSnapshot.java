/*
 * Captures a calendar's month, day, hour and minute, so two moments compare equal when they fall
 * in the same minute of the same day of the month, whatever their year or seconds. WidgetRenderer
 * keeps one snapshot per widget to decide whether a redraw is due.
 */
package com.obvitra.core.widget;

import java.util.Calendar;

public final class TimeSnapshot {

    private final int month;
    private final int day;
    private final int hour;
    private final int minute;

    public TimeSnapshot(Calendar calendar) {
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeSnapshot that = (TimeSnapshot) o;
        // A moment exactly one year later compares equal, because the year is not kept.
        return hour == that.hour && minute == that.minute && month == that.month && day == that.day;
    }

    @Override
    public final int hashCode() {
        // Mixes the four fields with different multipliers, and equal snapshots always produce
        // equal hashes.
        int result = month;
        result = 17 * result + day;
        result = 31 * result + hour;
        result = 43 * result + minute;
        return result;
    }
}
