package com.obvitra.core;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.obvitra.config.ConfigDecoder;

import java.util.HashMap;
import java.util.Map;

public abstract class CompanionConfigController<Configuration>
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
                   ResultCallback, ConfigController<Configuration>
{
    /**
     * Activity that owns this controller; it supplies context, strings, layout and the decoder,
     * and it receives decoded configurations.
     */
    private final PreviewActivity<Configuration> host;
    private GoogleApiClient apiClient;
    /**
     * Node id of the wearable, taken from the launching intent; null when the intent lacks the
     * extra, in which case connecting only shows an error and nothing is sent.
     */
    private String peerId;
    /**
     * True once the data item has been read, whether or not one existed, since the last start; it
     * gates sendConfigToWearable.
     */
    private boolean configReady;

    public CompanionConfigController(final PreviewActivity<Configuration> newHost)
    {
        host = newHost;
    }

    private void showConnectionError()
    {
        Toast.makeText(host.getApplicationContext(),
                       host.getString(R.string.msg_unable_to_connect_to_wearable),
                       Toast.LENGTH_SHORT).show();
    }

    public abstract String getWearPath();

    @Override
    public final void onConnected(final Bundle connectionHint)
    {
        // Without a peer id there is no authority for the data item URI, so the connection is
        // reported as failed instead.
        if (peerId == null) showConnectionError();
        else
        {
            Uri.Builder builder = new Uri.Builder();
            Uri uri = builder.scheme("wear").path(getWearPath()).authority(peerId).build();

            // The reply arrives in onResult on this same object.
            Wearable.DataApi.getDataItem(apiClient, uri).setResultCallback(this);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause)
    {
    }

    @Override
    public final void onCreateCompanion(final Bundle savedInstanceState,
            final FragmentManager supportFragmentManager)
    {
        // The fragment below is added to R.id.container, so this layout must contain that id.
        host.setContentView(com.obvitra.textual.lite.R.layout.activity_companion_config);

        // configuration companion
        if (savedInstanceState == null)
        {
            // Only added on a fresh start; after recreation the fragment manager restores the
            // earlier fragment, and adding again would stack a second one.
            Fragment fragment = createConfigFragment();

            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu)
    {
    }

    @Override
    public final void onOptionsItemSelected(final MenuItem item)
    {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult)
    {
        showConnectionError();
    }

    @Override
    public final void onResult(Result result)
    {
        // The cast holds because getDataItem is the only request in this class that registers this
        // object as its callback.
        DataItem dataItem = ((DataApi.DataItemResult) result).getDataItem();

        // No data item means nothing is stored yet: the host keeps its current configuration, but
        // sending is now allowed.
        if (dataItem == null) configReady = true;
        else
        {
            ConfigDecoder<Configuration> decoder = host.getConfigDeserializer();

            // getDataMap flattens the item to strings before the host's decoder sees it.
            host.applyConfiguration(decoder.decode(getDataMap(dataItem)));

            configReady = true;
        }
    }

    public abstract Fragment createConfigFragment();

    /**
     * Turns the item's DataMap into a string map: each non-null value becomes its String.valueOf
     * form and null values are dropped; onResult feeds the result to the decoder.
     */
    public static Map<String, String> getDataMap(DataItem item)
    {
        Map<String, String> result = new HashMap<>();
        DataMap dataMap = DataMapItem.fromDataItem(item).getDataMap();

        for (String key : dataMap.keySet())
        {
            Object object = dataMap.get(key);

            if (object != null) result.put(key, String.valueOf(object));
        }

        return result;
    }

    @Override
    public final void onStart()
    {
        // Connects only if the client has been built and is idle; before buildApiClient, apiClient
        // is null and nothing happens.
        if (apiClient != null && !apiClient.isConnected() && !apiClient.isConnecting()) apiClient.connect();
    }

    @Override
    public final void onStop()
    {
        if (apiClient != null && apiClient.isConnected()) apiClient.disconnect();

        // Cleared so that a push after a restart waits until the data item has been read again.
        configReady = false;
    }

    @Override
    public final void onPause()
    {
    }

    @Override
    public final boolean isPersistentConnection()
    {
        // With false, ConfigActivity reports preview as disabled and rebuilds the client even
        // after recreation from saved state.
        return false;
    }

    @Override
    public final void buildApiClient()
    {
        // Peer id extra set on the launching intent; null when absent.
        peerId = host.getIntent().getStringExtra("android.support.wearable.watchface.extra.PEER_ID");

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(host);

        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(Wearable.API);

        // Built but not connected; onStart connects it.
        apiClient = builder.build();
    }

    @Override
    public final void sendConfigToWearable()
    {
        if (configReady && peerId != null)
        {
            DataMap dataMap = new DataMap();

            for (Map.Entry<String, String> entry : host.getConfigMap().entrySet())
                dataMap.putString(entry.getKey(), entry.getValue());

            // Sends the host's encoded configuration as a message to the peer on the same path
            // used for the data item; the send result is not checked.
            Wearable.MessageApi.sendMessage(apiClient, peerId, getWearPath(), dataMap.toByteArray());
        }
    }
}
