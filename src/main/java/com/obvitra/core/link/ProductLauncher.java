/*
 * Opens the localized website at the third package-name segment, or at the site root when the name
 * has fewer than three segments.
 */
package com.obvitra.core.link;

import android.app.Activity;

public final class ProductLauncher extends WebsiteLauncher {

    public ProductLauncher(Activity activity, String packageName) {
        // A null path adds no suffix to the site URL.
        super(activity, packageName.split("\\.").length < 3 ? null : packageName.split("\\.")[2]);
    }

    private static final class ProductTag {
        private ProductTag() {}
    }
}
