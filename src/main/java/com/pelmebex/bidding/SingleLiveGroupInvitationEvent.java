package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.SingleLiveGroupShowInvitationPush;

/** A single live group show invitation push to be shown as a dialog, with its ready-made text. */
public class SingleLiveGroupInvitationEvent {
    public final SingleLiveGroupShowInvitationPush showInvitation;
    public final String content;

    public SingleLiveGroupInvitationEvent(SingleLiveGroupShowInvitationPush showInvitation, String content) {
        this.showInvitation = showInvitation;
        this.content = content;
    }
}
