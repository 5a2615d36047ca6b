package com.obvitra.core.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Convenience class for opening URLs in an external web browser.
 */
public class UrlLauncher extends IntentLauncher {
    private final String url;

    /**
     * Package-private, so instances come from subclasses in this package. The url is stored
     * unchecked and parsed only in openUrl.
     */
    UrlLauncher(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    /**
     * Tries to open the URL in an external web browser.
     *
     * @return {@code true} if a browser could be opened, {@code false} otherwise.
     */
    public final boolean openUrl() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        final boolean success = tryStartActivity(intent);
        // The user is told about the failure, and false is still returned.
        if (!success) {
            Toast.makeText(activity, String.format("Unable to open URL '%s'.", url), Toast.LENGTH_SHORT).show();
        }

        return success;
    }
}
