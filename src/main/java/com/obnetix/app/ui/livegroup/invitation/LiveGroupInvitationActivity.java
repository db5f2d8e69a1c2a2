/*
 * Runs a two-tab screen for inviting users into a live group, with followed users in one tab and
 * fans in the other, each a fragment paged through a ViewPager under a MagicIndicator tab strip.
 * onCreate reads the group id, daily limit and share type from the Intent, builds the tabs, then
 * fetches today's sent-invitation count and the share payload from SquareService in the
 * background. notifyUserInvited forwards a user to every fragment and then rebuilds the merged
 * selectedUsers list and the complete button's state. Tapping complete posts the selected ids,
 * while the two share icons pass the cached share payload to ShareHelper.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.CommonNavigatorAdapter;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.FanListFragments;
import com.obnetix.app.FollowListFragments;
import com.obnetix.app.InvitationPagerAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ShareHelper;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitationResult;
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedUser;
import com.obnetix.app.model.data.livegroup.LiveGroupUserIdsRequestBody;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.request.http.SquareService;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveGroupInvitationActivity extends BaseActivity {

    public static final String EXTRA_KEY_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID";
    //每日最大邀请人数
    public static final String EXTRA_KEY_MAX_INVITE_USERS_COUNT_PER_DAY = "com.obnetix.app.max_invite_users_count_per_day";

    public static final String EXTRA_KEY_SHARE_TYPE = "com.obnetix.app.extra_key_share_type";

    /**
     * Stores the three values under the EXTRA_KEY constants that init reads back; the limit goes
     * in as an int to match getIntExtra there.
     */
    public static void start(Context context, String groupId, int maxInviteUsersCount, String liveGroupShareType) {
        Intent intent = new Intent(context, LiveGroupInvitationActivity.class);
        intent.putExtra(EXTRA_KEY_LIVE_GROUP_ID, groupId);
        intent.putExtra(EXTRA_KEY_MAX_INVITE_USERS_COUNT_PER_DAY, maxInviteUsersCount);
        intent.putExtra(EXTRA_KEY_SHARE_TYPE, liveGroupShareType);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Index 0 holds the followed-users fragment and index 1 the fans fragment;
     * updateCompleteButton reads them by these positions, so the order of the adds in init
     * matters.
     */
    private List<LiveGroupInvitationFragment> fragments = new ArrayList<>();
    /**
     * Merged selection from both tabs, rebuilt from scratch on each updateCompleteButton call and
     * read by canInviteMore and sendInvitations.
     */
    private List<LiveGroupInvitedUser> selectedUsers = new ArrayList<>();

    @Inject
    public ApiUtils errorHandler;

    private InvitationPagerAdapter pagerAdapter;

    private int maxInviteUsersCount;

    private String liveGroupId;

    private String shareType;

    @Inject
    public SquareService mSquareService;

    private ShareResult shareResult;

    /**
     * Stays 0 until loadInvitationCount succeeds, so before then canInviteMore weighs only the
     * current selection against the limit.
     */
    private int invitationsSentToday = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_invitation);
        // Views are bound and fields injected before init and the loads run, because init uses
        // mViewPager and mIndicator and both loads call mSquareService.
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        loadInvitationCount();
        loadShareInfo();
    }

    private void init() {
        // Falls back to a limit of 100 when the Intent carries no such extra.
        maxInviteUsersCount = getIntent().getIntExtra(EXTRA_KEY_MAX_INVITE_USERS_COUNT_PER_DAY, 100);
        liveGroupId = getIntent().getStringExtra(EXTRA_KEY_LIVE_GROUP_ID);
        shareType = getIntent().getStringExtra(EXTRA_KEY_SHARE_TYPE);
        fragments.add(FollowListFragments.newInstance(liveGroupId));
        fragments.add(FanListFragments.newInstance(liveGroupId));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        SpannableString followed = new SpannableString(getString(R.string.my_followed_friends));
        SpannableString fan = new SpannableString(getString(R.string.my_fans));
        // Shrinks characters 4 through 9 of the followed-tab title to 75% size, since the end
        // index 10 is exclusive; the string must have at least 10 characters or setSpan throws.
        followed.setSpan(new RelativeSizeSpan(0.75f), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter(mViewPager,
                new CharSequence[]{followed, fan}, ViewUtils.dpToPx(20f), false));
        mIndicator.setNavigator(commonNavigator);
        // Keeps the indicator and pager in step, so a swipe moves the tab highlight and a tab tap
        // changes the page.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        pagerAdapter = new InvitationPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
    }

    private void loadInvitationCount() {
        mSquareService.getLiveGroupInvitations(liveGroupId).enqueue(new ResponseCallback<LiveGroupInvitationResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupInvitationResult> result) {
                // A failed response leaves the count at its earlier value.
                if (result.isSuccess()) {
                    invitationsSentToday = result.getResult().numberOfInvitationsSentToday;
                }
            }
        });
    }

    private void loadShareInfo() {
        mSquareService.getLiveGroupShareInfo(liveGroupId).enqueue(new ResponseCallback<ShareResult>() {
            @Override
            public void onResponse(ApiResponse<ShareResult> response) {
                // On failure shareResult stays null, which makes shareTo start another fetch.
                if (response.isSuccess()) {
                    shareResult = response.getResult();
                }
            }
        });
    }

    @OnClick({R.id.iv_timeline, R.id.iv_wx, R.id.tv_cancel, R.id.tv_complete})
    public void onViewClicked(View view) {
        // All four clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_timeline:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_complete:
                sendInvitations();
                break;
        }
    }

    private void shareTo(SHARE_MEDIA type) {
        // With no cached payload the tap only starts another fetch and shares nothing; the user
        // has to tap again once it arrives.
        if (shareResult == null) {
            loadShareInfo();
            return;
        }
        ShareHelper.share(this, type, shareResult, shareType);
    }

    // True while today's sent invitations plus the current selection stay below the daily limit.
    public boolean canInviteMore() {
        // Example: 95 sent today, 4 selected, limit 100 gives 99 < 100, so this returns true.
        return invitationsSentToday + selectedUsers.size() < maxInviteUsersCount;
    }

    /**
     * Tells both tabs about the user, then recomputes the merged selection and the complete button
     * from the fragments' current selections.
     */
    public void notifyUserInvited(LiveGroupInvitedUser user) {
        for (LiveGroupInvitationFragment fragment : fragments) {
            fragment.onUserInvited(user);
        }
        updateCompleteButton();
    }

    private void updateCompleteButton() {
        // Relies on the tab order set in init: followed first, fans second.
        List<LiveGroupInvitedUser> followedSelectedUsers = fragments.get(0).getSelectedUsers();
        List<LiveGroupInvitedUser> fansSelectedUsers = fragments.get(1).getSelectedUsers();
        selectedUsers.clear();
        selectedUsers.addAll(followedSelectedUsers);
        for (LiveGroupInvitedUser user : fansSelectedUsers) {
            // A user selected in both tabs is added once, judged by LiveGroupInvitedUser equality;
            // for example followed [A, B] and fans [B, C] give [A, B, C] and a count of 3.
            if (!followedSelectedUsers.contains(user)) {
                selectedUsers.add(user);
            }
        }
        int userCount = selectedUsers.size();
        // With nothing selected the button is dimmed to 30% and made unclickable; otherwise it is
        // fully opaque and shows the count through the complete_with_num format.
        if (userCount == 0) {
            mTvComplete.setAlpha(0.3f);
            mTvComplete.setClickable(false);
            mTvComplete.setText(R.string.complete);
        } else {
            mTvComplete.setAlpha(1f);
            mTvComplete.setClickable(true);
            mTvComplete.setText(getString(R.string.complete_with_num, userCount));
        }
    }

    private void sendInvitations() {
        // Sends nothing when the selection is empty, even though the button is also unclickable
        // then.
        if (selectedUsers.isEmpty()) {
            return;
        }
        List<String> selectedUsersIds = new ArrayList<>();
        for (LiveGroupInvitedUser user : selectedUsers) {
            selectedUsersIds.add(user.id);
        }
        mSquareService.sendLiveGroupUsersInvitations(liveGroupId, new LiveGroupUserIdsRequestBody(selectedUsersIds))
                .enqueue(new ResponseCallback<DeleteResult>() {
                    @Override
                    public void onResponse(ApiResponse<DeleteResult> response) {
                        // Success shows a toast and closes the screen; a 403 goes to errorHandler,
                        // and other failure codes get no handling here.
                        if (response.isSuccess()) {
                            ToastUtils.show(R.string.invite_successfully);
                            finish();
                        }
                        if (response.getCode() == 403) {
                            errorHandler.handle(response.getError());
                        }
                    }
                });
    }
}
