/*
 * Lets a picker tile show a check mark and report its style.
 */
package com.obvitra.core.preview;

import com.obvitra.text.Style;

interface CheckablePreview {

    void setChecked(boolean checked);

    Style getDesignSource();
}
