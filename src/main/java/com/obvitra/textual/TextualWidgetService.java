/*
 * Widget service for the textual face; each createRenderer call returns a new TextualRenderer.
 */
package com.obvitra.textual;

import com.obvitra.core.widget.WidgetRenderer;
import com.obvitra.core.widget.WidgetService;

public class TextualWidgetService extends WidgetService {
  @Override
  protected final WidgetRenderer createRenderer() {
    return new TextualRenderer();
  }
}
