/*
 * Complaint options grouped by target: the karaoke_room key fills forLiveGroup and the user key
 * fills forUser.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.complaint.Complaint;

import java.util.List;

public class LiveGroupComplaintConfig {
    @SerializedName(value = "karaoke_room")
    public List<Complaint> forLiveGroup;

    @SerializedName(value = "user")
    public List<Complaint> forUser;

}
