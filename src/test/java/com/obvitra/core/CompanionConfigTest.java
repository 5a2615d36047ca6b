/*
 * Tests the phone-side companion screen against a simulated watch. Setup stores German nebulae
 * settings through the listener service. The tests then tap design tiles and read the stored item
 * back through SettingsParser, comparing it with the screen's configuration. They also cover a
 * recreated screen, a lone placeholder tile and a start with no peer id.
 */
package com.obvitra.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.obvitra.core.preview.PreviewItemView;
import com.obvitra.core.preview.PreviewListBuilder;
import com.obvitra.textual.BaseTextualConfigActivity;
import com.obvitra.textual.TextualCompanionConfigActivity;
import com.obvitra.textual.TextualConfigListenerService;
import com.obvitra.textual.lite.R;
import com.obvitra.textual.model.Settings;
import com.obvitra.textual.model.SettingsParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanionConfigTest {

    /**
     * The path the listener accepts; stored() reads it under the host peer1, the peer id the
     * screens are started with.
     */
    private static final String PATH = "/watch_face_config/Textual";

    @Before
    public void storeOnWatch() {
        // Background steps of AsyncTasks run at once on the calling thread, while their results
        // still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The watch holds settings with the nebulae design in German.
        DataMap map = new DataMap();
        // Differs from every tapped design, so a design still at SPACE_NEBULAE shows that no tap
        // reached the watch.
        map.putString("DESIGN", "SPACE_NEBULAE");
        map.putString("LANGUAGE", "de");
        map.putString("FUZZINESS", "ON");
        // Goes through onMessageReceived with the config path, as a phone message would, so the
        // item is stored only because the path matches.
        Robolectric.buildService(TextualConfigListenerService.class).create().get()
                .onMessageReceived(PATH, map.toByteArray());
    }

    /** The settings item the watch holds. */
    private static Settings stored() {
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        // A one-element array lets the anonymous callback hand back its result.
        final Settings[] result = new Settings[1];
        Wearable.DataApi.getDataItem(client, Uri.parse("wear://peer1" + PATH)).setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
            @Override
            public void onResult(DataApi.DataItemResult item) {
                Map<String, String> map = CompanionConfigController.getDataMap(item.getDataItem());
                // Parses with the screen base class's catalog and locale manager, so equals
                // compares values built the same way.
                result[0] = new SettingsParser(BaseTextualConfigActivity.catalog, BaseTextualConfigActivity.localeManager).parse(map);
            }
        });
        return result[0];
    }

    private static View tile(ViewGroup designs, int index) {
        // Expects every child of the container to be a PreviewItemView; index 0 is the random
        // tile.
        return ((PreviewItemView) designs.getChildAt(index)).getImageView();
    }

    @Test
    public void readsItemThenSendsChoices() {
        // Without this extra the screen cannot connect, as withoutPeerShowsError checks.
        Intent intent = new Intent().putExtra("android.support.wearable.watchface.extra.PEER_ID", "peer1");
        // Started up to resumed, before the main looper turns and the connection comes up.
        TextualCompanionConfigActivity activity = Robolectric.buildActivity(TextualCompanionConfigActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        ViewGroup designs = activity.findViewById(R.id.previewDesignsContainer);

        // A tile reacts to a tap on its image; after the random tile come honey, then nightlife.
        tile(designs, 2).performClick();
        // The looper has not turned yet, so the tap has not reached the watch and the setup's
        // design remains.
        assertEquals("SPACE_NEBULAE", stored().design);

        // Turning the looper connects and delivers the loaded item, after which the screen's
        // configuration equals the stored settings.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored(), activity.configuration);

        // Once connected, a tap writes at once: the stored design and the screen's configuration
        // both change with no further idle.
        tile(designs, 1).performClick();
        assertEquals("GRADIENT_HONEY", stored().design);
        assertEquals(stored(), activity.configuration);
    }

    @Test
    public void recreatedScreenStillSends() {
        Intent intent = new Intent().putExtra("android.support.wearable.watchface.extra.PEER_ID", "peer1");
        // setup() runs the whole start sequence up to a visible screen.
        ActivityController<TextualCompanionConfigActivity> screen = Robolectric.buildActivity(TextualCompanionConfigActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // As after a rotation.
        screen.recreate();
        // The recreated screen has to connect again before a tap can reach the watch.
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up on the new instance, since the old views belong to the destroyed one.
        tile((ViewGroup) screen.get().findViewById(R.id.previewDesignsContainer), 1).performClick();
        assertEquals("GRADIENT_HONEY", stored().design);
    }

    @Test
    public void placeholderTapWithoutListenerOnlyChecksIt() {
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        // Built from an empty settings list with the listener and other arguments null; index 0 is
        // still a tile.
        new PreviewListBuilder<Settings>(null, null, Collections.<Settings>emptyList(), false).build(row, null);
        tile(row, 0).performClick();
        assertEquals(View.VISIBLE, row.getChildAt(0).findViewById(R.id.checkImageView).getVisibility());
    }

    @Test
    public void withoutPeerShowsError() {
        // Started with no peer extra in its intent.
        TextualCompanionConfigActivity activity =
                Robolectric.buildActivity(TextualCompanionConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The error arrives as a toast only after the looper has run.
        assertEquals(activity.getString(R.string.msg_unable_to_connect_to_wearable), ShadowToast.getTextOfLatestToast());
    }
}
