package com.obvitra.core2.ids;

/**
 * Ids of the watch side.
 */
public final class ResourceIds {

    /**
     * The watch face service's id; it tags the face's once-a-minute redraw.
     */
    public static final int SERVICE_ID = 1;
}
