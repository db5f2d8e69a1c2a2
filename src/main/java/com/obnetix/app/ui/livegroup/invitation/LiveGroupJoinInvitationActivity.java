/*
 * Invitation screen for joining a live group, with a daily cap on invitations. start packs the
 * group id, cap and share type into the intent. onCreate reads them and adds friend and follower
 * pages, then asks the server how many invitations were sent today. canInvite compares that count
 * plus the current selection against the cap. submitInvitation posts the selected ids and closes
 * the screen on success.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitationResult;
import com.obnetix.app.model.data.user.UserIdsRequestBody;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

public class LiveGroupJoinInvitationActivity extends BaseLiveGroupInvitationActivity {

    public static final String EXTRA_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";
    public static final String EXTRA_MAX_INVITE_USERS_PER_DAY = "com.obnetix.app.max_invite_users_count_per_day";
    public static final String EXTRA_SHARE_TYPE = "com.obnetix.app.extra_key_share_type";

    /**
     * Stays 0 until the server answers and keeps its last value if the request fails, so early
     * checks see only the current selection.
     */
    public int invitationsSentToday = 0;
    public int maxInviteUsersPerDay;
    public String shareType;

    private void init() {
        // The cap falls back to 100 when the launching intent carries no value.
        maxInviteUsersPerDay = getIntent().getIntExtra(EXTRA_MAX_INVITE_USERS_PER_DAY, 100);
        shareType = getIntent().getStringExtra(EXTRA_SHARE_TYPE);
        setLiveGroupId(getIntent().getStringExtra(EXTRA_LIVE_GROUP_ID));
        // These pages are added before super.onCreate runs, so the id and page list are already in
        // place for the base class.
        pageFragments.add(LiveGroupFriendsInvitationFragment.newInstance(getLiveGroupId(), true, false));
        pageFragments.add(LiveGroupFollowersInvitationFragment.newInstance(getLiveGroupId(), true, false));
    }

    @Override
    public boolean canInvite() {
        // When over the limit, the toast is the only feedback and the invitation does not go
        // ahead.
        if (hasReachedDailyLimit()) {
            ToastUtils.showToast(R.string.live_group_invite_limit);
            return false;
        }
        else {
            return true;
        }
    }

    public final void loadInvitationsSentToday() {
        squareService.getLiveGroupInvitations(getLiveGroupId()).enqueue(new ApiCallback<LiveGroupInvitationResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupInvitationResult> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    // Only a successful response overwrites the count.
                    invitationsSentToday = apiResponse.getData().numberOfInvitationsSentToday;
                }
            }
        });
    }

    public static void start(Context context, String liveGroupId, int maxInviteUsersCountPerDay, String shareType) {
        Intent intent = new Intent(context, LiveGroupJoinInvitationActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID, liveGroupId);
        intent.putExtra(EXTRA_MAX_INVITE_USERS_PER_DAY, maxInviteUsersCountPerDay);
        intent.putExtra(EXTRA_SHARE_TYPE, shareType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        init();
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so this call returns before invitationsSentToday is
        // updated.
        loadInvitationsSentToday();
    }

    @Override
    public void submitInvitation(List<String> userIds) {
        // The dialog is cancelled on any response, success or not.
        loadingDialog.show();
        squareService.sendLiveGroupUsersInvitations(getLiveGroupId(), new UserIdsRequestBody(userIds)).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiResponse<ResponseBody> apiResponse) {
                loadingDialog.cancel();
                if (apiResponse.isSuccessful()) {
                    ToastUtils.showToast(R.string.invite_successfully);
                    finish();
                }
                // This check is separate from the success check, so a 403 response is passed to
                // accountManager without finishing the screen.
                if (apiResponse.getCode() == 403) {
                    accountManager.reportResponseError(apiResponse.getRawResponse());
                }
            }
        });
    }

    @Override
    public String getShareTitle() {
        // May be null when the intent had no share type extra.
        return shareType;
    }

    // Counts both the invitations already sent today and the ones currently selected.
    public final boolean hasReachedDailyLimit() {
        // With 98 sent today, 2 selected and a cap of 100, 98 + 2 = 100 >= 100 gives true. With 1
        // selected, 99 < 100 gives false.
        return invitationsSentToday + getSelectedUsers().size() >= maxInviteUsersPerDay;
    }


}
