/*
 * Runs the watch face engine of TextualService against a fake 320 by 320 surface and checks that
 * settings reaching it change what is drawn. Settings arrive either as a DataMap message to
 * TextualConfigListenerService on the config path or from taps in TextualConfigActivity. The face
 * picks them up by the next minute tick, which nextFrame forces by advancing the main looper one
 * minute. Screen stands in for the surface holder so each frame lands in a fresh bitmap held in
 * its frame field, and tests compare those bitmaps. startWatch gives the engine its surface before
 * making it visible, so it has somewhere to draw.
 */
package com.obvitra.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.wearable.DataMap;
import com.obvitra.textual.TextualConfigActivity;
import com.obvitra.textual.TextualConfigListenerService;
import com.obvitra.textual.TextualService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {

    /** The watch's screen: each frame is drawn into a new bitmap. */
    private static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {
        Bitmap frame;

        @Override
        public Canvas lockCanvas() {
            // A new bitmap on every lock means frame always holds only the latest frame drawn.
            frame = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Override
        public Rect getSurfaceFrame() {
            // The reported surface size matches the bitmap, so the face lays itself out for 320 by
            // 320.
            return new Rect(0, 0, 320, 320);
        }
    }

    private final Screen screen = new Screen();
    private TextualConfigListenerService listener;
    private ServiceBase.FaceEngine face;

    @Before
    public void startWatch() throws Exception {
        // The face shows the time, so the test keeps clear of a new minute.
        while (System.currentTimeMillis() % 60000 > 50000) Thread.sleep(1000);
        listener = Robolectric.buildService(TextualConfigListenerService.class).create().get();
        TextualService service = Robolectric.buildService(TextualService.class).create().get();
        // Idling runs the startup work the two services posted before the engine is taken.
        shadowOf(Looper.getMainLooper()).idle();
        face = (ServiceBase.FaceEngine) service.onCreateEngine();
        face.onSurfaceCreated(screen);
        // Becoming visible starts the face drawing.
        face.onVisibilityChanged(true);
    }

    private static byte[] design(String name) {
        DataMap map = new DataMap();
        // RANDOM OFF makes the face draw the named design instead of a random pick; the map
        // travels as its serialized bytes, the form a message payload takes.
        map.putString("RANDOM", "OFF");
        map.putString("DESIGN", name);
        return map.toByteArray();
    }

    /** The frame after the next minute tick. */
    private Bitmap nextFrame() {
        // Advancing the looper clock by a minute runs the minute tick, which redraws into the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        return screen.frame;
    }

    @Test
    public void drawsSentSettingsAndAmbient() throws Exception {
        listener.onMessageReceived("/watch_face_config/Textual", design("SPACE_NEBULAE"));
        Bitmap nebulae = nextFrame();
        listener.onMessageReceived("/watch_face_config/Textual", design("UNI_ABRICOT"));
        Bitmap abricot = nextFrame();
        face.onAmbientModeChanged(true);
        // Entering ambient mode redraws at once, without waiting for a tick.
        Bitmap ambient = screen.frame;
        face.onAmbientModeChanged(false);

        assertFalse(nebulae.sameAs(abricot));
        assertFalse(abricot.sameAs(ambient));
        // Leaving ambient mode redraws exactly the abricot frame again.
        assertTrue(abricot.sameAs(screen.frame));
        // The abricot frame is saved as a PNG under target for viewing; the directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/WatchFace.png")) {
            abricot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void messageOnAnotherPathChangesNothing() {
        listener.onMessageReceived("/watch_face_config/Textual", design("SPACE_NEBULAE"));
        Bitmap before = nextFrame();
        // A message on any other path is ignored, so the next tick draws the same nebulae frame.
        listener.onMessageReceived("/other", design("UNI_ABRICOT"));

        assertTrue(before.sameAs(nextFrame()));
    }

    @Test
    public void tapInWatchSettingsChangesFace() {
        TextualConfigActivity settings = Robolectric.buildActivity(TextualConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's content holds a scroll view whose first child is the list of items.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) scroll.getChildAt(0);

        // After the random item come the designs.
        list.getChildAt(1).performClick();
        Bitmap first = nextFrame();
        list.getChildAt(2).performClick();

        // Tapping two different design items gives two different frames.
        assertFalse(first.sameAs(nextFrame()));
    }
}
