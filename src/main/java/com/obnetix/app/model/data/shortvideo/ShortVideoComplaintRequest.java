package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

/**
 * Carries one complaint type code, sent under complaint_type.
 */
public class ShortVideoComplaintRequest {
    @JsonKey("complaint_type")
    public int complaintType;

    public ShortVideoComplaintRequest(int complaintType) {
        this.complaintType = complaintType;
    }
}
