/*
 * Keeps mutable state for the current show: its id, the actor set through setPublisher, and
 * whether the start request succeeded. Before any setter runs, the getters return null or false.
 */
package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupShowState {
    private String mShowId;
    private BaseUser mActor;
    private boolean mPostShowStartSuccess;

    public BaseUser getActor() {
        return mActor;
    }

    public String getActorId() {
        // Returns an empty string rather than null when no actor has been set.
        if (mActor == null) {
            return "";
        }
        return mActor.id;
    }

    public String getShowId() {
        return mShowId;
    }

    public boolean isPostShowStartSuccess() {
        return mPostShowStartSuccess;
    }

    public boolean isSameShowId(String showId) {
        // A null stored id never matches, not even a null argument.
        return mShowId != null && mShowId.equals(showId);
    }

    public void setPostShowStartSuccess(boolean postShowStartSuccess) {
        mPostShowStartSuccess = postShowStartSuccess;
    }

    public void setPublisher(BaseUser baseUser) {
        mActor = baseUser;
    }

    public void setShowId(String showId) {
        mShowId = showId;
    }
}
