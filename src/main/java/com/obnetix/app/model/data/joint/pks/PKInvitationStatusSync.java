package com.obnetix.app.model.data.joint.pks;

/**
 * Sync every PK invitation operation status.
 */

public class PKInvitationStatusSync {

    /**
     * Values of status: 0 inviting, 1 to 3 accept, reject and cancel, and 4 timed out.
     */
    public static final int STATUS_INVITING = 0;
    public static final int STATUS_INVITATION_ACCEPT = 1;
    public static final int STATUS_INVITATION_REJECT = 2;
    public static final int STATUS_INVITATION_CANCEL = 3;
    public static final int STATUS_INVITING_OVERTIME = 4;


    /**
     * The id of PK invitation.
     */
    public String id;
    /**
     * The invitation status.
     */
    public int status;
}
