package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Api, an API a client is built with (options of type O): a
 * plain in-process Wear data layer needs nothing from it but its identity.
 */
public final class Api<O> {

    /** What an API asks of the client. */
    public static final class zzd {

        /** The scopes the API needs: the in-process data layer needs none. */
        public static List<Scope> a() {
            return new ArrayList<>();
        }
    }
}
