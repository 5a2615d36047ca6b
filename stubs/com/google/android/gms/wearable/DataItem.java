package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' DataItem, as used with a plain in-process Wear data layer:
 * the bytes stored at one path.
 */
public final class DataItem {

    final byte[] data;

    DataItem(byte[] data) {
        this.data = data;
    }
}
