/*
 * Invitation page that shows a paged followers list from squareService. newInstance stores the
 * live group id and two selection flags in the fragment arguments. The overrides read these back
 * from the arguments, so they stay available when the platform recreates the fragment. loadPage
 * fetches one page and passes the followers and the page number to onUsersLoaded.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.os.Bundle;

import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFollowersResult;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.RetrofitCallback;

public class LiveGroupFollowersInvitationFragment extends LiveGroupInvitationFragment {

    public static LiveGroupFollowersInvitationFragment newInstance(String liveGroupId,
                                                                   boolean canCheckShowingWaitingUser, boolean canCheckLiveGroupMember) {
        final LiveGroupFollowersInvitationFragment fragment = new LiveGroupFollowersInvitationFragment();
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
        // The request carries only the page number, not the live group id or a user id. An
        // unsuccessful response is ignored, and onUsersLoaded is not called for that page.
        squareService.getLiveGroupInvitedFollowers(page).enqueue(new RetrofitCallback<LiveGroupInvitedFollowersResult>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupInvitedFollowersResult> response) {
                if (response.isSuccessful()) {
                    onUsersLoaded(response.getData().followers, page);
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
