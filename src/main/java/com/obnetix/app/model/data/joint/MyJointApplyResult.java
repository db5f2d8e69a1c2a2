package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

/**
 * Maps the waiting_count JSON key to waitingCount.
 */
public class MyJointApplyResult {
    public String id;

    @SerializedName("waiting_count")
    public int waitingCount;
}
