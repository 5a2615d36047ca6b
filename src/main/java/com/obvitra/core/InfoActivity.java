/*
 * Info screen for an app. It shows a subclass's info fragment, wires link actions for the web
 * page, rating, privacy and store, and loads the preview settings in the background. When those
 * settings say the dialog has not been seen, it shows an instruction dialog once and saves
 * settings that mark it as seen. The dialog has a button that opens the home screen and explains
 * with a toast how to add a widget, a button that opens the wear package when it is installed, and
 * a close button. The options menu can reopen the dialog or open the privacy link.
 */
package com.obvitra.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvitra.core.link.EmptyLauncher;
import com.obvitra.core.link.PrivacyPolicyLauncher;
import com.obvitra.core.link.ProductLauncher;
import com.obvitra.core.link.RateAppAction;
import com.obvitra.core.link.StoreLauncher;
import com.obvitra.core.link.UrlLauncher;
import com.obvitra.core.settings.PreviewSettings;
import com.obvitra.core.settings.SettingsListener;
import com.obvitra.core.settings.SettingsLoadTask;
import com.obvitra.core.settings.SettingsSaveTask;

/**
 * General Info Activity
 */
public abstract class InfoActivity extends FontActivity implements SettingsListener
{
    private RateAppAction rateAppAction;
    private UrlLauncher webLinkAction;
    /**
     * Package-private; the dialog's wearable button starts the wear package through it.
     */
    EmptyLauncher wearableLauncher;
    /**
     * The dialog's add-widget button opens the home screen through it.
     */
    StoreLauncher homeLauncher;
    private UrlLauncher privacyAction;

    public abstract WatchfaceInfoFragment createInfoFragment();
    public abstract String getAppPackageName();
    public abstract String getAppName();

    @Override
    public final void onSettingsLoaded(final PreviewSettings settings)
    {
        // A false swiped flag means the dialog has not been seen yet.
        if (!settings.swiped)
        {
            // get launch flag so we only display this once
            AlertDialog instructionDialog = createInstructionDialog();

            instructionDialog.show();

            // Saving runs as a background task; the dialog is already showing and does not wait
            // for it.
            SettingsSaveTask saveTask= new SettingsSaveTask(this);

            // Marks the dialog as seen and keeps the stored preview shape.
            saveTask.execute(new PreviewSettings(true, settings.circular));
        }
    }

    /**
     * On create
     * <p/>
     * Loads the swipe hint visibility state in the separate thread.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        if (savedInstanceState == null)
        {
            // Only on a fresh start; after recreation the fragment manager restores the fragment
            // itself.
            getSupportFragmentManager().beginTransaction().add(R.id.container, createInfoFragment()).commit();
        }

        // Each action gets this activity as context and, where needed, the subclass's package
        // name.
        rateAppAction   = new RateAppAction(this, getAppPackageName());
        webLinkAction= new ProductLauncher(this, getAppPackageName());
        wearableLauncher= new EmptyLauncher(this);
        homeLauncher= new StoreLauncher(this);
        privacyAction = new PrivacyPolicyLauncher(this, getAppPackageName());

        // The result comes back through onSettingsLoaded, after the layout and fragment are set
        // up.
        new SettingsLoadTask(this).execute(this);
    }



    public void btnGoWebOnClick(final View view)
    {
        webLinkAction.openUrl();
    }


    public void btnOkOnClick(final View v)
    {
        // Closes the info screen.
        finish();
    }


    public void btnRateAppOnClick(final View view)
    {
        rateAppAction.rate();
    }

    private String replaceAppName(final String text)
    {
        // The marker is used as a regular expression and the app name as a replacement pattern, so
        // '$' and '\' in the name are treated specially.
        return text.replaceAll(getString(R.string.marker_app_name), getAppName());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_info, menu);

        return super.onCreateOptionsMenu(menu);
    }




    /**
     * Creates the instruction dialog.
     *
     * @return Ready to show Dialog
     */
    private AlertDialog createInstructionDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater      inflater= getLayoutInflater();
        // root is only passed so the inflated view gets matching layout params; false keeps it
        // from being attached.
        final ViewGroup     root    = (ViewGroup) findViewById(R.id.container);
        final View          dialogView  = inflater.inflate(R.layout.dialog_general_info, root, false);
        TextView            thankYou    = (TextView)dialogView.findViewById(R.id.thankYouForDownloading);

        // Inserts the app name into the thank-you text.
        thankYou.setText(replaceAppName(getString(R.string.dialog_thank_you)));

        // Set up dialog
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        // we setup an explainer when add button is pushed
        Button  addWidgetButton     = (Button) dialogView.findViewById(R.id.addWidgetButton);

        addWidgetButton   .setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(final View v)
            {
                final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);

                // we dont' quit the dialog this time, just tell them how to proceed
                if (homeLauncher.tryStartActivity(homeIntent))
                {
                    final String text;
                    // True on API 14 through 19, which get their own how-to text; for example, API
                    // 19 picks dialog_how_to_add_14 and API 21 picks dialog_how_to_add.
                    final boolean specialCase   =(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT);

                    if (specialCase)
                    {
                        text = getString(R.string.dialog_how_to_add_14);
                    }
                    else
                    {
                        text = getString(R.string.dialog_how_to_add);
                    }

                    // Shown only when the home screen was started; a failed launch shows nothing.
                    Toast.makeText(getApplicationContext(), replaceAppName(text), Toast.LENGTH_LONG).show();
                }
            }
        });

        // define button which opens app on wearable
        Button   wearableButton =(Button) dialogView.findViewById(R.id.setSmartWatchButton);
        // Checked once when the dialog is built; the click listener below captures this value.
        final boolean wearEnabled  = isWearAppInstalled();

        if (!wearEnabled) // dim button when wearable app is not installed
        {
            Resources resources=   getResources();

            // The dimmed button stays clickable, but its listener ignores clicks.
            wearableButton.setTextColor(resources.getColor(R.color.configuration_foreground));
            wearableButton.setBackgroundColor(resources.getColor(R.color.configuration_background));
        }

        wearableButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(final View v)
            {
                if (wearEnabled)
                {
                    // The intent has only a package and no action, and it starts in a new task.
                    final Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.setPackage("com.google.android.wearable.app");
                    wearableLauncher.tryStartActivity(intent);
                }
            }
        });

        // Add action to close/ok button to dismiss dialog
        Button buttonOk = (Button) dialogView.findViewById(R.id.confirmButton);

        buttonOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(final View v)
            {
                dialog.dismiss();
            }
        });

        // Return ready-to-show dialog
        return dialog;
    }

    /**
     * Is wear app installed
     *
     * @return <code>true</code> when wear app installed, <code>false</code> otherwise
     */
    private boolean isWearAppInstalled()
    {
        Context         context = getApplicationContext();
        PackageManager  pm      = context.getPackageManager();
        String              wearAppPackage = "com.google.android.wearable.app";
        boolean             result  = true;

        try
        {
            // Only the exception matters here; the returned package info is discarded.
            pm.getPackageInfo(wearAppPackage, PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            result = false;
        }

        // Return check value
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int         id = item.getItemId();

        if      (id == R.id.action_instruction)
        {
            // Builds a new dialog on each selection, whatever the stored swiped flag says.
            createInstructionDialog().show();
        }
        else if (id == R.id.action_privacy)
        {
            privacyAction.openUrl();
        }

        return super.onOptionsItemSelected(item);
    }
}
