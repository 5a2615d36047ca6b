package com.obvitra.textual.fonts;

import com.obvitra.common.fonts.FontFile;

public enum RobotoFont implements FontFile {

    LIGHT("fonts/Roboto-Light.ttf"),
    REGULAR("fonts/Roboto-Regular.ttf"),
    MEDIUM("fonts/Roboto-Medium.ttf"),
    BLACK("fonts/Roboto-Black.ttf");

    /**
     * Each path also serves as the key in the shared FontCache map.
     */
    private final String path;

    RobotoFont(String path) {
        this.path = path;
    }

    @Override
    public final String getPath()
    {
        return path;
    }

}
