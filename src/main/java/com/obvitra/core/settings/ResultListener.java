/*
 * Receives a loaded value; ConfigLoadTask calls it on the UI thread.
 */
package com.obvitra.core.settings;

public interface ResultListener<Attribute> {
    void applyConfiguration(Attribute result);
}
