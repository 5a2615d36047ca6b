package com.obvitra.textual;

import android.support.v4.a.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvitra.core.BaseConfigProvider;
import com.obvitra.core.ConfigHost;
import com.obvitra.core.ConfigProvider;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.lite.R;

public class TextualCompanionConfigActivity extends BaseTextualConfigActivity {
  @Override
  protected final ConfigProvider<Settings> createProvider() {
    return new CompanionConfigProvider(this);
  }

  public static class CompanionConfigProvider extends BaseConfigProvider<Settings> {
    public CompanionConfigProvider(ConfigHost<Settings> host) {
      super(host);
    }

    @Override
    protected String getConfigPath() {
      // Config path this face's companion settings are handled under by the base provider.
      return "/watch_face_config/Textual";
    }

    @Override
    protected i createFragment() {
      return new CompanionConfigFragment();
    }

    /**
     * Only inflates the companion config layout, leaving attachment to the container to the
     * caller.
     */
    public static class CompanionConfigFragment extends i {
      @Override
      public View a(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_companion_config, container, false);
      }
    }
  }
}
