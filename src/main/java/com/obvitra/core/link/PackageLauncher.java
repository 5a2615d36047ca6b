/*
 * Turns a package name into a market URI and opens it with a view intent through the base class's
 * tryStartActivity; RateAppAction reuses this for its own package.
 */
package com.obvitra.core.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of a package.
 */
public class PackageLauncher extends IntentLauncher implements NavigationHandler {

    private final String packageName;

    PackageLauncher(Activity activity, String packageName) {
        super(activity);
        this.packageName = packageName;
    }

    @Override
    public final void navigate() {
        tryStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
