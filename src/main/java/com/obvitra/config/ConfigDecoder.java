package com.obvitra.config;

import java.util.Map;

/**
 * Subclasses build a configuration of type C from string keys and values.
 */
public abstract class ConfigDecoder<C> {

    /**
     * Decode a configuration from a {@link java.util.Map}.
     */
    public abstract C decode(Map<String, String> map);
}
