package com.pelmebex.bidding;

/**
 * A live room activity kept on the app's room stack: it can be told to stop its playback when
 * another room opens, and tells whether a joint (co-host) session is active in it.
 */
public interface StackedActivity {
    void stopPlayback();

    boolean isJointActive();
}
