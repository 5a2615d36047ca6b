package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ResultCallback: is given the result of a call of a plain
 * in-process Wear data layer.
 */
public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
