package com.obnetix.app.model.data.joint.pks;

/**
 * The result of a PK Invitation request sent.
 */

public class PkInvitationResult {
    /**
     * A PK Invitation ID.
     */
    public String id;
}
