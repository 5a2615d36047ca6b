package com.obvitra.watchface;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

/**
 * Stores the settings that the phone's companion screen sends on the config path as the settings
 * item there, which the watch face draws; messages on other paths are ignored.
 */
public abstract class ConfigListenerBase extends WearableListenerService {

    private GoogleApiClient client;

    protected abstract String getConfigPath();

    @Override
    public void onCreate() {
        super.onCreate();
        client = ServiceBase.connect(this);
    }

    @Override
    public void onDestroy() {
        client.disconnect();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(String path, byte[] data) {
        if (getConfigPath().equals(path)) Wearable.DataApi.putDataItem(client, path, data);
    }
}
