/*
 * Request body sending one complaint type code under the JSON key complaint_type.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupComplaintRequest {

    @SerializedName(value = "complaint_type")
    public int complaintType;

    public LiveGroupComplaintRequest(int complaintType) {
        this.complaintType = complaintType;
    }
}
