/*
 * Widget configuration screen. It reuses the shared textual setup and supplies a controller that
 * loads each widget's Settings by id and creates the fragment for that widget. Loading uses this
 * activity's SettingsParser and the ClassNames.className prefs name, the same base name the
 * fragment reports and TextualRenderer reads with the widget id appended.
 */
package com.obvitra.textual;

import android.support.v4.app.Fragment;

import com.obvitra.core.ConfigController;
import com.obvitra.core.WidgetConfigController;
import com.obvitra.core.settings.ConfigLoadTask;
import com.obvitra.core.widget.WidgetRenderer;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.util.ClassNames;

public class TextualWidgetConfigActivity extends BaseTextualConfigActivity {
  @Override
  public final ConfigController<Settings> createConfigController() {
    return new WidgetConfigProvider(this);
  }

  /**
   * Settings provider for an app widget.
   */
  public static class WidgetConfigProvider extends WidgetConfigController<Settings> {

    /**
     * Kept as the concrete type to reach getApplicationContext and getConfigDeserializer when
     * loaders are created.
     */
    private final TextualWidgetConfigActivity activity;

    public WidgetConfigProvider(TextualWidgetConfigActivity activity) {
      super(activity);
      this.activity = activity;
    }

    @Override
    public ConfigLoadTask<Settings> createLoader(int id) {
      return new ConfigLoadTask<>(this.activity.getApplicationContext(), id,
                                        this.activity.getConfigDeserializer(), ClassNames.className);
    }

    @Override
    public Fragment createFragment(int id) {
      com.obvitra.core.WidgetConfigFragment fragment = new WidgetConfigFragment();
      // The fragment learns which widget it edits only from this field, so it is set before the
      // fragment is returned.
      fragment.widgetId = id;
      return fragment;
    }

    public static class WidgetConfigFragment extends com.obvitra.core.WidgetConfigFragment {
      @Override
      public final WidgetRenderer getWidgetRenderer() {
        return new TextualRenderer();
      }

      @Override
      public final Class getWidgetProviderClass() {
        return TextualAppWidgetProvider.class;
      }

      @Override
      public final String getPrefsName() {
        return ClassNames.className;
      }
    }
  }
}
