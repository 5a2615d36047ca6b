/*
 * Derives a localized privacy-policy page path from the package name by joining all segments after
 * the first two with dashes.
 */
package com.obvitra.core.link;

import android.app.Activity;

import java.util.Arrays;

public final class PrivacyPolicyLauncher extends WebsiteLauncher {

    public PrivacyPolicyLauncher(Activity activity, String packageName) {
        // For com.obvitra.clock.pro the path is privacy-policy/clock-pro, while com.obvitra or any
        // name with two or fewer segments gets plain privacy-policy.
        super(activity, packageName.split("\\.").length <= 2 ? "privacy-policy" : "privacy-policy/" + PrivacyTag.joinWithDash(Arrays.asList(packageName.split("\\.")).subList(2, packageName.split("\\.").length).toArray(new String[packageName.split("\\.").length - 2])));
    }

    private static final class PrivacyTag {
        private PrivacyTag() {}

        static String joinWithDash(String... strings) {
            StringBuilder sBuffer = new StringBuilder();
            for (String s : strings) {
                sBuffer.append(s).append("-");
            }
            // Each element is followed by a dash, so the last character is cut off, for example
            // clock-pro- becomes clock-pro.
            return sBuffer.length() > 1 ? sBuffer.substring(0, sBuffer.length() - 1) : sBuffer.toString();
        }
    }
}
