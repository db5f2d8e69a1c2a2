package com.pelmebex.bidding;

import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply;

/** An anchor's invitation to join the stream, pushed to the audience. */
public class InviteAudienceJointApplyEvent {
    public final InviteAudienceJointApply inviteAudienceJointApply;

    public InviteAudienceJointApplyEvent(InviteAudienceJointApply inviteAudienceJointApply) {
        this.inviteAudienceJointApply = inviteAudienceJointApply;
    }
}
