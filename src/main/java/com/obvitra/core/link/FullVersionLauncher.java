/*
 * Builds a sibling package name from the current one by replacing every free, lite or demo
 * substring with full, and hands it to PackageLauncher.
 */
package com.obvitra.core.link;

import android.app.Activity;

public final class FullVersionLauncher extends PackageLauncher {

    public FullVersionLauncher(Activity activity, String currentPackageName) {
        // replaceAll rewrites every match, so com.obvitra.clockfree becomes com.obvitra.clockfull,
        // and a name with none of the words passes through unchanged.
        super(activity, currentPackageName.replaceAll("(free|lite|demo)", "full"));
    }
}
