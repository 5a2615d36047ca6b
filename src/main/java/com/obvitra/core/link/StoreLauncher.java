/*
 * Wraps an activity in an IntentLauncher and adds no behavior of its own.
 */
package com.obvitra.core.link;

import android.app.Activity;

public final class StoreLauncher extends IntentLauncher {

    public StoreLauncher(Activity activity) {
        super(activity);
    }
}
