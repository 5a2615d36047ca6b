package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' PendingResult: the result of a call of a plain in-process
 * Wear data layer, which is ready at once.
 */
public final class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Hands the result to the callback. */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
