package com.google.android.gms.wearable;

import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbut;

/**
 * Stand-in for Google Play services' DataMapItem, as used with a plain in-process Wear data layer:
 * a data item read as a DataMap.
 */
public final class DataMapItem {

    public final DataMap a;

    private DataMapItem(DataMap map) {
        a = map;
    }

    /** Reads the item's bytes, written by zzbut from a DataMap. */
    public static DataMapItem a(DataItem item) {
        return new DataMapItem(zzbig.a(zzbut.a(item.data)));
    }
}
