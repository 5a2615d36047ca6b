package com.obvitra.config;

import com.obvitra.core2.ConfigResult;

/**
 * Implementations define what the fallback flag changes in the result.
 */
public interface ConfigResolver<C> {

    /**
     * Resolves the given configuration to a {@link ConfigResult}.
     */
    ConfigResult resolve(boolean fallback, C config);
}
