package com.obvitra.textual;

import com.obvitra.core.widget.BaseWidgetProvider;
import com.obvitra.core.widget.WidgetRenderer;

/**
 * Widget provider that ties Textual widgets to their service class and renderer.
 */
public class TextualAppWidgetProvider extends BaseWidgetProvider {
  @Override
  protected final Class getWidgetClass() {
    return TextualWidgetService.class;
  }

  @Override
  protected final WidgetRenderer createRenderer() {
    return new TextualRenderer();
  }
}
