package com.obvitra.text;

/**
 * Maps space to a virtual rectangular inner space.
 */
public final class InsetMapper {

    /**
     * True to disable the virtual inset and the mapping functions then result in a no-op.
     */
    public final boolean fullBleed;
    private final float margin;
    private final float scale;

    public InsetMapper(boolean fullBleed) {
        this.fullBleed = fullBleed;
        this.margin = .0625f;
        // Margin 1/16 per side leaves scale 0.875. E.g. 0.5 stays 0.5, 0.0625 maps to 0, and 0
        // maps to about -0.071. Results are not clamped.
        this.scale = 1 - margin * 2;
    }

    /**
     * @param pos the normalized position to map
     * @return the position mapped into the inner space, or pos unchanged when fullBleed is set.
     */
    public final float toInnerSpace(float pos) {
        return !fullBleed ? (pos - margin) / scale : pos;
    }
}
