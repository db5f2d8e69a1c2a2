package com.obnetix.app.model.data.joint;

import com.obnetix.app.JsonKey;

import java.util.List;

public class JointApplicantResult {

    /**
     * The field name differs from its JSON key, interaction_requests.
     */
    @JsonKey("interaction_requests")
    public List<JointApplicant> jointApplicantList;
}
