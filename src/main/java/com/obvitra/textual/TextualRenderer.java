/*
 * Draws a widget bitmap from that widget's own preferences, read from a file named
 * ClassNames.className plus the widget id. Each value is turned into a string, parsed into
 * Settings, and rendered with the parsed round flag.
 */
package com.obvitra.textual;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.obvitra.core.widget.WidgetRenderer;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.model.SettingsParser;
import com.obvitra.textual.util.ClassNames;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class TextualRenderer extends WidgetRenderer {
  @Override
  public final Class<TextualAppWidgetProvider> getWidgetClass() {
    return TextualAppWidgetProvider.class;
  }

  @Override
  public final Class<TextualWidgetConfigActivity> getConfigClass() {
    return TextualWidgetConfigActivity.class;
  }

  @Override
  public final Bitmap renderBitmap(Context context, int widgetId, Calendar time, int size) {
    SharedPreferences prefs = context.getSharedPreferences(ClassNames.className + widgetId, Context.MODE_PRIVATE);
    Map<String, String> strings = new HashMap<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      Object v = entry.getValue();
      // String.valueOf turns typed values such as an int 3 or a boolean true into "3" and "true",
      // so the parser sees only strings; null values stay null.
      strings.put(entry.getKey(), v != null ? String.valueOf(v) : null);
    }
    Settings config = new SettingsParser(BaseTextualConfigActivity.catalog,
                                    BaseTextualConfigActivity.localeManager).parse(strings);

    TextConfigFactory renderer = new TextConfigFactory(BaseTextualConfigActivity.catalog);
    // size fills the last argument as well, which the info preview fills with a radius.
    return renderer.resolve(config.round, config).renderBitmap(context.getResources(), time, size, size);
  }
}
