package com.pelmebex.bidding;

/**
 * The page a live group room shows in its holder: SingleModeLiveGroupFragment or
 * MultiModeLiveGroupFragment. LiveGroupActivity.getCurrentFragment() hands it out.
 */
public interface LiveRoomCallback {

    String getLiveGroupId();

    boolean isSoundFeedbackEnabled();

    /**
     * Asks the user to confirm leaving the room.
     */
    void onLeaveClick();

    default void leave() {
        onLeaveClick();
    }
}
