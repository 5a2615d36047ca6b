package com.obvitra.watchface.preview;

import com.obvitra.core2.Session;

/**
 * Makes the session that previews one design in the watch's settings list.
 */
public interface SessionFactory {

    Session createSession(boolean round, String design);
}
