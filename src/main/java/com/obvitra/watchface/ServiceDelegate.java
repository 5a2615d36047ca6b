package com.obvitra.watchface;

import com.obvitra.config.ConfigDecoder;
import com.obvitra.config.ConfigResolver;

/**
 * What a watch face takes from its app: the decoder of its stored settings and the renderer
 * factory that draws them.
 */
public final class ServiceDelegate<C> {

    public final ConfigDecoder<C> decoder;
    public final ConfigResolver<C> resolver;

    public ServiceDelegate(ConfigDecoder<C> decoder, ConfigResolver<C> resolver) {
        this.decoder = decoder;
        this.resolver = resolver;
    }
}
