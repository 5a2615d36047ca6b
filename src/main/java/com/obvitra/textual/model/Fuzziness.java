/*
 * Two-state fuzziness option, each value carrying title and description resource ids for settings
 * screens.
 */
package com.obvitra.textual.model;

import com.obvitra.config.Describable;
import com.obvitra.textual.config.Resources2;

public enum Fuzziness implements Describable {

    OFF(Resources2.Strings.settings_fuzziness_off, Resources2.Strings.settings_fuzziness_off_description),
    ON(Resources2.Strings.settings_fuzziness_on, Resources2.Strings.settings_fuzziness_on_description);

    private final int titleRes, descriptionRes;

    Fuzziness(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Matches the constant name ignoring case, so "on" gives ON. Null or any unknown text gives
     * OFF.
     */
    public static Fuzziness parse(String value)
    {
        for (Fuzziness enumValue : values()) {
            if (enumValue.name().equalsIgnoreCase(value)) {
                return enumValue;
            }
        }
        return Fuzziness.OFF;
    }

    @Override
    public final int getTitleRes()
    {
        return titleRes;
    }

    @Override
    public final int getDescriptionRes()
    {
        return descriptionRes;
    }
}
