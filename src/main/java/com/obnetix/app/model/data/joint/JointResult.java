/*
 * Describes one established joint: its id, request type, participant user and pull URL, plus the
 * ids listed under manager_ids.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.List;

public class JointResult {

    /**
     * 连麦用pull_url
     */
    @SerializedName("pull_url")
    public String pullUrl;

    @SerializedName("id")
    public String jointId;

    @SerializedName("request_type")
    public int requestType;

    public BaseUser user;

    @SerializedName("manager_ids")
    public List<String> managedUserIdList;

}
