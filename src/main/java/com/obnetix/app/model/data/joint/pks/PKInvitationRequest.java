package com.obnetix.app.model.data.joint.pks;

import com.google.gson.annotations.SerializedName;

/**
 * Data structure to request for a PK invitation
 */
public class PKInvitationRequest {

    @SerializedName("invite_user_id")
    public String invitedUserId;

    /**
     * Sent as "invite_user_id" and holds the ID of the user being invited.
     */
    public PKInvitationRequest(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }
}
