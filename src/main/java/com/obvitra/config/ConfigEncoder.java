package com.obvitra.config;

import java.util.Map;

/**
 * Subclasses turn a configuration of type C into string keys and values.
 */
public abstract class ConfigEncoder<C> {

    /**
     * Encode a configuration to a {@link java.util.Map}.
     */
    public abstract Map<String, String> encode(C config);
}
