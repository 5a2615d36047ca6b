package com.obvitra.core2;

import android.content.Context;

/**
 * Hands out the context that resources and settings are read in.
 */
public interface ContextProvider {

    Context getContext();
}
