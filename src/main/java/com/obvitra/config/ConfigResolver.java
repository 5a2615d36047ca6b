package com.obvitra.config;

import com.obvitra.core2.ConfigResult;

/**
 * Implementations define what the round flag, set for a round screen, changes in the result.
 */
public interface ConfigResolver<C> {

    /**
     * Resolves the given configuration to a {@link ConfigResult}.
     */
    ConfigResult resolve(boolean round, C config);
}
