/*
 * Picker tile that is just a text link; tapping it calls the navigation handler if one is set. It
 * takes part in selection updates but never shows a check mark.
 */
package com.obvitra.core.preview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvitra.text.Style;
import com.obvitra.core.R;
import com.obvitra.core.link.NavigationHandler;

public final class FullVersionLinkView extends RelativeLayout implements CheckablePreview {

    private NavigationHandler handler;

    public FullVersionLinkView(Context context) {
        super(context);
        inflate(context, R.layout.full_version_link, this);

        TextView textView = (TextView) findViewById(R.id.fullVersionLink);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler is set after construction, possibly never, so a tap before then does
                // nothing.
                if (handler != null) {
                    handler.navigate();
                }
            }
        });
    }

    public void setOnNavigationHandler(NavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public Style getDesignSource() {
        // A null style equals a null selection, which is harmless since setChecked ignores it.
        return null;
    }
}
