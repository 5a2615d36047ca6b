package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Google Play services' WearableListenerService: a service that, while it runs,
 * receives the messages sent through a plain in-process Wear data layer.
 */
public abstract class WearableListenerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Wearable.MessageApi.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        Wearable.MessageApi.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message arrived with its path and bytes. */
    public abstract void onMessageReceived(String path, byte[] data);
}
