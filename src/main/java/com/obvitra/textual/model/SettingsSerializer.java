/*
 * Writes Settings into a string map under the upper-case keys that SettingsParser reads first.
 */
package com.obvitra.textual.model;

import com.obvitra.config.ConfigEncoder;

import java.util.HashMap;
import java.util.Map;

public final class SettingsSerializer extends ConfigEncoder {

    @Override
    public final Map encode(Object savedState)
    {
        Settings settings = (Settings) savedState;
        Map result = new HashMap();
        result.put("ROUND", String.valueOf(settings.round));
        result.put("DESIGN", settings.design);
        result.put("LANGUAGE", settings.language);
        // Goes through the getters, so a null option is written as "OFF"; design and language may
        // be written as null.
        result.put("RANDOM", settings.getRandom().name());
        result.put("FUZZINESS", settings.getFuzziness().name());
        return result;
    }
}
