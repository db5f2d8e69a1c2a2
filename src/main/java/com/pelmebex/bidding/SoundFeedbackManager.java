package com.pelmebex.bidding;

/**
 * The in-ear monitor (sound feedback) of the user's publish, as the tune dialog switches it: the
 * room page that publishes answers whether it is supported and on, and turns it on or off.
 */
public interface SoundFeedbackManager {

    boolean isKaraokeSupported();

    boolean isSoundFeedbackEnabled();

    void enableSoundFeedback(boolean enable);
}
