package com.google.android.gms.wearable;

import java.util.HashMap;

/**
 * Stand-in for Google Play services' DataMap, as used with a plain in-process Wear data layer:
 * string values by key.
 */
public final class DataMap {

    /** The values by key. */
    public final HashMap<String, Object> a = new HashMap<>();

    /** The value of the key, or null. */
    public Object a(String key) {
        return a.get(key);
    }

    /** Puts a string value. */
    public void a(String key, String value) {
        a.put(key, value);
    }
}
