/*
 * Pairs the anchor's platform and version info with the list of joint results under interactions.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstablishedJointSync {
    @SerializedName("anchor_info")
    public JointAnchorInfo anchorInfo;
    public List<JointResult> interactions;
}
