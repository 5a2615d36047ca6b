package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' GoogleApiClient: a connection to a plain in-process Wear data
 * layer. Connecting always succeeds, on the next turn of the main looper, and tells the callbacks.
 */
public final class GoogleApiClient {

    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    private final Handler handler;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connected;
    private boolean connecting;

    private GoogleApiClient(Handler handler, List<ConnectionCallbacks> callbacks) {
        this.handler = handler;
        this.callbacks = callbacks;
    }

    public void connect() {
        connecting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A disconnect in between cancels the connection.
                if (!connecting) return;
                connecting = false;
                connected = true;
                for (ConnectionCallbacks callback : callbacks) callback.onConnected(null);
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public static final class Builder {

        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            if (listener == null) throw new NullPointerException("Listener must not be null");
            callbacks.add(listener);
            return this;
        }

        /** No connection fails, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            if (listener == null) throw new NullPointerException("Listener must not be null");
            return this;
        }

        /** The in-process data layer is the only API there is. */
        public Builder addApi(Api<?> api) {
            if (api == null) throw new NullPointerException("Api must not be null");
            return this;
        }

        /** Builds the client, which calls back on the context's main looper. */
        public GoogleApiClient build() {
            return new GoogleApiClient(new Handler(context.getMainLooper()), new ArrayList<>(callbacks));
        }
    }
}
