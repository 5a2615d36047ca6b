/*
 * Supplies the shared configuration screen for the textual face. It plugs Settings, its
 * serializer, its parser and a TextConfigFactory resolver into the core ConfigActivity hooks, then
 * loadPreview builds the design previews, the language spinner and the fuzziness spinner. User
 * choices arrive through onDesignSelected, onLocaleSelected, onOpenFullVersion and the fuzziness
 * listener. Each edits the inherited configuration in place and, only when something changed,
 * calls updatePreview and then pushConfigToWearable. onConfigChanged works the other way: it moves
 * the design highlight, the scroll position and both spinners to match a given Settings.
 */
package com.obvitra.textual;

import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableRow;

import com.obvitra.config.ConfigDecoder;
import com.obvitra.config.ConfigEncoder;
import com.obvitra.config.ConfigResolver;
import com.obvitra.text.Style;
import com.obvitra.text.StyleSet;
import com.obvitra.core.ConfigActivity;
import com.obvitra.core.link.FullVersionLauncher;
import com.obvitra.core.preview.PreviewHelper;
import com.obvitra.core.preview.PreviewListBuilder;
import com.obvitra.core.preview.PreviewListener;
import com.obvitra.core.preview.ScrollRunnable;
import com.obvitra.core.preview.SelectionUpdater;
import com.obvitra.core.settings.ItemSpinnerBinder;
import com.obvitra.core.settings.SpinnerBinder;
import com.obvitra.textual.config.TextTimeRenderer;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.localeprovider.LocaleManager;
import com.obvitra.textual.model.Fuzziness;
import com.obvitra.textual.model.Randomness;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.model.SettingsParser;
import com.obvitra.textual.model.SettingsSerializer;
import com.obvitra.textual.design.DesignProvider;
import com.obvitra.textual.lite.R;
import com.obvitra.textual.locale.LocaleListener;
import com.obvitra.textual.locale.LocaleSelector;
import com.obvitra.textual.locale.LocaleSpinnerAdapter;
import com.obvitra.textual.locale.ItemSelectionListener;
import com.obvitra.textual.picker.PickerItemFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseTextualConfigActivity
    extends ConfigActivity
    implements PreviewListener, LocaleListener {
  /**
   * The info, widget renderer and config classes in this package all read this catalog statically,
   * so every default, parse and render resolves designs against it.
   */
  public static final StyleSet catalog = new DesignProvider();
  public static final LocaleManager localeManager = LocaleManager.getInstance();

  /**
   * Each call builds a new Settings from the shared catalog and locale manager, so presets and
   * defaults never share one mutable instance.
   */
  private static Settings createDefaultSettings() {
    return new Settings(catalog, localeManager);
  }

  private static TextConfigFactory createRendererFactory() {
    return new TextConfigFactory(catalog);
  }

  @Override
  public final String getStorageKey() {
    // This value also drives the lite check in loadPreview: it matches ".+(free|lite|demo)", so
    // liteVersion comes out true.
    return "com.obvitra.textual.lite";
  }

  @Override
  public final Object createDefaultConfig() {
    return createDefaultSettings();
  }

  @Override
  public final ConfigEncoder<Settings> getConfigSerializer() {
    return new SettingsSerializer();
  }

  @Override
  public final ConfigDecoder<Settings> getConfigDeserializer() {
    // The parser resolves stored design and language names against the same catalog and locale
    // manager that defaults use.
    return new SettingsParser(catalog, localeManager);
  }

  @Override
  public final ConfigResolver getConfigResolver() {
    return createRendererFactory();
  }

  @Override
  public final boolean isCircular(Object state) {
    // The cast assumes the state is a Settings; any other object throws ClassCastException.
    return ((Settings) state).round;
  }

  @Override
  public final void loadPreview() {
    TextConfigFactory factory = createRendererFactory();
    // Preview tiles share one renderer resolved as round from default settings, whatever the
    // current configuration holds.
    TextTimeRenderer renderer = factory.resolve(true, createDefaultSettings());
    PickerItemFactory builder = new PickerItemFactory(renderer, getApplicationContext());
    // The regex needs at least one character before the suffix, so "com.obvitra.textual.lite"
    // matches while a bare "lite" would not.
    boolean liteVersion = getStorageKey().matches(".+(free|lite|demo)");

    List<Settings> presets = new ArrayList<>();
    // Builds one preset per style: each is pinned to that design, with randomness off, the device
    // locale's language and a round face.
    for (Style style : new DesignProvider().getStyles()) {
      final Settings preset = createDefaultSettings();
      preset.random = Randomness.OFF;
      preset.design = style.getName();
      preset.language = localeManager.getCurrentLocale().getLanguage();
      preset.round = true;
      presets.add(preset);
    }
    // Setup configurations list
    PreviewListBuilder previews = new PreviewListBuilder<>(previewCache, builder, presets, liteVersion);
    // The builder reports taps back through this activity's PreviewListener methods.
    previews.listener = this;
    previews.build((ViewGroup) findViewById(R.id.previewDesignsContainer),
                   new FullVersionLauncher(this, getStorageKey()));
    // Set up language selector
    LocaleSelector localeSelector = new LocaleSelector();
    // Spinner picks reach this activity as a LocaleListener.
    localeSelector.listener = this;
    View container = findViewById(R.id.configurationContainer);
    Spinner languageSpinner = (Spinner) findViewById(R.id.languageSpinner);
    ArrayAdapter adapter =
        new LocaleSpinnerAdapter(localeSelector, container.getContext(), LocaleSelector.supportedLocales);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    languageSpinner.setAdapter(adapter);
    languageSpinner.setOnItemSelectedListener(new ItemSelectionListener(localeSelector));
    // Allow choosing fuzziness
    SpinnerBinder binder = new ItemSpinnerBinder<>(Fuzziness.values());
    binder.bind(getApplicationContext(), (Spinner) findViewById(R.id.fuzzySpinner));
    binder.listener = new SpinnerBinder.SelectionListener() {
      @Override
      public void onSelected(Object value) {
        final Fuzziness option = (Fuzziness) value;
        // Reads the configuration when an item is selected, not when the listener is built, so it
        // sees state loaded later.
        Settings state = (Settings) BaseTextualConfigActivity.this.configuration;
        // The check skips same-value selections, including ones fired when onConfigChanged sets
        // the spinner, so no refresh or push follows them.
        if (state.getFuzziness() != option) {
          state.fuzziness = option;
          updatePreview();
          pushConfigToWearable();
        }
      }
    };
  }

  @Override
  public final void onConfigChanged(Object s) {
    Settings state = (Settings) s;
    // In random mode no design counts as selected, and the null is passed both to the highlight
    // and to the scroll index lookup.
    Style selection = state.getRandom() == Randomness.ON ? null : state.getDesign();
    TableRow designs = (TableRow) findViewById(R.id.previewDesignsContainer);
    // If the layout has no preview row, highlighting and scrolling are skipped, but both spinners
    // below are still synced.
    if (designs != null) {
      new SelectionUpdater(designs).updateSelection(selection);
      PreviewHelper helper = new PreviewHelper(this);
      List styles = catalog.getStyles();
      ViewGroup picker = (ViewGroup) helper.activity.findViewById(
          com.obvitra.core.R.id.rootPickerViewGroup);
      if (picker != null) {
        int itemWidth = helper.activity.getResources()
            .getDimensionPixelSize(com.obvitra.core.R.dimen.design_picker_width);
        Point displaySize = new Point();
        helper.activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
        // Scroll position of the selected design, shifted by half of the remaining free width
        int offset = (displaySize.x - helper.activity.getResources()
            .getDimensionPixelSize(com.obvitra.core.R.dimen.button_bar_padding) * 2
            - itemWidth) * -1 / 2;
        // Example: display 1080, padding 24 and item 200 give offset (1080 - 48 - 200) * -1 / 2 =
        // -416; index 2 then yields (2 + 1) * 200 - 416 = 184.
        int scrollX = (PreviewHelper.indexOf(styles, selection) + 1) * itemWidth + offset;
        // Posting defers the scroll until the current message on this thread's looper has
        // finished.
        new Handler().post(new ScrollRunnable(helper, picker, scrollX));
      }
    }

    // Show currently selected language
    Locale locale = state.getLocale();
    Spinner spinner = (Spinner) findViewById(R.id.languageSpinner);
    // An index of -1 means the locale is not listed, and the spinner keeps its current item.
    int index = localeManager.indexOf(locale);
    if (index != -1 && spinner != null) {
      spinner.setSelection(index, false);
    }
    // Show currently selected fuzziness
    Fuzziness level = state.getFuzziness();
    spinner = (Spinner) findViewById(R.id.fuzzySpinner);
    if (spinner != null) {
      // Relies on the spinner listing Fuzziness.values() in declaration order, as bound in
      // loadPreview.
      spinner.setSelection(level.ordinal(), false);
    }
  }

  @Override
  public final void onOpenFullVersion() {
    // Switches the configuration to random designs; when random is already on, nothing is
    // refreshed or pushed.
    Settings state = (Settings) this.configuration;
    if (state.getRandom() != Randomness.ON) {
      state.random = Randomness.ON;
      updatePreview();
      pushConfigToWearable();
    }
  }

  @Override
  public final void onDesignSelected(Style which) {
    Settings state = (Settings) this.configuration;

    // Leaving random mode always applies the tapped design, even an unchanged one; otherwise a tap
    // on the current design is ignored. Designs are compared by reference.
    if (state.getRandom() == Randomness.ON) {
      state.random = Randomness.OFF;
    } else if (state.getDesign() == which) {
      return;
    }
    state.design = which.getName();
    updatePreview();
    pushConfigToWearable();
  }

  @Override
  public final void onLocaleSelected(Locale locale) {
    Settings state = (Settings) this.configuration;
    // The full Locale is compared but only its language is stored, so going from en_GB to en_US
    // keeps "en" yet still refreshes and pushes.
    if (!state.getLocale().equals(locale)) {
      state.language = locale.getLanguage();
      updatePreview();
      pushConfigToWearable();
    }
  }
}
