/*
 * Gson wrapper that turns the interaction_requests array into a list of JointApplicant entries;
 * the list is null if the key is absent.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JointApplicantResult {

    @SerializedName("interaction_requests")
    public List<JointApplicant> jointApplicantList;
}
