/*
 * Companion phone configuration screen. It reuses the shared textual setup and supplies a
 * controller that uses the "/watch_face_config/Textual" wear path and shows a fragment inflated
 * from fragment_companion_config.
 */
package com.obvitra.textual;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvitra.core.CompanionConfigController;
import com.obvitra.core.ConfigController;
import com.obvitra.core.PreviewActivity;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.lite.R;

public class TextualCompanionConfigActivity extends BaseTextualConfigActivity {
  @Override
  public final ConfigController<Settings> createConfigController() {
    // Each call builds a new controller with this activity as its PreviewActivity host.
    return new CompanionConfigProvider(this);
  }

  public static class CompanionConfigProvider extends CompanionConfigController<Settings> {
    public CompanionConfigProvider(PreviewActivity<Settings> host) {
      super(host);
    }

    @Override
    public String getWearPath() {
      return "/watch_face_config/Textual";
    }

    @Override
    public Fragment createConfigFragment() {
      return new CompanionConfigFragment();
    }

    public static class CompanionConfigFragment extends Fragment {
      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_companion_config, container, false);
      }
    }
  }
}
