package com.obvitra.core.link;

import android.app.Activity;

import java.util.Locale;

/**
 * Utility class for opening localized website URLs.
 *
 * <p>The German site is used when the default locale's language is German; otherwise the
 * English site is used.
 */
public class WebsiteLauncher extends UrlLauncher {

    public WebsiteLauncher(Activity activity, String path) {
        // A null or empty path adds nothing; otherwise one leading "/" is ensured, so "faq" and
        // "/faq" give the same URL.
        super(activity, (isGerman() ? GERMAN_URL : ENGLISH_URL) + (path != null && !path.isEmpty() ? (path.startsWith("/") ? path : "/" + path) : ""));
    }

    /**
     * Checked at construction, so a locale change affects only launchers built afterwards.
     */
    private static boolean isGerman() {
        return "de".equals(Locale.getDefault().getLanguage());
    }

    private static final String GERMAN_URL = "http://www.vendor.example/de";
    private static final String ENGLISH_URL = "http://www.vendor.example/en";

    private static final class LocalizedTag {
        private LocalizedTag() {}
    }
}
