/*
 * Drives the home-screen widget through Robolectric's widget manager: binds widget ids to the
 * provider, sends it broadcasts and reads back the bitmap each widget shows. Each widget keeps its
 * settings in SharedPreferences named by ClassNames.className plus the widget id, which the
 * provider, TextualRenderer.updateAllWidgets and the configuration activity read or write. The
 * manager is told to recreate views on every update, so assertSame and assertNotSame on view
 * instances tell whether a redraw happened. Colours are checked on one corner pixel against the
 * expected colour of a design, with a small tolerance. The refresh service, alarm scheduling and
 * the menu service's logging are checked as well.
 */
package com.obvitra.textual;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvitra.core.TimefaceWidgetMenuService;
import com.obvitra.textual.lite.R;
import com.obvitra.textual.util.ClassNames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.GregorianCalendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home-screen widget: its provider, its refresh service, its settings screen and menu service.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * Expected corner colours, as RGB without alpha, for the default honey design and for
     * UNI_SMOOTH.
     */
    private static final int HONEY = 0xF5A623;
    private static final int SMOOTH = 0x2E8B7A;

    private Application app;
    private ShadowAppWidgetManager widgets;
    private final ComponentName provider = new ComponentName("com.obvitra.textual.lite", TextualAppWidgetProvider.class.getName());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Every update builds a fresh View for the widget, so identity of views shows whether an
        // update ran.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
    }

    private void bind(int... ids) {
        // All ids bound here share one provider info with a 110 by 110 minimum size.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        info.minWidth = 110;
        info.minHeight = 110;
        for (int id : ids) widgets.addBoundWidget(id, info);
    }

    private void broadcast(Intent intent) {
        // The explicit component delivers the intent straight to the provider; idling the looper
        // then lets its onReceive finish before the test reads the result.
        app.sendBroadcast(intent.setComponent(provider));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void update(int id) {
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
    }

    private Bitmap shown(int id) {
        ImageView image = (ImageView) widgets.getViewFor(id).findViewById(R.id.timefaceWidgetBitmap);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static void assertColor(int expected, Bitmap bitmap) {
        int actual = bitmap.getPixel(3, 3);
        // Compares red, green and blue separately, each within 8 of the expected value, and
        // ignores alpha; on failure the message gives the actual colour in hex.
        assertTrue(String.format("%06x", actual & 0xFFFFFF), Math.abs(Color.red(actual) - Color.red(expected)) < 9
                && Math.abs(Color.green(actual) - Color.green(expected)) < 9 && Math.abs(Color.blue(actual) - Color.blue(expected)) < 9);
    }

    @Test
    public void updateDrawsEveryWidgetWithItsOwnSettings() throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        // The receiver's meta-data must point at the widget info XML, since Android finds the
        // widget's description through that entry.
        assertEquals(R.xml.timeface_widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        bind(101, 102);
        // Only widget 102 gets its own design; 101 has no preferences and falls back to the
        // default honey design.
        app.getSharedPreferences(ClassNames.className + 102, Context.MODE_PRIVATE).edit().putString("DESIGN", "UNI_SMOOTH").commit();
        // Only 101 is named in the intent, yet 102 is drawn too, so an update redraws every bound
        // widget, each with its own settings.
        update(101);

        assertColor(HONEY, shown(101));
        assertColor(SMOOTH, shown(102));
        assertEquals(165, shown(101).getWidth());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The update also schedules a repeating alarm every 10000 ms whose pending intent starts
        // TextualWidgetService.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(10000L, alarm.interval);
        assertEquals(TextualWidgetService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A tap opens the widget's settings.
        widgets.getViewFor(102).findViewById(R.id.timefaceWidgetBitmap).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TextualWidgetConfigActivity.class.getName(), started.getComponent().getClassName());
        // The settings intent carries the tapped widget's id, so the screen knows which
        // preferences to edit.
        assertEquals(102, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void optionsAndResizeRedrawTheWidget() {
        bind(111);
        update(111);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 222);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 222);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(111, options);
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 111).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        // New options with a 222 minimum width give a 333-wide bitmap, the same factor of 1.5 as
        // 110 to 165 above.
        assertEquals(333, shown(111).getWidth());

        View before = widgets.getViewFor(111);
        Intent resize = new Intent("com.sec.android.widgetapp.APPWIDGET_RESIZE").putExtra("widgetId", 111).putExtra("widgetspanx", 3);
        broadcast(resize);
        // A resize broadcast that names only the horizontal span leaves the widget untouched, the
        // same View instance.
        assertSame(before, widgets.getViewFor(111));
        broadcast(resize.putExtra("widgetspany", 2));
        // The manager stores the 3x2 cells (222 x 148 dp) and tells the provider, as the system does.
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 111)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, AppWidgetManager.getInstance(app).getAppWidgetOptions(111)));
        assertEquals(222, shown(111).getWidth());
    }

    @Test
    public void refreshRedrawsOnlyWhenTheShownMinuteChanges() {
        bind(121);
        update(121);
        View before = widgets.getViewFor(121);
        // Starting the refresh service once redraws the widget.
        Robolectric.buildService(TextualWidgetService.class, new Intent(app, TextualWidgetService.class)).create().startCommand(0, 1);
        assertNotSame(before, widgets.getViewFor(121));

        TextualRenderer renderer = new TextualRenderer();
        renderer.updateAllWidgets(app, new GregorianCalendar(2020, 4, 5, 10, 41, 10), false);
        before = widgets.getViewFor(121);
        renderer.updateAllWidgets(app, new GregorianCalendar(2020, 4, 5, 10, 41, 50), false);
        // At 10:41:10 and 10:41:50 the shown minute is the same, so the second call keeps the
        // existing view.
        assertSame(before, widgets.getViewFor(121));
        // From second 56 on, the next minute is shown.
        renderer.updateAllWidgets(app, new GregorianCalendar(2020, 4, 5, 10, 41, 57), false);
        // At 57 seconds the shown minute becomes 10:42, so the widget is redrawn.
        assertNotSame(before, widgets.getViewFor(121));
        before = widgets.getViewFor(121);
        renderer.updateAllWidgets(app, new GregorianCalendar(2020, 4, 5, 10, 41, 58), true);
        // At 58 seconds the shown minute is still 10:42, yet passing true as the last argument
        // redraws anyway.
        assertNotSame(before, widgets.getViewFor(121));
    }

    private TextualWidgetConfigActivity configure(Intent intent) {
        TextualWidgetConfigActivity activity = Robolectric.buildActivity(TextualWidgetConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsScreenStoresTheChoiceForTheWidget() {
        bind(131);
        TextualWidgetConfigActivity activity = configure(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 131));
        ViewGroup designs = (ViewGroup) activity.findViewById(R.id.previewDesignsContainer);
        // The picker shows eight design tiles; tile 4 is UNI_SMOOTH and its tile preview is drawn
        // in that design.
        assertEquals(8, designs.getChildCount());
        ImageView smoothTile = (ImageView) designs.getChildAt(4).findViewById(R.id.designImageView);
        assertColor(SMOOTH, ((BitmapDrawable) smoothTile.getDrawable()).getBitmap());

        designs.getChildAt(0).findViewById(R.id.designImageView).performClick();
        // Tile 0 is the random choice and sets RANDOM to ON in the screen's config map.
        assertEquals("ON", activity.getConfigMap().get("RANDOM"));
        smoothTile.performClick();
        // Choosing the smooth tile shows its check mark and redraws the large preview in that
        // design.
        assertEquals(View.VISIBLE, designs.getChildAt(4).findViewById(R.id.checkImageView).getVisibility());
        ImageView preview = (ImageView) activity.findViewById(R.id.previewImage);
        assertColor(SMOOTH, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        Spinner languages = (Spinner) activity.findViewById(R.id.languageSpinner);
        for (int i = 0; i < languages.getCount(); i++)
            if ("de".equals(languages.getItemAtPosition(i).toString())) languages.setSelection(i);
        int german = languages.getSelectedItemPosition();
        assertEquals("German (DEU)", ((TextView) languages.getAdapter().getView(german, null, languages)).getText().toString());
        assertEquals("DEU", ((TextView) languages.getAdapter().getDropDownView(german, null, languages)).getText().toString());
        ((Spinner) activity.findViewById(R.id.fuzzySpinner)).setSelection(1);
        // Position 1 of the fuzziness spinner means on; idling lets the selection listeners run
        // before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        designs.getChildAt(7).findViewById(R.id.fullVersionLink).performClick();
        // Tile 7 carries a link to the full app's store listing.
        assertEquals("market://details?id=com.obvitra.textual.full", shadowOf(app).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.okconfig).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(131, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(activity.isFinishing());
        // OK answers RESULT_OK with the widget id, finishes, and writes the choices to that
        // widget's preferences.
        Map<String, ?> saved = app.getSharedPreferences(ClassNames.className + 131, Context.MODE_PRIVATE).getAll();
        assertEquals("UNI_SMOOTH", saved.get("DESIGN"));
        // Choosing a design after random turned random back off, so the saved RANDOM is OFF.
        assertEquals("OFF", saved.get("RANDOM"));
        assertEquals("de", saved.get("LANGUAGE"));
        assertEquals("ON", saved.get("FUZZINESS"));
        // ROUND is stored as a boolean while the other keys are strings.
        assertEquals(true, saved.get("ROUND"));
        // Saving also redraws the widget in the chosen design.
        assertColor(SMOOTH, shown(131));
    }

    @Test
    public void squareWidgetSavesTheSquarePreview() {
        bind(151);
        // The widget is square before the screen opens; the intent has no configure action, only
        // the id.
        app.getSharedPreferences(ClassNames.className + 151, Context.MODE_PRIVATE).edit().putBoolean("ROUND", false).commit();
        ActivityController<TextualWidgetConfigActivity> screen = Robolectric.buildActivity(TextualWidgetConfigActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 151)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TextualWidgetConfigActivity activity = screen.get();
        assertFalse(((CheckBox) activity.findViewById(R.id.circularCheckBox)).isChecked());
        screen.pause();
        // Pausing writes the preview shape to the activity's own preferences under
        // "preview.circular", apart from the widget's preferences.
        assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("preview.circular", true));
    }

    @Test
    public void settingsScreenWithoutWidgetIdCancels() {
        TextualWidgetConfigActivity activity = configure(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE));
        // Without a widget id the screen cancels and finishes at once.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alarmMenuOnlyWhenSomeAppShowsAlarms() {
        // Widget 141 is never bound, and the screen still opens for it.
        TextualWidgetConfigActivity activity = configure(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 141));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // With no app answering SHOW_ALARMS the menu stays empty.
        assertEquals(0, menu.size());

        ResolveInfo clock = new ResolveInfo();
        clock.activityInfo = new ActivityInfo();
        clock.activityInfo.packageName = "clock";
        clock.activityInfo.name = "Alarms";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SHOW_ALARMS), clock);
        // After one activity is registered for SHOW_ALARMS, building the menu again adds the alarm
        // item.
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_set_alarm));
        activity.onOptionsItemSelected(menu.findItem(R.id.action_set_alarm));
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        activity.findViewById(R.id.rateButton).performClick();
        // The rate button here also opens the store listing of the app's own package.
        assertEquals("market://details?id=com.obvitra.textual.lite", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuServiceLogsCentreAndSize() {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        intent.setSourceBounds(new Rect(100, 200, 300, 400));
        Robolectric.buildService(TimefaceWidgetMenuService.class, intent).create().startCommand(0, 1);
        // Source bounds from (100,200) to (300,400) log the centre as the midpoint of each axis,
        // (200/300), and the size as width and height, [200/200].
        assertEquals("(200/300) [200/200]", ShadowLog.getLogsForTag("TimefaceWidgetMenuService").get(0).msg);
        // A sticky restart passes no intent.
        assertEquals(Service.START_STICKY, new TimefaceWidgetMenuService().onStartCommand(null, 0, 2));
    }
}
