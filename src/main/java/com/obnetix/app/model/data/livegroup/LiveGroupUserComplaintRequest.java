/*
 * Carries a complaint type code and the reported user's id, which Gson writes as "complaint_type"
 * and "complaint_user_id"; the constructor sets both.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupUserComplaintRequest {

    @SerializedName("complaint_type")
    public int complaintType;

    @SerializedName("complaint_user_id")
    public String complaintUserId;

    public LiveGroupUserComplaintRequest(int complaintType, String complaintUserId) {
        this.complaintType = complaintType;
        this.complaintUserId = complaintUserId;
    }
}
