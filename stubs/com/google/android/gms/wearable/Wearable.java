package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play services' Wearable: the entry to a plain in-process Wear data layer,
 * shared by the phone's and the watch's side of the app.
 */
public final class Wearable {

    /** The options of the Wearable API. */
    public static final class WearableOptions {
    }

    /** The data items. */
    public static final DataApi DataApi = new DataApi();

    /** The messages. */
    public static final MessageApi MessageApi = new MessageApi();

    /** The Wearable API, added to a client. */
    public static final Api<WearableOptions> API = new Api<>();
}
