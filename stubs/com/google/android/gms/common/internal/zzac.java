package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' argument checks, as used with a plain in-process Wear data
 * layer.
 */
public final class zzac {

    /** Returns the reference, or throws a NullPointerException with the message when it is null. */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }
}
