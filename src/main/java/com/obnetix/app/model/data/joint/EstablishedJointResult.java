/*
 * Holds the list of joint results parsed from the JSON key established_interactions.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstablishedJointResult {
    @SerializedName("established_interactions")
    public List<JointResult> establishedJointList;
}
