package com.google.android.gms.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stand-in for Google Play services' message writer, as used with a plain in-process Wear data
 * layer: writes a laid-out DataMap (see zzbig) to bytes and reads it back.
 */
public final class zzbut {

    /** Writes the entries: their count, then each as a null flag and its UTF-8 text. */
    public static byte[] a(String[] entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(entries.length);
            for (String entry : entries) {
                out.writeBoolean(entry != null);
                if (entry != null) out.writeUTF(entry);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads entries written by a(String[]). */
    public static String[] a(byte[] data) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            String[] entries = new String[in.readInt()];
            for (int index = 0; index < entries.length; index++) {
                entries[index] = in.readBoolean() ? in.readUTF() : null;
            }
            return entries;
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a written DataMap", e);
        }
    }
}
