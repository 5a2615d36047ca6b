/*
 * Immutable pair of preview flags, swiped and circular, that the settings tasks load and save.
 */
package com.obvitra.core.settings;

public final class PreviewSettings {

    public final boolean swiped;
    public final boolean circular;

    public PreviewSettings(boolean swiped, boolean circular) {
        this.swiped = swiped;
        this.circular = circular;
    }
}
