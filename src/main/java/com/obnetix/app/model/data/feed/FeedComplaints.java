/*
 * Gson model mapping complaint_types to a nullable Complaint list, so callers must handle a
 * missing key.
 */
package com.obnetix.app.model.data.feed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.complaint.Complaint;

import java.util.List;

public class FeedComplaints {
    @Nullable
    @SerializedName("complaint_types")
    public List<Complaint> complaints;
}
