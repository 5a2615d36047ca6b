/*
 * Launches the info activity the way the launcher does and drives its UI through Robolectric,
 * checking the rendered face, the first-run instructions dialog, the options menu and the buttons
 * that start other activities. start builds the activity from the package's launch intent, takes
 * it through create, start and resume, then drains the main looper so posted work has finished.
 * setUp makes AsyncTasks run inline, so background rendering is also done by then. nextStarted
 * pops the next intent the app started and reduces it to action plus data, so each click is
 * checked with one string compare. Dialogs are read through ShadowDialog, which tests reset when
 * only dialogs opened later should count.
 */
package com.obvitra.textual;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.obvitra.textual.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher screen as Android starts it: rendered face, first-run dialog, menu and links.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AsyncTasks run on the calling thread instead of an executor, so their results exist once
        // the looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private TextualInfoActivity start() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TextualInfoActivity activity = Robolectric.buildActivity(TextualInfoActivity.class, intent).setup().get();
        // Idling the main looper runs the messages posted during setup before the test inspects
        // any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing more was started; an intent without data shows as "null" after
        // the action.
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void showsTheClockAtQuarterToSeven() {
        TextualInfoActivity activity = start();
        // The face is the background drawable of the watch screen view; its bitmap size is reused
        // so the fragment redraws at exactly the same size.
        Bitmap shown = ((BitmapDrawable) activity.findViewById(R.id.watchScreen).getBackground()).getBitmap();
        Calendar time = new GregorianCalendar(2015, Calendar.JANUARY, 1, 6, 45, 0);
        TextualInfoActivity.InfoRenderer renderer =
                (TextualInfoActivity.InfoRenderer) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Redrawing 6:45 at that size and matching the shown bitmap proves the screen displays a
        // quarter to seven.
        assertTrue(renderer.renderWatchface(time, shown.getWidth(), shown.getHeight()).sameAs(shown));
        // Small sizes round the time up to the next hour.
        Bitmap small = renderer.renderWatchface(new GregorianCalendar(2015, 0, 1, 6, 45, 0), 200, 200);
        assertTrue(small.sameAs(renderer.renderWatchface(new GregorianCalendar(2015, 0, 1, 7, 0, 0), 200, 200)));
        // Comparing with 6:00 as well shows the small-size rounding goes forward to the next hour,
        // not back.
        assertFalse(small.sameAs(renderer.renderWatchface(new GregorianCalendar(2015, 0, 1, 6, 0, 0), 200, 200)));
    }

    @Test
    public void firstStartOnlyShowsTheInstructions() {
        start();
        // On a first start the instructions dialog opens by itself.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String thanks = ((TextView) dialog.findViewById(R.id.thankYouForDownloading)).getText().toString();
        assertTrue(thanks.contains(app.getString(R.string.app_name)));

        dialog.findViewById(R.id.addWidgetButton).performClick();
        assertEquals(Intent.ACTION_MAIN + " null", nextStarted());
        // Add widget starts an ACTION_MAIN intent with no data and shows a toast from
        // dialog_how_to_add, with its #APP# placeholder filled with the app's display name.
        assertEquals(app.getString(R.string.dialog_how_to_add).replace("#APP#", "Textual Lite"), ShadowToast.getTextOfLatestToast());

        // Without the Wear app the button does nothing; with it, it opens the app.
        dialog.findViewById(R.id.setSmartWatchButton).performClick();
        assertNull(nextStarted());
        dialog.findViewById(R.id.confirmButton).performClick();
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        start();
        // After the reset a second start opens no dialog, so the first-run state survives between
        // launches.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wearButtonOpensTheWearApp() {
        PackageInfo wear = new PackageInfo();
        wear.packageName = "com.google.android.wearable.app";
        // Registering a package under the Wear app's name makes the package manager report it as
        // installed, which gives the smart-watch button something to open.
        shadowOf(app.getPackageManager()).installPackage(wear);
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.setSmartWatchButton).performClick();
        assertEquals("com.google.android.wearable.app", shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void menuReopensInstructionsAndOpensPrivacyPolicy() {
        TextualInfoActivity activity = start();
        // The first-run dialog is dismissed and forgotten, so the next getLatestDialog can only be
        // the one the menu item opens.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_instruction));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_privacy));
        // The privacy item starts a VIEW intent on the privacy-policy page.
        assertEquals(Intent.ACTION_VIEW + " http://www.vendor.example/en/privacy-policy/textual-lite", nextStarted());
    }

    @Test
    public void buttonsOpenWebsiteAndStoreAndClose() {
        TextualInfoActivity activity = start();
        activity.findViewById(R.id.websiteButton).performClick();
        assertEquals(Intent.ACTION_VIEW + " http://www.vendor.example/en/textual", nextStarted());
        activity.findViewById(R.id.rateButton).performClick();
        // The rate button opens the store listing for the app's own package id through the market
        // scheme.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.obvitra.textual.lite", nextStarted());
        activity.findViewById(R.id.okButton).performClick();
        // OK finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "de")
    public void germanLocaleOpensTheGermanSite() {
        // The resource qualifier and the JVM default locale are both set to German; finally puts
        // the default back to US because the JVM default is shared with every later test.
        java.util.Locale.setDefault(java.util.Locale.GERMAN);
        try {
            start().findViewById(R.id.websiteButton).performClick();
            assertEquals(Intent.ACTION_VIEW + " http://www.vendor.example/de/textual", nextStarted());
        } finally {
            java.util.Locale.setDefault(java.util.Locale.US);
        }
    }

    @Test
    public void tellsTheUserWhenNoAppTakesTheUrl() {
        // With checkActivities on, starting an intent that no activity resolves fails as on a
        // device; the activity then shows a toast naming the URL instead of starting anything.
        shadowOf(app).checkActivities(true);
        Activity activity = start();
        activity.findViewById(R.id.websiteButton).performClick();
        assertEquals("Unable to open URL 'http://www.vendor.example/en/textual'.", ShadowToast.getTextOfLatestToast());
    }
}
