package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' DataMapItem, as used with a plain in-process Wear data layer:
 * a data item read as a DataMap.
 */
public final class DataMapItem {

    private final DataMap map;

    private DataMapItem(DataMap map) {
        this.map = map;
    }

    /** Reads the item's bytes, written by DataMap.toByteArray. */
    public static DataMapItem fromDataItem(DataItem item) {
        return new DataMapItem(DataMap.fromByteArray(item.data));
    }

    public DataMap getDataMap() {
        return map;
    }
}
