/*
 * Picker tile that shows a drawable resource as a square bitmap, as wide and tall as the picker
 * height, and carries no style.
 */
package com.obvitra.core.preview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.obvitra.text.Style;
import com.obvitra.core.R;

public final class PlaceholderPreviewItem extends PreviewItemView implements CheckablePreview {

    public PlaceholderPreviewItem(int placeHolderRes, Context context) {
        super(context);
        Resources resources = context.getResources();
        int height = resources.getDimensionPixelSize(R.dimen.design_picker_height);
        Drawable drawable = context.getResources().getDrawable(placeHolderRes);
        if (drawable != null) {
            // The resource must be a bitmap image; a vector or shape drawable fails this cast.
            Bitmap normalBitmap = ((BitmapDrawable) drawable).getBitmap();
            // If design_picker_height is 96 px, any source size becomes 96 by 96, filtered.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(normalBitmap, height, height, true);
            designImage.setImageBitmap(scaledBitmap);
        }
    }

    @Override
    public Style getDesignSource() {
        // A null style means this tile is checked exactly when the selection is null.
        return null;
    }
}
