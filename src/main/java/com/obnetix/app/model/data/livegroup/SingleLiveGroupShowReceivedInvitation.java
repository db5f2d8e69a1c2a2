/*
 * Gson model for a received invitation: the sender and their name, a user read from key at, a
 * message, button text and the show_invitation_id identifying it.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.BroadcastAtUser;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class SingleLiveGroupShowReceivedInvitation {

    @SerializedName("at")
    public BroadcastAtUser atUser;

    @SerializedName("btn_text")
    public String btnText;

    public LiveRoomUser from;

    @SerializedName("from_name")
    public String fromName;

    public String message;

    @SerializedName("show_invitation_id")
    public String showInvitationId;
}
