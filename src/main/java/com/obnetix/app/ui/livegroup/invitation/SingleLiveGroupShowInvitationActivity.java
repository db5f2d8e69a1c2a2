/*
 * Invitation screen for a single live group show, with no daily cap. start passes only the group
 * id. onCreate adds friend and follower pages before the base setup runs. submitInvitation sends
 * the selected ids through an RxJava chain: the loading dialog closes when the request ends either
 * way, success shows a toast and finishes, and errors go to ErrorReporter.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

public class SingleLiveGroupShowInvitationActivity extends BaseLiveGroupInvitationActivity {

    public static final String EXTRA_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";

    private void init() {
        setLiveGroupId(getIntent().getStringExtra(EXTRA_LIVE_GROUP_ID));
        // These are the same two page types as the join screen, built with the two boolean flags
        // the other way round.
        pageFragments.add(LiveGroupFriendsInvitationFragment.newInstance(getLiveGroupId(), false, true));
        pageFragments.add(LiveGroupFollowersInvitationFragment.newInstance(getLiveGroupId(), false, true));
    }

    @Override
    public boolean canInvite() {
        // No limit applies here, so every invitation attempt may proceed.
        return true;
    }

    public static void start(Context context, String liveGroupId) {
        Intent intent = new Intent(context, SingleLiveGroupShowInvitationActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP_ID, liveGroupId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void submitInvitation(List<String> userIds) {
        loadingDialog.show();
        // The request body carries the ids with a false flag. applySchedulers is applied before
        // the callbacks, and doFinally cancels the dialog after either success or error.
        squareService.sendSingleLiveGroupShowInvitations(getLiveGroupId(), new SingleLiveGroupShowInvitationRequest(userIds, false))
            .compose(RxTransformers.applySchedulers())
            .doFinally(this::onRequestFinished)
            .subscribe(this::onInvitationSent, SingleLiveGroupShowInvitationActivity::handleInvitationError);
    }

    @Override
    public String getShareTitle() {
        // This is a fixed title that does not depend on the intent.
        return "KaraokeRoomStandByInvite";
    }

    public final void onRequestFinished() throws Exception {
        loadingDialog.cancel();
    }

    public final void onInvitationSent(ResponseBody body) throws Exception {
        ToastUtils.showToast(R.string.invite_successfully);
        finish();
    }

    /**
     * Static so it fits the error slot of subscribe as a method reference. It passes the throwable
     * on together with the code 403.
     */
    public static void handleInvitationError(Throwable e) throws Exception {
        ErrorReporter.report(e, 403);
    }
}
