package com.pelmebex.bidding;

/**
 * One joint (co-host) window of a live show, pulled or published: the room lists them to find a
 * participant and detaches them all when it closes.
 */
public interface JointItem {
    /**
     * Stops the window's stream and removes it; false when it was not attached.
     */
    boolean detach();

    String getUserId();

    String getJointId();

    /** Starts the window's stream (pull, or push for the user's own window). */
    void start();

    /** Ends the user's side of the joint (hang-up or reject request). */
    void cancelJoin();
}
