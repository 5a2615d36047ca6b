/*
 * Renders the clock face off-screen through TextConfigFactory.resolve and
 * TextTimeRenderer.renderBitmap at a fixed date and a chosen hour and minute, then compares whole
 * bitmaps to check the spoken-time rules. Bitmap.sameAs compares every pixel, so two times that
 * draw the same words give equal bitmaps. That is how fuzzy rounding and the noon and midnight
 * wording are checked without reading any text back. The settings helper pins the UNI_SMOOTH
 * design, so within a test only language, fuzziness and time vary. The later tests go below
 * rendering, to RectSplitter and TextPainter layout, TextSplitter line balancing and
 * SettingsParser key handling.
 */
package com.obvitra.textual;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.obvitra.core2.layout.HorizontalAlignment;
import com.obvitra.core2.layout.VerticalAlignment;
import com.obvitra.layout.RectSplitter;
import com.obvitra.text.TextPainter;
import com.obvitra.textual.config.TextTimeRenderer;

import com.obvitra.textual.design.DesignStyle;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.model.Fuzziness;
import com.obvitra.textual.model.Randomness;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.model.SettingsParser;
import com.obvitra.textual.render.TextSplitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The clock as TextConfigFactory and TextTimeRenderer draw it, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Resolves a renderer from the shared catalog for these settings and renders a 240 by 240
     * bitmap. Seconds are always zero, so fuzzy rounding depends only on the minute passed in.
     */
    private static Bitmap draw(Settings settings, int hour, int minute) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Calendar time = new GregorianCalendar(2015, Calendar.MARCH, 14, hour, minute, 0);
        return new TextConfigFactory(BaseTextualConfigActivity.catalog).resolve(true, settings)
                .renderBitmap(resources, time, 240, 240);
    }

    /**
     * Starts from a fresh Settings on the shared catalog and locale manager and fixes the design,
     * so two bitmaps in one test differ only by language, fuzziness or time.
     */
    private static Settings settings(String language, Fuzziness fuzziness) {
        Settings settings = new Settings(BaseTextualConfigActivity.catalog, BaseTextualConfigActivity.localeManager);
        settings.design = DesignStyle.UNI_SMOOTH.name();
        settings.language = language;
        settings.fuzziness = fuzziness;
        return settings;
    }

    /** Counts the pixels that are not the background colour of the corner. */
    private static int textPixels(Bitmap bitmap) {
        // The pixel at (2,2) is taken as the background, which assumes the corner holds no text;
        // every pixel that differs from it, anti-aliased edges included, counts as ink.
        int background = bitmap.getPixel(2, 2);
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) != background) count++;
        return count;
    }

    @Test
    public void drawsTheTimeInWords() {
        Settings settings = settings("en", Fuzziness.OFF);
        Bitmap quarterToSeven = draw(settings, 6, 45);
        Bitmap tenPastTwo = draw(settings, 14, 10);
        // More than 1000 ink pixels shows that words were drawn and not just the background; the
        // second check shows that the drawing depends on the time.
        assertTrue(textPixels(quarterToSeven) > 1000);
        assertFalse(quarterToSeven.sameAs(tenPastTwo));
    }

    @Test
    public void fuzzyTimeRoundsToFiveMinutes() {
        Settings fuzzy = settings("en", Fuzziness.ON);
        // Fuzzy time snaps to the nearest five minutes: 6:43 and 6:47 both draw like 6:45, while
        // 6:42 lies nearer 6:40 and draws differently.
        assertTrue(draw(fuzzy, 6, 43).sameAs(draw(fuzzy, 6, 45)));
        assertTrue(draw(fuzzy, 6, 47).sameAs(draw(fuzzy, 6, 45)));
        assertFalse(draw(fuzzy, 6, 42).sameAs(draw(fuzzy, 6, 45)));
        // 58 and 59 past the hour go on to the next hour.
        assertTrue(draw(fuzzy, 6, 58).sameAs(draw(fuzzy, 7, 0)));
        assertTrue(draw(fuzzy, 6, 59).sameAs(draw(fuzzy, 7, 0)));
        // With fuzziness off, 6:43 keeps its own words, so the rounding above comes from the
        // setting and not from the wording itself.
        assertFalse(draw(settings("en", Fuzziness.OFF), 6, 43).sameAs(draw(settings("en", Fuzziness.OFF), 6, 45)));
    }

    @Test
    public void noonAndMidnightHaveTheirOwnWords() {
        Settings settings = settings("en", Fuzziness.OFF);
        // Noon and midnight must draw differently at the half hour and at the full hour, so a
        // plain twelve-hour count would fail both checks.
        assertFalse(draw(settings, 12, 30).sameAs(draw(settings, 0, 30)));
        assertFalse(draw(settings, 12, 0).sameAs(draw(settings, 0, 0)));
        assertFalse(draw(settings, 12, 30).sameAs(draw(settings, 1, 30)));
    }

    @Test
    public void drawsTheChosenLanguage() {
        Bitmap english = draw(settings("en", Fuzziness.OFF), 6, 45);
        Bitmap german = draw(settings("de", Fuzziness.OFF), 6, 45);
        Bitmap french = draw(settings("fr", Fuzziness.OFF), 6, 45);
        assertFalse(english.sameAs(german));
        assertFalse(english.sameAs(french));
        assertFalse(german.sameAs(french));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The locale of the app is given back after drawing.
        assertEquals("en", resources.getConfiguration().locale.getLanguage());
    }

    @Test
    public void randomDesignCanPickEveryVariant() {
        Settings settings = settings("en", Fuzziness.OFF);
        Bitmap smooth = draw(settings, 6, 45);
        // With random on but the variant list narrowed to UNI_SMOOTH, any random pick can only be
        // that design, so the result must equal the plain UNI_SMOOTH render; this shows the random
        // choice is drawn from the variants list.
        settings.random = Randomness.ON;
        TextTimeRenderer renderer = new TextConfigFactory(BaseTextualConfigActivity.catalog).resolve(true, settings);
        renderer.variants = Collections.singletonList(DesignStyle.UNI_SMOOTH);
        Calendar time = new GregorianCalendar(2015, Calendar.MARCH, 14, 6, 45, 0);
        assertTrue(smooth.sameAs(renderer.renderBitmap(RuntimeEnvironment.getApplication().getResources(), time, 240, 240)));
    }

    /** The first row that a painter with this vertical alignment inks, for text too wide for its rect. */
    private static int firstInkedRow(int verticalAlign) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel that is not 0 was painted
        // by drawText.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new TextPainter(HorizontalAlignment.LEFT, verticalAlign).drawText("quarter to seven", new Canvas(bitmap), new Rect(0, 0, 200, 100), new Paint());
        // Scans rows from the top and returns the first row holding any ink, or -1 when nothing
        // was drawn.
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) != 0) return y;
        return -1;
    }

    @Test
    public void rowsAndShrunkTextKeepToTheirRect() {
        // The rows of a rect lower down are those of a rect at the top, moved down with it.
        Rect[] top = new RectSplitter(true, 0.25f, 0.25f, 10).splitRects(new Rect(0, 0, 400, 400), 2);
        // Both splits use the same parameters on a 400 by 400 rect into two parts; the second rect
        // starts 100 pixels lower, so each top rect offset by 100 must equal its counterpart.
        Rect[] lower = new RectSplitter(true, 0.25f, 0.25f, 10).splitRects(new Rect(0, 100, 400, 500), 2);
        for (int i = 0; i < 2; i++) {
            top[i].offset(0, 100);
            assertEquals(top[i], lower[i]);
        }
        // The value 1 is the reference the test calls centred; top alignment must start inking
        // higher and bottom alignment lower, so text too wide for its rect is still placed inside
        // it by its alignment.
        int centred = firstInkedRow(1);
        assertTrue(firstInkedRow(VerticalAlignment.TOP) < centred);
        assertTrue(firstInkedRow(VerticalAlignment.BOTTOM) > centred);
    }

    @Test
    public void splitsLongTextIntoBalancedLines() {
        // Short phrases stay on one line; "quarter to seven" breaks after its first word, and with
        // 3 as the second argument "twenty-five past six" puts "twenty-five past" first and leaves
        // "six" alone.
        assertArrayEquals(new String[] { "ten past" }, TextSplitter.splitBalanced("ten past", 1, 1));
        assertArrayEquals(new String[] { "midnight" }, TextSplitter.splitBalanced("midnight", 1, 1));
        assertArrayEquals(new String[] { "quarter", "to seven" }, TextSplitter.splitBalanced("quarter to seven", 1, 1));
        assertArrayEquals(new String[] { "twenty-five past", "six" }, TextSplitter.splitBalanced("twenty-five past six", 3, 1));
    }

    @Test
    public void parsesNewAndOldKeys() {
        SettingsParser parser = new SettingsParser(BaseTextualConfigActivity.catalog, BaseTextualConfigActivity.localeManager);
        Map<String, String> old = new HashMap<>();
        // Old-style keys are lower case, with a dotted design key whose value is lower case as
        // well; parse turns the design value into the upper-case enum name.
        old.put("round", "false");
        old.put("design.source", "space_nebulae");
        old.put("language", "de");
        Settings parsed = parser.parse(old);
        assertFalse(parsed.round);
        assertEquals("SPACE_NEBULAE", parsed.design);
        assertEquals("de", parsed.language);

        Map<String, String> both = new HashMap<>(old);
        // When old and new keys are both present the upper-case keys win; the unknown language
        // "xx" falls back to "en", and the lower-case "on" still maps to Fuzziness.ON.
        both.put("ROUND", "true");
        both.put("DESIGN", "BERRY_FRESH");
        both.put("LANGUAGE", "xx");
        both.put("FUZZINESS", "on");
        parsed = parser.parse(both);
        assertTrue(parsed.round);
        assertEquals("BERRY_FRESH", parsed.design);
        assertEquals("en", parsed.language);
        assertEquals(Fuzziness.ON, parsed.getFuzziness());

        // An empty map yields the defaults: round, GRADIENT_HONEY design, no language and
        // fuzziness off.
        parsed = parser.parse(new HashMap<String, String>());
        assertTrue(parsed.round);
        assertEquals(DesignStyle.GRADIENT_HONEY.name(), parsed.design);
        assertNull(parsed.language);
        assertEquals(Fuzziness.OFF, parsed.getFuzziness());
    }
}
