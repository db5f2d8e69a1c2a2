package com.pelmebex.bidding;

/**
 * Posted when the soft keyboard of a live room opens (with its height in pixels) or closes.
 */
public class KeyboardEvent {
    public final boolean visible;
    public final int keyboardHeight;

    public KeyboardEvent(boolean visible) {
        this(visible, 0);
    }

    public KeyboardEvent(boolean visible, int keyboardHeight) {
        this.visible = visible;
        this.keyboardHeight = keyboardHeight;
    }
}
