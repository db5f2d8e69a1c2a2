package com.obnetix.app;

/**
 * Posted by ui.custom.live.LiveMenu with the effective mirror state of the publisher's camera
 * (mirroring is on only with the back camera).
 */
public class MirrorStateEvent {
    public final boolean mirror;

    public MirrorStateEvent(boolean mirror) {
        this.mirror = mirror;
    }
}
