package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Scope, an access right a client asks for: a plain in-process
 * Wear data layer grants everything, so a scope carries nothing.
 */
public final class Scope {
}
