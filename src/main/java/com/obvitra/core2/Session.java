package com.obvitra.core2;

/**
 * A watch face drawing session; an inactive one (ambient mode) draws the mute look.
 */
public abstract class Session {

    protected boolean isMute;

    public void setActive(boolean active) {
        isMute = !active;
    }
}
