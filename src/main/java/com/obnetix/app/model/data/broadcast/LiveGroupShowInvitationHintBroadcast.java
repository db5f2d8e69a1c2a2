/*
 * Chat broadcast hinting at a group show invitation for one user, with a button label and a
 * showButton flag. Two hints with the same invitedUserId and showButton are equal whatever their
 * text, so hash-based collections treat them as duplicates.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationHint;

public class LiveGroupShowInvitationHintBroadcast extends BroadcastWithUser {

    public String invitedUserId;
    public String btnText;
    public boolean showButton;

    public LiveGroupShowInvitationHintBroadcast() {
    }

    @Override public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override public String getUIFromName() {
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof LiveGroupShowInvitationHintBroadcast)) {
            return false;
        }
        // Equality follows invitedUserId and showButton only.
        LiveGroupShowInvitationHintBroadcast other = (LiveGroupShowInvitationHintBroadcast) o;
        return showButton == other.showButton && TextUtils.equals(invitedUserId, other.invitedUserId);
    }

    @Override public int hashCode() {
        // For example, invitedUserId hash h gives h*31 when the button shows and h*31+1 when it is
        // hidden; invitedUserId must be non-null here.
        return invitedUserId.hashCode() * 31 + (!showButton ? 1 : 0);
    }

    public LiveGroupShowInvitationHintBroadcast(SingleLiveGroupShowInvitationHint invitationHint) {
        super(invitationHint.from, invitationHint.fromName, invitationHint.message, "");
        invitedUserId = invitationHint.userId;
        btnText = invitationHint.btnText;
        // New hints start with the button shown; the no-argument constructor leaves it false.
        showButton = true;
    }
}
