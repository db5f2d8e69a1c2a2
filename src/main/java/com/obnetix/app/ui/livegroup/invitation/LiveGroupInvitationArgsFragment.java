/*
 * Builds an invitation fragment whose live group id and two check flags travel in its arguments
 * Bundle: newInstance writes them and the overridden getters read them back. loadInvitedFriends
 * asks mSquareService for one page of invited friends of the signed-in user. Only on a successful
 * response does it pass the users and the same page number to showInvitedFriends; a failed
 * response leaves the list untouched.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.os.Bundle;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.MyProfileStore;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFriendsResult;

public class LiveGroupInvitationArgsFragment extends LiveGroupInvitationFragment {

    private static final String ARGS_LIVE_GROUP_ID = "args_live_group_id";
    private static final String ARGS_CAN_CHECK_SHOWING_WAITING_USER =
            "args_can_check_showing_waiting_user";
    private static final String ARGS_CAN_CHECK_LIVE_GROUP_MEMBER =
            "args_can_check_live_group_member";

    /**
     * Create the fragment through this factory rather than the constructor, because the getters
     * call getArguments() directly and that is null for a fragment given no arguments.
     */
    public static LiveGroupInvitationArgsFragment newInstance(String liveGroupId,
            boolean canCheckShowingWaitingUser, boolean canCheckLiveGroupMember) {
        LiveGroupInvitationArgsFragment fragment = new LiveGroupInvitationArgsFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_LIVE_GROUP_ID, liveGroupId);
        args.putBoolean(ARGS_CAN_CHECK_SHOWING_WAITING_USER, canCheckShowingWaitingUser);
        args.putBoolean(ARGS_CAN_CHECK_LIVE_GROUP_MEMBER, canCheckLiveGroupMember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadInvitedFriends(final int page) {
        mSquareService.getLiveGroupInvitedFriends(MyProfileStore.getUserId(), page)
                .enqueue(new ApiCallback<LiveGroupInvitedFriendsResult>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupInvitedFriendsResult> response) {
                        if (response.isSuccessful()) {
                            showInvitedFriends(response.body().users, page);
                        }
                    }
                });
    }

    @Override
    public String getLiveGroupId() {
        return getArguments().getString(ARGS_LIVE_GROUP_ID);
    }

    @Override
    public boolean canCheckShowingWaitingUser() {
        // The defaults (true here, false in canCheckLiveGroupMember) only matter for a Bundle that
        // lacks the key, since newInstance always writes both flags.
        return getArguments().getBoolean(ARGS_CAN_CHECK_SHOWING_WAITING_USER, true);
    }

    @Override
    public boolean canCheckLiveGroupMember() {
        return getArguments().getBoolean(ARGS_CAN_CHECK_LIVE_GROUP_MEMBER, false);
    }
}
