/*
 * Gson model of an invitation status update from the sender's user_id to invite_user_id, whose
 * status is read against the two constants.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class SingleLiveGroupShowInvitationStatusSync {
    /**
     * Status values: 0 for a user already invited, 1 for an accepted invitation.
     */
    public static final int STATUS_USER_HAS_INVITED = 0;
    public static final int STATUS_INVITATION_ACCEPTED = 1;

    public String id;

    @SerializedName("invite_user_id")
    public String invitedUserId;

    @SerializedName("user_id")
    public String senderUserId;

    public int status;
}
