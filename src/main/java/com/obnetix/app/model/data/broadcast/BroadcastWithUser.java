/*
 * Adds the sending LiveRoomUser and an optional @-mention target (JSON key at) to a broadcast;
 * both constructors pass recognizeUrl as false to the parent.
 */
package com.obnetix.app.model.data.broadcast;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.BroadcastAtUser;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class BroadcastWithUser extends Broadcast {

    public LiveRoomUser from;

    public BroadcastWithUser() {}

    public BroadcastWithUser(@Nullable LiveRoomUser from, String fromName, String text, String msgType) {
        // Delegates with no @-mention target.
        this(from, fromName, text, msgType, null);
    }

    @SuppressWarnings("WeakerAccess")
    public BroadcastWithUser(@Nullable LiveRoomUser from, String fromName, String text, String msgType, @Nullable BroadcastAtUser atUser) {
        super(fromName, text, msgType, false);
        this.from = from;
        this.atUser = atUser;
    }

    @SerializedName("at")
    public BroadcastAtUser atUser;

    /**
     * Defaults to true; subclasses that show a fromName label override it to allow the profile
     * only when fromName is empty.
     */
    public boolean canShowProfile() {
        return true;
    }
}
