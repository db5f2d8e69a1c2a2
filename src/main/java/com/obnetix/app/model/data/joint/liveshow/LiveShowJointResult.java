package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;

/**
 * Joint id and pull url result.
 */
public class LiveShowJointResult {

    /**
     * Joint ID. pullUrl holds the address read from "pull_url".
     */
    public String id;

    @SerializedName("pull_url")
    public String pullUrl;
}
