/*
 * Request body naming a complaint by its integer type, sent as complaint_type.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class ShortVideoComplaintRequest {
    @SerializedName("complaint_type")
    public int complaintType;

    public ShortVideoComplaintRequest(int complaintType) {
        this.complaintType = complaintType;
    }
}
