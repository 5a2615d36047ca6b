package com.google.android.gms.internal;

import com.google.android.gms.wearable.DataMap;

/**
 * Stand-in for Google Play services' DataMap layout, as used with a plain in-process Wear data
 * layer: a DataMap of string values laid out as keys and values in turn, which zzbut writes.
 */
public final class zzbig {

    /** Keys and values in turn; a value may be null. */
    public final String[] a;

    private zzbig(String[] entries) {
        a = entries;
    }

    /** Lays the map out. */
    public static zzbig a(DataMap map) {
        String[] entries = new String[map.a.size() * 2];
        int index = 0;
        for (String key : map.a.keySet()) {
            entries[index++] = key;
            entries[index++] = (String) map.a(key);
        }
        return new zzbig(entries);
    }

    /** Builds the map back from its layout. */
    public static DataMap a(String[] entries) {
        DataMap map = new DataMap();
        for (int index = 0; index < entries.length; index += 2) map.a(entries[index], entries[index + 1]);
        return map;
    }
}
