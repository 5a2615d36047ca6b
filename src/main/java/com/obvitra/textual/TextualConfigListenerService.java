/*
 * Listens for configuration changes under the same path that the Textual config activity and
 * service return.
 */
package com.obvitra.textual;

import com.obvitra.watchface.ConfigListenerBase;

public class TextualConfigListenerService extends ConfigListenerBase {

    @Override
    protected final String getConfigPath() {
        return "/watch_face_config/Textual";
    }
}
