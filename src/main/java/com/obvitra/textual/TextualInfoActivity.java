/*
 * Info screen for the textual face. Its preview fragment may first round the time, then draws
 * default Settings as a round face through TextConfigFactory.
 */
package com.obvitra.textual;

import android.graphics.Bitmap;

import com.obvitra.core.InfoActivity;
import com.obvitra.core.WatchfaceInfoFragment;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.lite.R;

import java.util.Calendar;

public class TextualInfoActivity extends InfoActivity {
  @Override
  public final WatchfaceInfoFragment createInfoFragment() {
    return new InfoRenderer();
  }

  public static class InfoRenderer extends WatchfaceInfoFragment {
    @Override
    public final Bitmap renderWatchface(Calendar time, int size, int radius) {
      int minute = time.get(Calendar.MINUTE);
      // This changes the caller's Calendar in place. Example: for previews under 240 px, 3:25
      // becomes 4:00, while 11:40 pm goes to HOUR 0 (12 pm) and then +12 h to midnight of the next
      // day.
      if (size < 240 && minute > 0) {
        // Small previews round the time up to the next full hour.
        time.set(Calendar.MINUTE, 0);
        int maxHour = time.getActualMaximum(Calendar.HOUR);
        if (time.get(Calendar.HOUR) == maxHour) {
          // 11 am goes on to noon, 11 pm to the next day's midnight.
          time.set(Calendar.HOUR, 0);
          time.add(Calendar.HOUR_OF_DAY, 12);
        } else {
          time.add(Calendar.HOUR, 1);
        }
      }
      TextConfigFactory renderer = new TextConfigFactory(BaseTextualConfigActivity.catalog);
      Settings theme = new Settings(BaseTextualConfigActivity.catalog,
                                    BaseTextualConfigActivity.localeManager);
      // The round flag is true whatever the radius is; the radius is passed straight through.
      return renderer.resolve(true, theme).renderBitmap(getResources(), time, size, radius);
    }
  }

  @Override
  public final String getAppName() {
    return getString(R.string.app_name);
  }

  @Override
  public final String getAppPackageName() {
    return "com.obvitra.textual.lite";
  }
}
