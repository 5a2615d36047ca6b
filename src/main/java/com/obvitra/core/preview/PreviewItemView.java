/*
 * Base picker tile that inflates an image with a check overlay and shows or hides the check.
 */
package com.obvitra.core.preview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvitra.core.R;

public class PreviewItemView extends RelativeLayout {

    /**
     * Package-visible so subclasses can set the bitmap directly.
     */
    final ImageView designImage;
    private final ImageView checkImage;

    PreviewItemView(Context context) {
        super(context);
        inflate(context, R.layout.design_picker_item, this);
        designImage = (ImageView) findViewById(R.id.designImageView);
        designImage.setAdjustViewBounds(true);
        checkImage = (ImageView) findViewById(R.id.checkImageView);
        checkImage.setAdjustViewBounds(true);
    }

    public ImageView getImageView() {
        return designImage;
    }

    public void setChecked(boolean checked) {
        if (checked) {
            checkImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check's space, so tiles keep their size when the selection
            // moves.
            checkImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only taps on the design image count; the rest of the tile gets no listener.
        designImage.setOnClickListener(l);
    }
}
