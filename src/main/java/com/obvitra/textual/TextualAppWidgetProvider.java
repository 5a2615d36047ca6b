/*
 * Ties the core widget provider to this face: updates go through TextualWidgetService and drawing
 * goes through a new TextualRenderer.
 */
package com.obvitra.textual;

import com.obvitra.core.widget.BaseWidgetProvider;
import com.obvitra.core.widget.WidgetRenderer;

public class TextualAppWidgetProvider extends BaseWidgetProvider {
  @Override
  public final Class getWidgetServiceClass() {
    return TextualWidgetService.class;
  }

  @Override
  public final WidgetRenderer createRenderer() {
    return new TextualRenderer();
  }
}
