package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /** Connects. */
    public void b() {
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

    /** Disconnects. */
    public void c() {
        connecting = false;
        connected = false;
    }

    /** Whether the client is connected. */
    public boolean d() {
        return connected;
    }

    /** Whether the client is connecting. */
    public boolean e() {
        return connecting;
    }

    public static final class Builder {

        /** Required scopes. */
        public final Set<Scope> a = new HashSet<>();
        /** All scopes. */
        public final Set<Scope> b = new HashSet<>();
        /** The APIs with their options. */
        public final Map<Api<?>, Object> c = new HashMap<>();
        public final List<ConnectionCallbacks> d = new ArrayList<>();
        public final List<OnConnectionFailedListener> e = new ArrayList<>();

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Builds the client, which calls back on the context's main looper. */
        public GoogleApiClient b() {
            return new GoogleApiClient(new Handler(context.getMainLooper()), new ArrayList<>(d));
        }
    }
}
