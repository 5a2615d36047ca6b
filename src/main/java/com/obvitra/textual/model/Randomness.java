/*
 * Two-state randomness option, each value carrying title and description resource ids for settings
 * screens.
 */
package com.obvitra.textual.model;

import com.obvitra.config.Describable;
import com.obvitra.textual.config.Resources2;

public enum Randomness implements Describable {

    OFF(Resources2.Strings.settings_random_off, Resources2.Strings.settings_random_off_description),
    ON(Resources2.Strings.settings_random_on, Resources2.Strings.settings_random_on_description);

    private final int titleRes, descriptionRes;

    Randomness(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Matches the constant name ignoring case, so "On" gives ON. Null or unrecognized text falls
     * back to OFF.
     */
    public static Randomness parse(String value)
    {
        for (Randomness enumValue : values()) {
            if (enumValue.name().equalsIgnoreCase(value)) {
                return enumValue;
            }
        }
        return Randomness.OFF;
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
