package com.google.android.gms.wearable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play services' DataMap, as used with a plain in-process Wear data layer:
 * string values by key, written to bytes and read back.
 */
public final class DataMap {

    private final HashMap<String, String> values = new HashMap<>();

    public Set<String> keySet() {
        return values.keySet();
    }

    /** The value of the key, or null. */
    public Object get(String key) {
        return values.get(key);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /** Writes the entries: their count, then each key and a null flag with its UTF-8 value. */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, String> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeBoolean(entry.getValue() != null);
                if (entry.getValue() != null) out.writeUTF(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads a map written by toByteArray. */
    public static DataMap fromByteArray(byte[] data) {
        DataMap map = new DataMap();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            for (int count = in.readInt(); count > 0; count--) {
                String key = in.readUTF();
                map.putString(key, in.readBoolean() ? in.readUTF() : null);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a written DataMap", e);
        }
        return map;
    }
}
