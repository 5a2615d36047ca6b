/*
 * Offers every DesignStyle constant, in declaration order, as a style set whose default is
 * GRADIENT_HONEY.
 */
package com.obvitra.textual.design;

import com.obvitra.text.AbstractStyleSet;
import com.obvitra.text.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DesignProvider extends AbstractStyleSet {

    private final List<? extends Style> designs = Arrays.asList(DesignStyle.values());

    @Override
    public final List<? extends Style> getStyles() {
        // A new copy per call, so caller edits never reach the shared designs list.
        return new ArrayList<Style>(designs);
    }

    @Override
    public final Style getDefaultStyle() {
        return DesignStyle.GRADIENT_HONEY;
    }
}
