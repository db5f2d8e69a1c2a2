/*
 * Invitation page that shows the current user's friends list from squareService, one page at a
 * time. newInstance stores the live group id and two selection flags in the fragment arguments.
 * The overrides read these back from the arguments, so they stay available when the platform
 * recreates the fragment. loadPage fetches one page and passes the returned users and the page
 * number to onUsersLoaded.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.os.Bundle;

import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFriendsResult;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.RetrofitCallback;

public class LiveGroupFriendsInvitationFragment extends LiveGroupInvitationFragment {

    public static LiveGroupFriendsInvitationFragment newInstance(String liveGroupId,
                                                                 boolean canCheckShowingWaitingUser, boolean canCheckLiveGroupMember) {
        final LiveGroupFriendsInvitationFragment fragment = new LiveGroupFriendsInvitationFragment();
        final Bundle bundle = new Bundle();
        // These keys must match the ones read by the overrides below; a mismatch silently gives
        // the default values.
        bundle.putString("args_live_group_id", liveGroupId);
        bundle.putBoolean("args_can_check_showing_waiting_user", canCheckShowingWaitingUser);
        bundle.putBoolean("args_can_check_live_group_member", canCheckLiveGroupMember);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadPage(final int page) {
        // The user id is read from MyProfileStore on every request and sent with the page number.
        // An unsuccessful response is ignored, and onUsersLoaded is not called for that page.
        squareService.getLiveGroupInvitedFriends(MyProfileStore.requireUserId(), page).enqueue(new RetrofitCallback<LiveGroupInvitedFriendsResult>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupInvitedFriendsResult> response) {
                if (response.isSuccessful()) {
                    // This result keeps its list in users, whereas the followers page reads
                    // followers.
                    onUsersLoaded(response.getData().users, page);
                }
            }

        });
    }

    @Override
    public boolean canCheckShowingWaitingUser() {
        // If the key is missing, this gives true; the member flag below gives false.
        return getArguments().getBoolean("args_can_check_showing_waiting_user", true);
    }

    @Override
    public boolean canCheckLiveGroupMember() {
        return getArguments().getBoolean("args_can_check_live_group_member", false);
    }

    @Override
    public String getLiveGroupId() {
        return getArguments().getString("args_live_group_id");
    }
}
