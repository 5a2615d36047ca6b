/*
 * Base activity that holds a watch face Configuration and draws it as a preview image inside a
 * round or square watch case. It starts with the subclass's default configuration and loads the
 * stored preview settings (hint seen, circular shape) in the background; when they arrive, it
 * shows the swipe hint and redraws. The shape is kept in the circular field and the circular
 * checkbox, and updatePreview reads or sets the checkbox and renders through the resolver in
 * previewTarget, which exists only after onPostCreate. The configuration and both flags go into
 * the instance state bundle and come back from it, and the settings are saved on pause and stop.
 */
package com.obvitra.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvitra.config.ConfigDecoder;
import com.obvitra.config.ConfigEncoder;
import com.obvitra.config.ConfigResolver;
import com.obvitra.core.link.ProductLauncher;
import com.obvitra.core.link.RateAppAction;
import com.obvitra.core.link.UrlLauncher;
import com.obvitra.core.preview.PreviewTarget;
import com.obvitra.core.settings.PreviewSettings;
import com.obvitra.core.settings.ResultListener;
import com.obvitra.core.settings.SettingsListener;
import com.obvitra.core.settings.SettingsLoadTask;
import com.obvitra.core.settings.SettingsSaveTask;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public abstract class PreviewActivity<Configuration> extends FontActivity
        implements ResultListener<Configuration>, SettingsListener
{

    //region Widget instance
    public Configuration configuration;
    /**
     * Whether the swipe hint was dismissed; it is loaded from settings, set by touching the hint,
     * and saved together with circular.
     */
    private boolean swiped;

    /**
     * applyConfiguration uses this to decide whether the configuration's shape overrides the
     * checkbox.
     */
    protected abstract boolean isPreviewEnabled();

    public abstract Configuration createDefaultConfig();

    public abstract boolean isCircular(final Configuration configuration);

    public abstract String getStorageKey();

    public abstract ConfigEncoder<Configuration> getConfigSerializer();

    public abstract ConfigDecoder<Configuration> getConfigDeserializer();

    public abstract ConfigResolver<Configuration> getConfigResolver();

    public abstract void loadPreview();

    public abstract void onConfigChanged(final Configuration configuration);

    @Override
    public final void applyConfiguration(final Configuration configuration)
    {
        this.configuration    = configuration;

        // A persistent controller imposes the configuration's shape on the stored flag and moves
        // the checkbox to match; otherwise the checkbox decides the shape.
        if (this.isPreviewEnabled()) this.updatePreview(circular = isCircular(this.configuration), true);
        else                         this.updatePreview();

        // The subclass hook runs after the preview has been redrawn.
        this.onConfigChanged(configuration);
    }

    /**
     * Null until onPostCreate; until then updatePreview renders nothing.
     */
    private PreviewTarget<Configuration> previewTarget;
    //endregion

    /**
     * Build map from widget configuration
     *
     * @return configuration as Map<K,V>
     */
    public final Map<String, String> getConfigMap()
    {
        // Encodes the current configuration with the subclass encoder; it is used for instance
        // state, for sending to the wearable and for widget preferences.
        return getConfigSerializer().encode(configuration);
    }

    /**
     * Preview shape. It is true until settings or saved state say otherwise, and it is
     * package-private so that applyConfiguration's assignment and the checkbox share it.
     */
    boolean circular = true;
    private UrlLauncher goWebAction;
    private RateAppAction rateAppAction;


    public void btnGoWebOnClick(View view)
    {
        goWebAction.openUrl();
    }


    public void btnRateAppOnClick(final View view)
    {
        rateAppAction.rate();
    }


    /**
     * On create
     * <p/>
     * Initiates the appropriate helpers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Create the default configuration
        configuration   = createDefaultConfig();

        rateAppAction   = new RateAppAction(this, getStorageKey());
        goWebAction = new ProductLauncher(this, getStorageKey());

        // If the settings arrive before onPostCreate, previewTarget is still null and only the
        // checkbox is updated; onPostCreate then sets the checkbox from circular.
        new SettingsLoadTask(this).execute(this);
    }

    public void btnOkOnClick(final View v)
    {
        finish();
    }

    @Override
    protected void onPause()
    {
        // Saves swiped and circular on every pause, so a dismissed hint stays dismissed even if
        // the process is killed afterwards.
        saveConfigState();

        super.onPause();
    }


    @Override
    protected void onPostCreate(final Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        ImageView watchImage            = (ImageView) findViewById(R.id.previewImage);
        ImageView casingImage           = (ImageView) findViewById(R.id.previewWatchCase);
        Resources resources             = getResources();
        // The previewTarget is built here rather than in onCreate because subclasses set the
        // layout during onCreate.
        int circularBackgroundDiameter  = resources.getDimensionPixelSize(R.dimen.preview_circular_background_size);
        int squareBackgroundDiameter    = resources.getDimensionPixelSize(R.dimen.preview_square_background_size);

        // Get helpers
        previewTarget = new PreviewTarget<>(
                getConfigResolver(),
                watchImage,casingImage,
                circularBackgroundDiameter, squareBackgroundDiameter);

        // define event listener for check box
        if (previewTarget != null)
        {
            final CheckBox checkBox = (CheckBox) findViewById(R.id.circularCheckBox);

            if (checkBox != null)
            {
                checkBox.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public final void onClick(final View arg0)
                    {
                        // A click takes the shape from the checkbox and redraws without setting
                        // the checkbox again.
                        circular = checkBox.isChecked();
                        updatePreview();
                    }
                });
                // Sets the checkbox from circular, which may already hold the loaded or restored
                // value; setChecked does not fire the click listener.
                checkBox.setChecked(circular);
            }
        }

        // Both hooks run once the preview target exists, so the first render here can draw.
        loadPreview();
        onConfigChanged(configuration);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        // A missing key reads as false.
        swiped         = bundle.getBoolean("swiped");
        this.circular = bundle.getBoolean("preview.circular");

        Map<String, String> rawMap = new HashMap<>();

        // Every key in the bundle goes into the map, including swiped, preview.circular and
        // whatever the parent saved; non-null values become their String.valueOf form and null
        // stays null.
        for (String key : bundle.keySet())
        {
            Object object = bundle.get(key);

            rawMap.put(key, object == null ? null : String.valueOf(object));
        }

        // Replaces the default configuration from onCreate with the one written in
        // onSaveInstanceState.
        configuration = getConfigDeserializer().decode(rawMap);

        onConfigChanged(configuration);
    }


    // region Persistence
    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Read back in onRestoreInstanceState.
        outState.putBoolean("swiped", swiped);
        outState.putBoolean("preview.circular", this.circular);

        ConfigEncoder<Configuration> encoder = getConfigSerializer();

        // Each encoded entry is stored as a string under its own key, which onRestoreInstanceState
        // reads back.
        for (Map.Entry<String, String> entry : encoder.encode(configuration).entrySet())
            outState.putString(entry.getKey(), entry.getValue());
    }


    @Override
    protected void onStop()
    {
        saveConfigState();

        super.onStop();
    }


    private void saveConfigState()
    {
        SettingsSaveTask saveTask = new SettingsSaveTask(this);

        saveTask.execute(new PreviewSettings(swiped, this.circular));
    }


    /**
     * Display swipe hint
     * <p/>
     * This will display the swipe hint container, which will disappear
     * after the user touches it. After that it will not be shown again.
     */
    private synchronized void showSwipeHint()
    {
        // validate swipe hint
        if (swiped) return;

        final ViewGroup swipeHintContainer = (ViewGroup) findViewById(R.id.swipe_hint_container);

        // Layouts without the hint container skip the hint.
        if (swipeHintContainer == null) return;

        // Made fully visible here, then faded out on the first touch.
        swipeHintContainer.setAlpha(1.0f);

        TextView tapToStartLabel = (TextView) findViewById(R.id.tap_to_start_label);

        if (tapToStartLabel != null)
        {
            // The label fades in over half a second, starting after five seconds.
            tapToStartLabel.animate().alpha(1.0f).setDuration(500).setStartDelay(5000).start();
        }

        swipeHintContainer.setOnTouchListener(
                new View.OnTouchListener()
                {
                    @Override
                    public final boolean onTouch(
                            final View v,
                            final MotionEvent event)
                    {
                        // Any touch counts as a dismissal; the flag is written on the next pause
                        // or stop.
                        swiped = true;

                        swipeHintContainer
                                .animate()
                                .alpha(0.0f)
                                .setDuration(1000)
                                .start();

                        // Later touches are no longer consumed by this listener.
                        swipeHintContainer.setOnTouchListener(null);

                        return true;
                    }
                });
    }

    @Override
    public final void onSettingsLoaded(final PreviewSettings settings)
    {
        // Overwrites swiped and circular with the stored values.
        swiped = settings.swiped;
        this.circular = settings.circular;

        showSwipeHint();

        // Pushes the loaded shape to the checkbox and redraws.
        updatePreview(circular, true);
    }

    public void updatePreview()
    {
        // Takes the shape from the checkbox, not from the circular field, which stays unchanged;
        // without a checkbox nothing is drawn.
        CheckBox cb = (CheckBox) findViewById(R.id.circularCheckBox);
        if (cb != null)
        {
            updatePreview(cb.isChecked(),false);
        }
    }

    /**
     * Fits the signature of a View click handler; the view itself is ignored.
     */
    public void updatePreview(View view)
    {
        updatePreview();
    }

    /**
     * Updates preview images for the given shape
     */
    protected void updatePreview(boolean circular, boolean updateUI)
    {
        // Nothing happens unless the layout contains previewLayout.
        if (findViewById(R.id.previewLayout)!=null)
        {
            if (updateUI)
            {
                CheckBox cb = (CheckBox) findViewById(R.id.circularCheckBox);
                if (cb!=null)
                {
                    cb.setChecked(circular);
                }
            }

            if (previewTarget != null)
            {
                PreviewTarget<Configuration> target = previewTarget;
                Configuration currentConfig = configuration;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) target.previewImage.getLayoutParams();
                // The image becomes a square whose side is the diameter for the chosen shape.
                int size = circular ? target.circularSize : target.squareSize;

                layoutParams.width  = size;
                layoutParams.height = size;

                // fixed preview time at 6:45; the year is derived from the current minute
                Calendar calendar = GregorianCalendar.getInstance();
                // For example, at minute 30 the year becomes 2009.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.MINUTE) + 1979);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 6);
                calendar.set(Calendar.MINUTE, 45);
                calendar.set(Calendar.SECOND, 0);

                // The resolver picks a renderer for the shape and configuration, which draws a
                // size by size bitmap.
                Bitmap bitmap = target.resolver.resolve(circular, currentConfig)
                        .renderBitmap(target.previewImage.getResources(), calendar, size, size);
                target.previewImage.setImageBitmap(bitmap);

                // The casing stays unchanged when there is no casing view.
                if (circular)
                {
                    if (target.casingImage != null)
                    {
                        target.casingImage.setImageResource(R.drawable.circular_watch_case);
                    }
                }
                else if (target.casingImage != null)
                {
                    target.casingImage.setImageResource(R.drawable.square_watch_case);
                }
            }
        }
    }

    //endregion
}
