/*
 * Receives PreviewSettings on the UI thread after SettingsLoadTask reads them.
 */
package com.obvitra.core.settings;

public interface SettingsListener {
    void onSettingsLoaded(PreviewSettings settings);
}
