/*
 * Result holding how many invitations were sent today, read by Gson.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupInvitationResult {
    @SerializedName("number_of_invitations_sent_today") public int numberOfInvitationsSentToday;
}
