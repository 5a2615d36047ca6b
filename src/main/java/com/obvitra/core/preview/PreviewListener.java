/*
 * Callbacks for picker taps: a design chosen, or the placeholder tile.
 */
package com.obvitra.core.preview;

import com.obvitra.text.Style;

public interface PreviewListener {

    public void onDesignSelected(Style style);

    public void onOpenFullVersion();
}
