package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * The page a live group room shows in its holder: SingleModeLiveGroupFragment or
 * MultiModeLiveGroupFragment. LiveGroupActivity.getCurrentFragment() hands it out.
 */
public interface LiveRoomCallback extends SoundFeedbackManager {

    String getLiveGroupId();

    /**
     * Asks the user to confirm leaving the room.
     */
    void onLeaveClick();

    default void leave() {
        onLeaveClick();
    }

    boolean isSingleModeActive();

    /** True while the current user holds a place on the show (publishing). */
    boolean isUserOnShow();

    @Nullable
    String getActorPhotoUrl();

    /** The show list button: the list, or the apply/invitation panel when the room is idle. */
    void onShowListClick();

    void showPlaceApplyDialog();

    /** Ends the user's show early. */
    void closeShow();

    /** Resets the page to a fresh room. */
    void onReloadLiveGroup();

    void onResumeState();

    void onPullRefresh();

    void onPullStopped();

    void onShowingPlacesChanged(String liveGroupId, int showingPlacesCount);

    void onStreamMessage(String event, String message);

    void setPullMute(boolean mute);

    void setPullVolume(int volume);

    void stopAccompany(boolean clear);

    void onStopRecording(long recordCreateTime, boolean forceClose, boolean canSave);

    void onAccompanyCleared();
}
