package com.obnetix.app.model.data.joint.liveshow;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

import java.util.List;

public class LiveAnchorJointApply {

    /**
     * Field names differ from the JSON keys: id goes into jointId and manager_ids into
     * managedUserIdList.
     */
    @JsonName("id")
    public String jointId;
    public ShowAudience user;
    @JsonName("pull_url")
    public String pullUrl;
    @JsonName("manager_ids")
    public List<String> managedUserIdList;
    @JsonName("request_type")
    public int requestType;
}
