package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api, an API a client is built with (options of type O): a
 * plain in-process Wear data layer needs nothing from it but its identity.
 */
public final class Api<O> {
}
