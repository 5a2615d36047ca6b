package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' DataApi: a plain in-process Wear data layer that keeps data
 * items by path. Phone and watch share the process, so the node in a uri is not looked at.
 */
public final class DataApi {

    public interface DataItemResult extends Result {

        /** The item, or null when there is none. */
        DataItem getDataItem();
    }

    private final Map<String, DataItem> items = new HashMap<>();

    DataApi() {
    }

    /** Reads the item at the uri's path. */
    public PendingResult<DataItemResult> getDataItem(GoogleApiClient client, Uri uri) {
        final DataItem item = items.get(uri.getPath());
        return new PendingResult<DataItemResult>(new DataItemResult() {
            @Override
            public DataItem getDataItem() {
                return item;
            }
        });
    }

    /** Stores the bytes as the item at the path, in place of any item there. */
    public void putDataItem(GoogleApiClient client, String path, byte[] data) {
        items.put(path, new DataItem(data.clone()));
    }
}
