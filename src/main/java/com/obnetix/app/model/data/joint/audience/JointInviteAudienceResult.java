/*
 * Holds a single id string parsed from JSON.
 */
package com.obnetix.app.model.data.joint.audience;

public class JointInviteAudienceResult {
    public String id;
}
