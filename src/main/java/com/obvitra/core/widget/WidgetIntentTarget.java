/*
 * Pairs a context with an activity class for building a widget's click intent, and returns null
 * from getActionIntent for every intent type, which leaves those tap areas without a handler.
 */
package com.obvitra.core.widget;

import android.content.Context;
import android.content.Intent;

public final class WidgetIntentTarget {

    public final Context context;
    /**
     * May be null, in which case WidgetRenderer builds no target intent.
     */
    public final Class targetClass;

    public WidgetIntentTarget(Context context, Class targetClass) {
        this.context = context;
        this.targetClass = targetClass;
    }

    public static Intent getActionIntent(int intentType) {
        Intent intent = null;
        switch (intentType) {
            default:
                break;
        }
        return intent;
    }
}
