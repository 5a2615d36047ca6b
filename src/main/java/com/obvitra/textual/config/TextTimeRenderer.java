/*
 * Renders a clock face that spells out the time as a sentence across two text fields and the date
 * as a spelled-out line below it, onto an Android canvas. drawText can round the time to five
 * minutes and takes its style either from the settings design or pseudo-randomly from the variants
 * list. It paints the background, then switches the resources' locale so that every string lookup
 * resolves in the chosen language, and switches it back at the end. Minute phrases carry {hour},
 * {nextHour} and {pastHour} placeholders, which are filled with hour names chosen from the 24-hour
 * value, and day phrases carry a {month} placeholder. The public settings field must be assigned
 * before drawing; variants may stay null.
 */
package com.obvitra.textual.config;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.obvitra.core2.ConfigResult;
import com.obvitra.core2.layout.HorizontalAlignment;
import com.obvitra.layout.RectSplitter;
import com.obvitra.render.CachedDrawer;
import com.obvitra.text.ColorSet;
import com.obvitra.text.Style;
import com.obvitra.text.TypefaceStyle;
import com.obvitra.textual.model.Fuzziness;
import com.obvitra.textual.model.Randomness;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.render.PaintFactory;
import com.obvitra.textual.render.TextSplitter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Draws text time on watch
 * 
 */
public final class TextTimeRenderer extends ConfigResult<Settings> {

    /**
     * Builds paints and text styles and exposes the screen metrics (fullBleed, toInnerSpace) and
     * the round flag that the layout step reads.
     */
    private final PaintFactory painter;

    /**
     * Paints the background on every frame; it is set up with the RGB_565 bitmap format, which has
     * no alpha channel.
     */
    private final CachedDrawer backgroundDrawer;

    /**
     * Candidate styles for random mode; when null, the design from settings is used even if
     * randomness is on. When randomness is on and this list is non-null, it must hold at least one
     * entry, because Random.nextInt rejects a bound of zero.
     */
    public List<? extends Style> variants;

    /**
     * Read on every draw for fuzziness, randomness, design and locale; it must be assigned before
     * the first draw, since it is dereferenced without a check.
     */
    public Settings settings;

    /**
     * The round flag goes to the superclass and to both helpers, so all three work from the same
     * screen shape.
     */
    public TextTimeRenderer(boolean round) {
        super(round);
        backgroundDrawer = new CachedDrawer(round, Bitmap.Config.RGB_565);
        painter = new PaintFactory(round);
    }

    /**
     * Swaps the locale in the resources' configuration so that later getString calls resolve in
     * that language. The check compares references, so an equal Locale held in a different object
     * still triggers updateConfiguration, while the same object skips it.
     */
    private static void setLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (config.locale != locale) {
            config.locale = locale;
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * Draws one frame in a fixed order: background first, then the locale switch, then every
     * string lookup and text draw, and finally the restore of the locale the resources had on
     * entry.
     */
    @Override
    protected final void drawText(Resources resources, Calendar dtc, Canvas canvas, Rect bounds) {
        // Either the caller's calendar itself or, in fuzzy mode, a clone, so the rounding below
        // never changes the caller's time and the style seed still reads the exact time.
        Calendar dt;
        if (settings.getFuzziness() == Fuzziness.OFF)
            dt = dtc;
        else {
            // Round to the nearest five minutes
            dt = (Calendar) dtc.clone();
            // Rounds by integer arithmetic to the nearest multiple of five, with halves rounding
            // up: minute 37 gives 39/5*5 = 35, and minute 38 gives 40/5*5 = 40.
            int min = (dt.get(Calendar.MINUTE) + 2)/5*5;
            // Minutes 58 and 59 would round to 60, which is not a valid minute, so the hour is
            // advanced instead and the minute set to zero: 10:58 becomes 11:00. Calendar.add
            // carries into the day when this passes midnight.
            if (dt.get(Calendar.MINUTE) + 2 >= 60) {
                dt.add(Calendar.HOUR, 1);
                dt.set(Calendar.MINUTE, 0);
            } else {
                dt.set(Calendar.MINUTE, min);
            }
        }

        // Defining style
        Style style;
        // Random mode needs both the setting and a non-null list; otherwise the fixed design is
        // used.
        if (settings.getRandom() == Randomness.ON && variants != null) {
            // The seed is built from the year, day of year and hour of the unrounded time, so
            // every frame within the same hour of the same day picks the same variant. With day of
            // year 10 and hour 5, the seed is the year plus 30 plus 35.
            final long seed = dtc.get(Calendar.YEAR) +
                    3L*dtc.get(Calendar.DAY_OF_YEAR) +
                    7L*dtc.get(Calendar.HOUR_OF_DAY) +
                    11L*(dtc.get(Calendar.MINUTE)/60);
            // nextInt returns an index from zero to size minus one, so the get below stays in
            // range.
            int idx = new Random(seed).nextInt(variants.size());
            style = variants.get(idx);
        } else {
            style = settings.getDesign();
        }

        // The three parts of the chosen style: background colours, the time font and the date
        // font.
        ColorSet background = style.getBackground();
        TypefaceStyle timeFont = style.getPrimaryFont();
        TypefaceStyle dateFont = style.getSecondaryFont();

        // Paint window background
        final boolean mute = this.isMute;
        // mute is read once into a local and then used for the background and both paints, so a
        // single frame never mixes two values.
        backgroundDrawer.render(resources, canvas, bounds, background, mute);

        // Locale Settings
        final Locale prev = resources.getConfiguration().locale;
        // prev is captured before the switch and passed back to setLocale as the last step of this
        // method.
        setLocale(resources, settings.getLocale());

        // Draw text
        final PaintFactory f = painter;

        // Split vertical field
        int split;
        final int w = bounds.width();
        if (f.metrics.fullBleed) {
            // Integer arithmetic. A width of 320 gives 320*3/32 = 30 on round screens and 320*3/28
            // = 34 on square ones.
            split = w*3/32;
        } else {
            split = w*3/28;
        }
        // Both splitters get the round flag, two fractions converted by toInnerSpace and the same
        // split width, so the time and date areas share one layout scheme; the time area is cut
        // into two rects and the date area into one.
        final RectSplitter timeSplitter = new RectSplitter(
                f.round,
                f.metrics.toInnerSpace(0.3125f),
                f.metrics.toInnerSpace(0.4125f),
                split
        );
        final RectSplitter dateSplitter = new RectSplitter(
                f.round,
                f.metrics.toInnerSpace(0.6250f),
                f.metrics.toInnerSpace(0.3250f),
                split
        );

        // Draw time
        Rect[] fields = timeSplitter.splitRects(bounds, 2);
        // First time field; its width, wleft, is the limit for the first line of the sentence.
        Rect time1 = fields[0];
        // Second time field; its width, wright, limits the second line.
        Rect time2 = fields[1];

        // Paint for the time sentence, built from the primary font and the mute flag.
        final Paint timePaint = f.configurePaint(resources, timeFont, mute);

        // Each switch below assigns one of these; an unmatched case leaves empty text rather than
        // null, so the replaceAll calls still work.
        String month = "";
        String day = "";
        String hour = "";
        String nextHour = "";
        String pastHour = "";
        String minute = "";

        final int wleft = time1.width();
        final int wright = time2.width();

        // Extract current time
        int h = dt.get(Calendar.HOUR_OF_DAY);
        // h is the 24-hour value from 0 to 23 and m the minute from 0 to 59, both taken from the
        // possibly rounded calendar; with fuzziness on, m is always a multiple of five.
        int m = dt.get(Calendar.MINUTE);

        // Extract date
        switch (dt.get(Calendar.MONTH)) {
            // Calendar months run from JANUARY as 0 to DECEMBER as 11, and each maps to a month
            // name string; the default branch only guards values outside that set.
            case Calendar.JANUARY: month = resources.getString(Resources2.Strings.months_january); break;
            case Calendar.FEBRUARY: month = resources.getString(Resources2.Strings.months_february); break;
            case Calendar.MARCH: month = resources.getString(Resources2.Strings.months_march); break;
            case Calendar.APRIL: month = resources.getString(Resources2.Strings.months_april); break;
            case Calendar.MAY: month = resources.getString(Resources2.Strings.months_may); break;
            case Calendar.JUNE: month = resources.getString(Resources2.Strings.months_june); break;
            case Calendar.JULY: month = resources.getString(Resources2.Strings.months_july); break;
            case Calendar.AUGUST: month = resources.getString(Resources2.Strings.months_august); break;
            case Calendar.SEPTEMBER: month = resources.getString(Resources2.Strings.months_september); break;
            case Calendar.OCTOBER: month = resources.getString(Resources2.Strings.months_october); break;
            case Calendar.NOVEMBER: month = resources.getString(Resources2.Strings.months_november); break;
            case Calendar.DECEMBER: month = resources.getString(Resources2.Strings.months_december); break;
            default: month = ""; break;
        }
        // Lower-cased with the rules of the chosen language.
        month = month.toLowerCase(settings.getLocale());
        // A day string can embed a {month} placeholder that is filled later with the lower-cased
        // month name, so each language decides the word order of the date.
        switch (dt.get(Calendar.DAY_OF_MONTH)) {
            case 1: day = resources.getString(Resources2.Strings.month_first); break;
            case 2: day = resources.getString(Resources2.Strings.month_second); break;
            case 3: day = resources.getString(Resources2.Strings.month_third); break;
            case 4: day = resources.getString(Resources2.Strings.month_fourth); break;
            case 5: day = resources.getString(Resources2.Strings.month_fifth); break;
            case 6: day = resources.getString(Resources2.Strings.month_sixth); break;
            case 7: day = resources.getString(Resources2.Strings.month_seventh); break;
            case 8: day = resources.getString(Resources2.Strings.month_eighth); break;
            case 9: day = resources.getString(Resources2.Strings.month_ninth); break;
            case 10: day = resources.getString(Resources2.Strings.month_tenth); break;
            case 11: day = resources.getString(Resources2.Strings.month_eleventh); break;
            case 12: day = resources.getString(Resources2.Strings.month_twelfth); break;
            case 13: day = resources.getString(Resources2.Strings.month_thirteenth); break;
            case 14: day = resources.getString(Resources2.Strings.month_fourteenth); break;
            case 15: day = resources.getString(Resources2.Strings.month_fifteenth); break;
            case 16: day = resources.getString(Resources2.Strings.month_sixteenth); break;
            case 17: day = resources.getString(Resources2.Strings.month_seventeenth); break;
            case 18: day = resources.getString(Resources2.Strings.month_eighteenth); break;
            case 19: day = resources.getString(Resources2.Strings.month_nineteenth); break;
            case 20: day = resources.getString(Resources2.Strings.month_twentieth); break;
            case 21: day = resources.getString(Resources2.Strings.month_twenty_first); break;
            case 22: day = resources.getString(Resources2.Strings.month_twenty_second); break;
            case 23: day = resources.getString(Resources2.Strings.month_twenty_third); break;
            case 24: day = resources.getString(Resources2.Strings.month_twenty_fourth); break;
            case 25: day = resources.getString(Resources2.Strings.month_twenty_fifth); break;
            case 26: day = resources.getString(Resources2.Strings.month_twenty_sixth); break;
            case 27: day = resources.getString(Resources2.Strings.month_twenty_seventh); break;
            case 28: day = resources.getString(Resources2.Strings.month_twenty_eighth); break;
            case 29: day = resources.getString(Resources2.Strings.month_twenty_ninth); break;
            case 30: day = resources.getString(Resources2.Strings.month_thirtieth); break;
            case 31: day = resources.getString(Resources2.Strings.month_thirty_first); break;
            default: day = ""; break;
        }

        // Minute phrase with hour placeholders
        switch (m) {
            // Minute zero, like the default branch, uses the bare {hour} placeholder, so the whole
            // sentence becomes the hour name alone. Other minute phrases can embed {hour},
            // {nextHour} or {pastHour}, and these are filled below.
            case 0: minute = "{hour}"; break;
            case 1: minute = resources.getString(Resources2.Strings.m01); break;
            case 2: minute = resources.getString(Resources2.Strings.m02); break;
            case 3: minute = resources.getString(Resources2.Strings.m03); break;
            case 4: minute = resources.getString(Resources2.Strings.m04); break;
            case 5: minute = resources.getString(Resources2.Strings.m05); break;
            case 6: minute = resources.getString(Resources2.Strings.m06); break;
            case 7: minute = resources.getString(Resources2.Strings.m07); break;
            case 8: minute = resources.getString(Resources2.Strings.m08); break;
            case 9: minute = resources.getString(Resources2.Strings.m09); break;
            case 10: minute = resources.getString(Resources2.Strings.m10); break;
            case 11: minute = resources.getString(Resources2.Strings.m11); break;
            case 12: minute = resources.getString(Resources2.Strings.m12); break;
            case 13: minute = resources.getString(Resources2.Strings.m13); break;
            case 14: minute = resources.getString(Resources2.Strings.m14); break;
            case 15: minute = resources.getString(Resources2.Strings.m15); break;
            case 16: minute = resources.getString(Resources2.Strings.m16); break;
            case 17: minute = resources.getString(Resources2.Strings.m17); break;
            case 18: minute = resources.getString(Resources2.Strings.m18); break;
            case 19: minute = resources.getString(Resources2.Strings.m19); break;
            case 20: minute = resources.getString(Resources2.Strings.m20); break;
            case 21: minute = resources.getString(Resources2.Strings.m21); break;
            case 22: minute = resources.getString(Resources2.Strings.m22); break;
            case 23: minute = resources.getString(Resources2.Strings.m23); break;
            case 24: minute = resources.getString(Resources2.Strings.m24); break;
            case 25: minute = resources.getString(Resources2.Strings.m25); break;
            case 26: minute = resources.getString(Resources2.Strings.m26); break;
            case 27: minute = resources.getString(Resources2.Strings.m27); break;
            case 28: minute = resources.getString(Resources2.Strings.m28); break;
            case 29: minute = resources.getString(Resources2.Strings.m29); break;
            // Half past has three forms chosen by the 24-hour value: hour 12 takes m30b, hour 0
            // takes m30c, and every other hour takes m30.
            case 30:
                if (h == 12)
                    minute = resources.getString(Resources2.Strings.m30b);
                else if (h == 0)
                    minute = resources.getString(Resources2.Strings.m30c);
                else
                    minute = resources.getString(Resources2.Strings.m30);
                break;
            case 31: minute = resources.getString(Resources2.Strings.m31); break;
            case 32: minute = resources.getString(Resources2.Strings.m32); break;
            case 33: minute = resources.getString(Resources2.Strings.m33); break;
            case 34: minute = resources.getString(Resources2.Strings.m34); break;
            case 35: minute = resources.getString(Resources2.Strings.m35); break;
            case 36: minute = resources.getString(Resources2.Strings.m36); break;
            case 37: minute = resources.getString(Resources2.Strings.m37); break;
            case 38: minute = resources.getString(Resources2.Strings.m38); break;
            case 39: minute = resources.getString(Resources2.Strings.m39); break;
            case 40: minute = resources.getString(Resources2.Strings.m40); break;
            case 41: minute = resources.getString(Resources2.Strings.m41); break;
            case 42: minute = resources.getString(Resources2.Strings.m42); break;
            case 43: minute = resources.getString(Resources2.Strings.m43); break;
            case 44: minute = resources.getString(Resources2.Strings.m44); break;
            case 45: minute = resources.getString(Resources2.Strings.m45); break;
            case 46: minute = resources.getString(Resources2.Strings.m46); break;
            case 47: minute = resources.getString(Resources2.Strings.m47); break;
            case 48: minute = resources.getString(Resources2.Strings.m48); break;
            case 49: minute = resources.getString(Resources2.Strings.m49); break;
            case 50: minute = resources.getString(Resources2.Strings.m50); break;
            case 51: minute = resources.getString(Resources2.Strings.m51); break;
            case 52: minute = resources.getString(Resources2.Strings.m52); break;
            case 53: minute = resources.getString(Resources2.Strings.m53); break;
            case 54: minute = resources.getString(Resources2.Strings.m54); break;
            case 55: minute = resources.getString(Resources2.Strings.m55); break;
            case 56: minute = resources.getString(Resources2.Strings.m56); break;
            case 57: minute = resources.getString(Resources2.Strings.m57); break;
            case 58: minute = resources.getString(Resources2.Strings.m58); break;
            case 59: minute = resources.getString(Resources2.Strings.m59); break;
            default: minute = "{hour}"; break;
        }
        // Hour names for the placeholders
        if (h == 12) {
            // Hours 12 and 0 both give h % 12 == 0, so 12 is tested first to get its own string
            // while 0 falls through to h12n. Every other hour maps by h % 12, so hour 15 gives
            // h03.
            hour = resources.getString(Resources2.Strings.h12);
        } else switch (h % 12) {
            case 0: hour = resources.getString(Resources2.Strings.h12n); break;
            case 1: hour = resources.getString(Resources2.Strings.h01); break;
            case 2: hour = resources.getString(Resources2.Strings.h02); break;
            case 3: hour = resources.getString(Resources2.Strings.h03); break;
            case 4: hour = resources.getString(Resources2.Strings.h04); break;
            case 5: hour = resources.getString(Resources2.Strings.h05); break;
            case 6: hour = resources.getString(Resources2.Strings.h06); break;
            case 7: hour = resources.getString(Resources2.Strings.h07); break;
            case 8: hour = resources.getString(Resources2.Strings.h08); break;
            case 9: hour = resources.getString(Resources2.Strings.h09); break;
            case 10: hour = resources.getString(Resources2.Strings.h10); break;
            case 11: hour = resources.getString(Resources2.Strings.h11); break;
            default: hour = ""; break;
        }
        // Names the following hour. Hour 11 gives 12 and is tested first for h12_next; hour 23
        // gives 24 % 12 = 0 and takes h12n_next; and hour 12 gives 13 % 12 = 1, which takes
        // h01_next.
        if (h + 1 == 12) {
            nextHour = resources.getString(Resources2.Strings.h12_next);
        } else switch ((h + 1) % 12) {
            case 0: nextHour = resources.getString(Resources2.Strings.h12n_next); break;
            case 1: nextHour = resources.getString(Resources2.Strings.h01_next); break;
            case 2: nextHour = resources.getString(Resources2.Strings.h02_next); break;
            case 3: nextHour = resources.getString(Resources2.Strings.h03_next); break;
            case 4: nextHour = resources.getString(Resources2.Strings.h04_next); break;
            case 5: nextHour = resources.getString(Resources2.Strings.h05_next); break;
            case 6: nextHour = resources.getString(Resources2.Strings.h06_next); break;
            case 7: nextHour = resources.getString(Resources2.Strings.h07_next); break;
            case 8: nextHour = resources.getString(Resources2.Strings.h08_next); break;
            case 9: nextHour = resources.getString(Resources2.Strings.h09_next); break;
            case 10: nextHour = resources.getString(Resources2.Strings.h10_next); break;
            case 11: nextHour = resources.getString(Resources2.Strings.h11_next); break;
            default: nextHour = ""; break;
        }
        // Same mapping as the hour name above, drawing on the _past set of strings.
        if (h == 12) {
            pastHour = resources.getString(Resources2.Strings.h12_past);
        } else switch (h % 12) {
            case 0: pastHour = resources.getString(Resources2.Strings.h12n_past); break;
            case 1: pastHour = resources.getString(Resources2.Strings.h01_past); break;
            case 2: pastHour = resources.getString(Resources2.Strings.h02_past); break;
            case 3: pastHour = resources.getString(Resources2.Strings.h03_past); break;
            case 4: pastHour = resources.getString(Resources2.Strings.h04_past); break;
            case 5: pastHour = resources.getString(Resources2.Strings.h05_past); break;
            case 6: pastHour = resources.getString(Resources2.Strings.h06_past); break;
            case 7: pastHour = resources.getString(Resources2.Strings.h07_past); break;
            case 8: pastHour = resources.getString(Resources2.Strings.h08_past); break;
            case 9: pastHour = resources.getString(Resources2.Strings.h09_past); break;
            case 10: pastHour = resources.getString(Resources2.Strings.h10_past); break;
            case 11: pastHour = resources.getString(Resources2.Strings.h11_past); break;
            default: pastHour = ""; break;
        }

        // Placeholders are replaced in a fixed order: {hour}, then {nextHour}, then {pastHour}.
        // replaceAll reads its pattern as a regular expression, hence the escaped braces, and
        // treats $ and backslash in the replacement text specially, so hour names containing them
        // are not copied literally.
        String content = minute.replaceAll("\\{hour\\}", hour);
        content = content.replaceAll("\\{nextHour\\}", nextHour);
        content = content.replaceAll("\\{pastHour\\}", pastHour);

        // splitBalanced receives the sentence and the widths of both fields and returns the lines
        // to draw; only lines[0], and in the two-line case lines[1], are drawn.
        final String[] lines = TextSplitter.splitBalanced(content, wleft, wright);
        if (lines.length == 1) {
            // union grows time1 in place so that it also covers time2, giving a single line the
            // full width of both fields.
            time1.union(time2);
            // A single line is centred across the merged field.
            f
                    .createStyle(HorizontalAlignment.CENTER)
                    .drawText(lines[0], canvas, time1, timePaint);
        } else {
            // With two lines, the text is pinned outward: the first line is left-aligned in the
            // left field and the second is right-aligned in the right field.
            f
                    .createStyle(HorizontalAlignment.LEFT)
                    .drawText(lines[0], canvas, time1, timePaint);
            f
                    .createStyle(HorizontalAlignment.RIGHT)
                    .drawText(lines[1], canvas, time2, timePaint);
        }

        // The date area is the one rect that dateSplitter returns, and it is drawn with the paint
        // built from the secondary font.
        final Rect dateRect = dateSplitter.splitRects(bounds, 1)[0];
        final Paint datePaint = f.configurePaint(resources, dateFont, mute);

        // Draw date line
        String dateText = day.replaceAll("\\{month\\}", month);

        // The date line is centred in its rect; right after this, the resources' locale goes back
        // to prev.
        f
                .createStyle(HorizontalAlignment.CENTER)
                .drawText(dateText, canvas, dateRect, datePaint);

        // Locale Settings
        setLocale(resources, prev);
    }

}
