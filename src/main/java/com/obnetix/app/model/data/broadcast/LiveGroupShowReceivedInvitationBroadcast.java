/*
 * Chat broadcast for a received group show invitation, keyed by showInvitationId, with a button
 * label, a showButton flag and the invitation's @-mention target passed to the parent. Invitations
 * with the same showInvitationId and showButton are equal, and hashCode follows the same two
 * fields.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowReceivedInvitation;

public class LiveGroupShowReceivedInvitationBroadcast extends BroadcastWithUser {

    public String showInvitationId;
    public String btnText;
    public boolean showButton;

    /**
     * Leaves every field at its default, with from, fromName and showInvitationId null and
     * showButton false.
     */
    public LiveGroupShowReceivedInvitationBroadcast() {
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    @Override public boolean equals(@Nullable Object o) {
        if (!(o instanceof LiveGroupShowReceivedInvitationBroadcast)) {
            return false;
        }
        // Equality follows showInvitationId and showButton only.
        return showInvitationId.equals(((LiveGroupShowReceivedInvitationBroadcast) o).showInvitationId)
                && showButton == ((LiveGroupShowReceivedInvitationBroadcast) o).showButton;
    }

    @Override public int hashCode() {
        // For example, id hash h gives h*31 when the button shows and h*31+1 when it is hidden.
        return showInvitationId.hashCode() * 31 + (!showButton ? 1 : 0);
    }

    public LiveGroupShowReceivedInvitationBroadcast(SingleLiveGroupShowReceivedInvitation invitation) {
        super(
                invitation.from,
                invitation.fromName,
                invitation.message,
                "",
                invitation.atUser
        );
        showInvitationId = invitation.showInvitationId;
        btnText = invitation.btnText;
        // New invitations start with the button shown.
        showButton = true;
    }
}
