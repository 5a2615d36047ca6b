package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult, why a connection failed: a plain in-process
 * Wear data layer is always there, so no connection fails and nothing is carried.
 */
public final class ConnectionResult {
}
