package com.obvitra.textual.fonts;

import com.obvitra.font.AssetPathProvider;

public enum RobotoFont implements AssetPathProvider {

    LIGHT("fonts/Roboto-Light.ttf"),
    REGULAR("fonts/Roboto-Regular.ttf"),
    MEDIUM("fonts/Roboto-Medium.ttf"),
    BLACK("fonts/Roboto-Black.ttf");

    /**
     * Each path also serves as the key in the shared TypefaceLoader map.
     */
    private final String path;

    RobotoFont(String path) {
        this.path = path;
    }

    @Override
    public final String getAssetPath()
    {
        return path;
    }

}
