/*
 * Gson model of a joint request that maps the JSON keys id, pull_url, manager_ids and request_type
 * to renamed fields. user binds under its own name.
 */
package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

import java.util.List;

public class LiveAnchorJointApply {

    @SerializedName("id")
    public String jointId;
    public ShowAudience user;
    @SerializedName("pull_url")
    public String pullUrl;
    @SerializedName("manager_ids")
    public List<String> managedUserIdList;
    @SerializedName("request_type")
    public int requestType;
}
