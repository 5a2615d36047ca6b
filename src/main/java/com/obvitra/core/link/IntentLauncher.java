/*
 * Base for launchers that start activities from a held Activity and report a missing handler as
 * false instead of an exception.
 */
package com.obvitra.core.link;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public abstract class IntentLauncher {

    final Activity activity;

    IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Subclasses build the intent and call this method, then act on the boolean result.
     */
    public final boolean tryStartActivity(Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
