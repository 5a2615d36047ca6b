/*
 * Supplies the asset path that TypefaceLoader loads a typeface from.
 */
package com.obvitra.font;

public interface AssetPathProvider
{
	String getAssetPath();
}
