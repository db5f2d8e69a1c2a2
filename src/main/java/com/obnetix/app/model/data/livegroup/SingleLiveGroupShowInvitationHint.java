/*
 * Gson model for an invitation hint: the sending user and their display name, a message, button
 * text and a user_id.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class SingleLiveGroupShowInvitationHint {

    @SerializedName("btn_text")
    public String btnText;

    public LiveRoomUser from;

    @SerializedName("from_name")
    public String fromName;

    public String message;

    @SerializedName("user_id")
    public String userId;
}
