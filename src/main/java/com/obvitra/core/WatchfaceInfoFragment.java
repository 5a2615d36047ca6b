/*
 * Base fragment that inflates the general info layout and sets its watch screen background to a
 * face the subclass renders for a fixed date and time. The render is square, taking the larger of
 * the configured screen width and height.
 */
package com.obvitra.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class WatchfaceInfoFragment extends Fragment
{
    /**
     * The subclass renders the face at the given time and pixel size.
     */
    public abstract Bitmap renderWatchface(Calendar calendar, int width, int height);

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                                            final ViewGroup container,
                                                            final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_general_info,container,false);
        final View watchScreen = view.findViewById(R.id.watchScreen);

        final int width       = this.getResources().getDimensionPixelSize(R.dimen.watchface_info_screen_width);
        final int height      = this.getResources().getDimensionPixelSize(R.dimen.watchface_info_screen_height);
        final Calendar        calendar    = GregorianCalendar.getInstance();

        // The face shows 1 January 2015, 06:45:00; milliseconds keep their current value.
        calendar.set(2015, Calendar.JANUARY, 1, 6, 45, 0);

        // Both sides use the larger dimension; for example, 300 wide by 320 high renders at 320 by
        // 320, and the background drawable scales it to the view.
        final Bitmap bitmap  = this.renderWatchface(calendar, Math.max(width, height), Math.max(width, height));
        final Drawable        wallpaper   = new BitmapDrawable(this.getResources(), bitmap);

        // setBackground needs API 16 or higher.
        watchScreen.setBackground(wallpaper);

        return view;
    }
}
