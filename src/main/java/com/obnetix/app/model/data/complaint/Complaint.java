/*
 * Gson-mapped complaint entry: a text label plus its integer complaint_type.
 */
package com.obnetix.app.model.data.complaint;

import com.google.gson.annotations.SerializedName;

public class Complaint {
    public String text;

    @SerializedName("complaint_type")
    public int type;
}
