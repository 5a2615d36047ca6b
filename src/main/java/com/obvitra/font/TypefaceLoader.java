/*
 * Process-wide singleton that creates typefaces from asset paths, using an AssetManager that
 * FontActivity sets on create. loadTypeface returns null until that manager is set, when the path
 * is null or empty, or when creation throws a runtime exception, which is logged.
 */
package com.obvitra.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TypefaceLoader
{
	private static final String TAG = TypefaceLoader.class.getSimpleName();
	private static TypefaceLoader INSTANCE = new TypefaceLoader();

	private TypefaceLoader()
	{
		typefaceCache = new HashMap<>();
	}

	public static TypefaceLoader getInstance()
	{
		return INSTANCE;
	}

	public AssetManager assetManager;
	public Map<String, Typeface> typefaceCache;

	public final Typeface loadTypeface(AssetPathProvider provider)
	{
		Typeface typeface = null;

		if (assetManager != null)
		{
			String path = provider.getAssetPath();

			if (path != null && !path.isEmpty())
			{
				try
				{
					typeface = Typeface.createFromAsset(assetManager, path);
				}
                catch (final RuntimeException e)
				{
					Log.e(TAG, String.format("Unable to resolve typeface from '%s'.", path), e);
				}
			}
		}

		return typeface;
	}
}
