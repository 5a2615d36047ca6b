package com.obvitra.core.link;

/**
 * Something that can be navigated to.
 */
public interface NavigationHandler {

    void navigate();
}
