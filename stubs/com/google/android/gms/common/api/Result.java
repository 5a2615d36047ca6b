package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Result: what a call of a plain in-process Wear data layer
 * hands back.
 */
public interface Result {
}
