package com.obvitra.core.link;

import android.app.Activity;

/**
 * Opens the store page of this app, to rate it.
 */
public final class RateAppAction extends PackageLauncher {

    public RateAppAction(Activity activity, String packageName) {
        super(activity, packageName);
    }

    public void rate() {
        navigate();
    }
}
