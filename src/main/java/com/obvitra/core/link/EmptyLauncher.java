package com.obvitra.core.link;

import android.app.Activity;

/**
 * Adds nothing to IntentLauncher; gives a public way to reach tryStartActivity.
 */
public final class EmptyLauncher extends IntentLauncher {

    public EmptyLauncher(Activity activity) {
        super(activity);
    }
}
