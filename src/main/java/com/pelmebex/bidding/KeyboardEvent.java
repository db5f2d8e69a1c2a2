package com.pelmebex.bidding;

/** Posted by the live widget views when the soft keyboard shows or hides. */
public class KeyboardEvent {
    public final boolean visible;
    /** Keyboard height in pixels; 0 when hidden. */
    public final int height;

    public KeyboardEvent(boolean visible) {
        this(visible, 0);
    }

    public KeyboardEvent(boolean visible, int height) {
        this.visible = visible;
        this.height = height;
    }
}
