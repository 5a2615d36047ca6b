package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' MessageApi: a plain in-process Wear data layer that hands
 * each message to the listener services running in the same process.
 */
public final class MessageApi {

    final List<WearableListenerService> listeners = new ArrayList<>();

    MessageApi() {
    }

    /** Sends the bytes on the path to the node; every running listener receives them. */
    public void sendMessage(GoogleApiClient client, String node, String path, byte[] data) {
        for (WearableListenerService listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(path, data.clone());
        }
    }
}
