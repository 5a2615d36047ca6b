/*
 * Base activity that hands its AssetManager to the shared TypefaceLoader on create, so later
 * typeface loads can read assets.
 */
package com.obvitra.core;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obvitra.font.TypefaceLoader;

public abstract class FontActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        TypefaceLoader.getInstance().assetManager = getAssets();
    }
}
