/*
 * Shows the waiting screen of a live group that is not yet open: its header, a grid of followers,
 * a join countdown, and an invite or follow button at the bottom. Four independent network loads
 * (group info, member summary, paged member list, and the viewer's follow status) plus the global
 * config all land in shared fields, and each callback redraws only the parts whose inputs it
 * changed. The bottom button draws only once both config and memberSummary are present, so
 * whichever of those loads finishes second is the one that renders it. Follow and unfollow flip
 * state first, roll it back on error, and reload the summary and members when the request ends.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberSummary;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.StandByMemberAdapter;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupJoinInvitationActivity;
import com.obnetix.app.ui.profile.AvatarDetailActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupCreateStandByActivity extends BaseActivity {
    public static final String EXTRA_LIVE_GROUP_KEY = "EXTRA_KEY_LIVE_GROUP";
    public static final String EXTRA_LIVE_GROUP_CONFIG_KEY = "EXTRA_KEY_LIVE_GROUP_CONFIG";
    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000, which fits in an int, so the product does not
     * overflow.
     */
    public static final int TWO_DAYS_MILLIS = 2 * 24 * 60 * 60 * 1000;
    @Inject SquareService squareService;
    @Inject ApiUtils errorHandler;

    @BindView(R.id.iv_edit_profile) ImageView mIvEditProfile;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.tv_introduce) TextView mTvIntroduce;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.iv_level) ImageView mIvLevel;
    @BindView(R.id.tv_type_vip) TextView mTvTypeVip;
    @BindView(R.id.tv_type_normal) TextView mTvTypeNormal;
    @BindView(R.id.iv_type) ImageView mIvType;
    @BindView(R.id.tv_member_title) TextView mTvMemberTitle;
    @BindView(R.id.rv_members) RecyclerView mRvMembers;
    @BindView(R.id.tv_notice) TextView mTvNotice;
    @BindView(R.id.ll_bottom_button) LinearLayout mLlBottomButton;
    @BindView(R.id.tv_bottom_content) TextView mTvBottomContent;
    @BindView(R.id.tv_bottom_content_small) TextView mTvBottomContentSmall;
    @BindView(R.id.tv_member_bottom) TextView mTvMemberBottom;
    @BindView(R.id.iv_member_bottom) ImageView mIvMemberBottom;
    @BindView(R.id.ll_members_bottom) LinearLayout mLlMembersBottom;

    /**
     * The adapter is built over displayItems itself, so changing that list and then calling
     * notifyDataSetChanged is how the grid is updated.
     */
    public StandByMemberAdapter memberAdapter;
    /**
     * Holds what the grid shows: LiveGroupMember entries followed by footerItem as the last cell.
     */
    public List<Object> displayItems = new ArrayList<>();
    /**
     * Every member gathered across pages, without duplicates; reloadMembers clears it before
     * paging starts again.
     */
    public List<LiveGroupMember> members = new ArrayList<>();
    public StandByMemberAdapter.InviteItem footerItem;
    /**
     * While true, the grid is capped at maxCount members and ll_members_bottom toggles it; while
     * false, every member is listed.
     */
    public boolean isExpanded = true;
    public Disposable timerDisposable;

    public LiveGroup liveGroup;
    public boolean isVip;
    public boolean isOwner;
    public boolean isFollowed;
    public LiveGroupGlobalConfig config;
    public LiveGroupMemberSummary memberSummary;
    /**
     * Stays 0 until applyConfig sets it from the config's VIP or normal member count.
     */
    public int membersToOpenRoom;

    /**
     * config may be null; openInvitation and refreshBottomButton then do nothing until loadConfig
     * delivers one.
     */
    public static void launch(Context context, @NonNull LiveGroup liveGroup, @Nullable LiveGroupGlobalConfig config) {
        Intent intent = new Intent(context, LiveGroupCreateStandByActivity.class);
        intent.putExtra(LiveGroupCreateStandByActivity.EXTRA_LIVE_GROUP_KEY, liveGroup);
        intent.putExtra(LiveGroupCreateStandByActivity.EXTRA_LIVE_GROUP_CONFIG_KEY, config);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_group_create_stand_by);
        // Views must be bound before init, because init writes into them through
        // bindLiveGroupView.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Injection must come before loadConfig and loadFollowStatus, which call squareService.
        AppComponentHolder.getAppComponent().inject(this);
        init();
        loadConfig();
        loadFollowStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These reloads run on every resume, so changes made on pages opened from here (edit,
        // invite) show up on return.
        loadLiveGroup();
        loadMemberSummary();
        reloadMembers();
    }

    private void init() {
        liveGroup = getIntent().getParcelableExtra(EXTRA_LIVE_GROUP_KEY);
        config = getIntent().getParcelableExtra(EXTRA_LIVE_GROUP_CONFIG_KEY);
        // Reads liveGroup straight from the extra, so launching without EXTRA_LIVE_GROUP_KEY fails
        // here; owner status controls the edit icon, the adapter, and which bottom button is
        // drawn.
        isOwner = MyProfileStore.isCurrentUser(liveGroup.creator.id);

        bindLiveGroupView();
        memberAdapter = new StandByMemberAdapter(this, displayItems, isOwner);
        memberAdapter.setClickListener((view, position, viewId) -> onMemberItemClick(view, position, viewId));
        // Five columns; refreshMemberList sizes the grid's height on the same width of 5.
        mRvMembers.setLayoutManager(new GridLayoutManager(this, 5));
        mRvMembers.setAdapter(memberAdapter);
        mRvMembers.setHasFixedSize(true);
        // Created here, before any async callback can call refreshMemberList, which appends it as
        // the last cell.
        footerItem = new StandByMemberAdapter.InviteItem();
    }

    public final void loadLiveGroup() {
        squareService.getLiveGroupInfo(liveGroup.id).enqueue(new ApiCallback<LiveGroup>() {
            @Override
            public void onResponse(HttpResponse<LiveGroup> response) {
                if (response.isSuccessful()) {
                    liveGroup = response.body();
                    refreshHeader();

                    // Status 2 closes the page with a toast and status 1 opens the group's own
                    // page; any other status stays on this screen.
                    if (liveGroup.status == 2) {
                        ToastUtils.show(R.string.live_group_empty);
                        finish();
                    } else if (liveGroup.status == 1
                        && !LiveGroupCreateStandByActivity.this.isPageDestroyed()) {
                        // The group is open: go to its page and close this one
                        liveGroup.route(LiveGroupCreateStandByActivity.this);
                        finish();
                    }
                }

                // The 403 and 404 checks do not depend on the success branch and are tested one
                // after the other.
                if (response.getCode() == 403) {
                    errorHandler.reportResponseError(response.getRawResponse());
                    finish();
                }

                if (response.getCode() == 404) {
                    ToastUtils.show(R.string.live_group_has_dismissed);
                    finish();
                }
            }
        });
    }

    public final void loadMemberSummary() {
        squareService.getLiveGroupMemberSummary(liveGroup.id).enqueue(new ApiCallback<LiveGroupMemberSummary>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupMemberSummary> response) {
                if (response.isSuccessful()) {
                    memberSummary = response.body();
                    refreshBottomButton();
                }
            }
        });
    }

    /**
     * Fetches pages one at a time, each request starting from the previous callback, beginning
     * with page 1 from reloadMembers. An unsuccessful response ends the chain without redrawing
     * the grid.
     */
    public final void loadMembersPageData(final int page) {
        squareService.getLiveGroupMembers(liveGroup.id, page).enqueue(new ApiCallback<LiveGroupMemberResult>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupMemberResult> response) {
                if (response.isSuccessful()) {
                    List<LiveGroupMember> memberPage = response.body().members;
                    // trim duplicate members
                    for (LiveGroupMember member : memberPage) {
                        // contains relies on LiveGroupMember equality, so a member that appears
                        // again on a later page is not added twice.
                        if (!members.contains(member)) {
                            members.add(member);
                        }
                    }
                    // Pages are fetched one after another until a page comes back empty. Only then
                    // is the grid redrawn.
                    if (!memberPage.isEmpty()) {
                        loadMembersPageData(page + 1);
                    } else {
                        refreshMemberList();
                    }
                }
            }
        });
    }

    public final void loadFollowStatus() {
        // A success response means the viewer is a member, so followed; 404 means not followed;
        // any other code keeps the current value.
        squareService.getLiveGroupMemberInfo(liveGroup.id, MyProfileStore.requireUserId())
                .enqueue(new ApiCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupMember> response) {
                        if (response.isSuccessful()) {
                            isFollowed = true;
                        }

                        if (response.getCode() == 404) {
                            isFollowed = false;
                        }
                        // Both redraws run whatever the response code, since maxCount and the
                        // bottom button depend on isFollowed.
                        refreshMemberList();
                        refreshBottomButton();
                    }
                });
    }

    public final void refreshMemberList() {
        // With no members the grid and footer keep whatever they last showed, so the invite cell
        // appears only after a member list has loaded.
        if (members.isEmpty()) {
            return;
        }

        displayItems.clear();
        // Followed viewers get one slot fewer. Example: with 25 members and not followed, 20
        // members plus the footer make 21 cells and ll_members_bottom is shown.
        int maxCount = isFollowed ? 19 : 20;
        if (isExpanded) {
            if (members.size() <= maxCount) {
                displayItems.addAll(members);
                mLlMembersBottom.setVisibility(View.GONE);
            } else {
                displayItems.addAll(members.subList(0, maxCount));
                mLlMembersBottom.setVisibility(View.VISIBLE);
            }
        } else {
            displayItems.addAll(members);
        }
        displayItems.add(footerItem);
        // Row count is size divided by 5, rounded up: 21 cells give 4 full rows plus 1 leftover,
        // so 5 rows; 20 cells give exactly 4.
        int height = displayItems.size() / 5;
        if (displayItems.size() % 5 > 0) {
            height += 1;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRvMembers.getLayoutParams();
        // Each row takes the adapter's item size plus 16 dp. Example: a 60 px item on a 2 px/dp
        // screen with 5 rows gives (60 + 32) × 5 = 460 px.
        lp.height = (memberAdapter.getItemSize()
            + CommonUtils.dpToPxInt(16.0f)) * height;
        memberAdapter.notifyDataSetChanged();
    }

    public final void refreshHeader() {
        // Called from network and event callbacks that can arrive after the page is torn down, so
        // views are not touched then.
        if (isPageDestroyed()) return;

        mTvIntroduce.setText(getString(R.string.live_group_introduce, liveGroup.introduce));
        mTvName.setText(liveGroup.name);
        ImageLoader4.with(this)
                .load(liveGroup.iconUrl)
                .roundedCorners(CommonUtils.dpToPxInt(100.0f))
                .into(mIvAvatar);
    }

    private void follow() {
        // Optimistic update: the button shows followed at once, and onFollowError sets it back if
        // the request fails.
        isFollowed = true;

        refreshBottomButton();
        squareService.followLiveGroup(liveGroup.id)
                .compose(RxTransformers.applySchedulers())
                .doFinally(() -> onFollowFinished())
                .subscribe(response -> onFollowSuccess(response), throwable -> {
                   onFollowError(throwable);
                });
    }

    public final void unfollow() {
        // Optimistic update, reversed by onUnfollowError when the request fails.
        isFollowed = false;

        refreshBottomButton();
        squareService.unfollowLiveGroup(liveGroup.id, MyProfileStore.requireUserId())
                .compose(RxTransformers.applySchedulers())
                .doFinally(() -> onUnfollowFinished())
                .subscribe(response -> onUnfollowSuccess(response), throwable -> {
                   onUnfollowError(throwable);
                });
    }

    private void onMemberItemClick(View view, int position, int viewId) {
        switch (viewId) {
            case R.id.fl_invite:
            case R.id.tv_invite:
                openInvitation();
                break;
            case R.id.fl_profile_parent:
                // Only member cells carry fl_profile_parent, so the cast to LiveGroupMember does
                // not meet the footer.
                LiveGroupMember member = (LiveGroupMember) displayItems.get(position);
                UserProfileNavigator.openUserProfile(this, new UserDataAdapter(member.user));
                break;
            default:
        }
    }

    private void refreshBottomButton() {
        // Needed because config can arrive from the intent or loadConfig and memberSummary from
        // loadMemberSummary, in either order.
        if (config == null || memberSummary == null) return;

        mLlBottomButton.setVisibility(View.VISIBLE);
        mTvMemberTitle.setText(getString(R.string.live_group_members_title, memberSummary.allCount, membersToOpenRoom));

        if (isOwner) {
            // Members still needed to open, never below zero: 10 required with 12 members gives
            // -2, shown as 0.
            int leftCount = membersToOpenRoom - memberSummary.allCount;
            if (leftCount < 0) leftCount = 0;
            SpannableString spannableString = new SpannableString(
                    getString(R.string.live_group_res, leftCount));
            mTvBottomContentSmall.setVisibility(View.VISIBLE);
            mTvBottomContentSmall.setText(spannableString);
            mTvBottomContent.setText(R.string.invite);
            mTvBottomContent.setTextColor(Color.WHITE);
            mLlBottomButton.setEnabled(true);

            // Only the owner branch reads createdAt and runs the countdown; other viewers see the
            // follow button without a timer.
            long createTime = TimeUtils.parseFlexibleDate(liveGroup.createdAt).getTime();
            // Both times are in milliseconds, so the config's seconds are scaled by 1000. A wait of
            // 3600 s adds 3,600,000 ms to the creation time.
            long openTime = createTime + 1000 * config.maxWaitingSecondToOpenKaraokeRoom;
            long millisUntilOpen = openTime - System.currentTimeMillis();
            // The countdown starts only while the open time is still ahead and under two days
            // away. That bound keeps millisUntilOpen below Integer.MAX_VALUE, so the int cast
            // before dividing by 1000 loses nothing: 90,000 ms becomes 90 seconds.
            if (millisUntilOpen > 0 && millisUntilOpen < TWO_DAYS_MILLIS) { // 设置为两天
                startCountdown((int) millisUntilOpen / 1000);
            }
        } else {
            // Non-owners see a followed or follow label; onViewClicked reads this label back to
            // choose unfollow or follow.
            if (isFollowed) {
                mLlBottomButton.setBackgroundResource(R.drawable.shape_rc_d8_corners100);
                mTvBottomContent.setText(R.string.followed);
                mTvBottomContentSmall.setVisibility(View.GONE);
            } else {
                mLlBottomButton.setBackgroundResource(R.drawable.selector_rc_red_gradient);
                mTvBottomContent.setText(R.string.follow);
                mTvBottomContentSmall.setVisibility(View.GONE);
            }
        }
    }

    public final void openInvitation() {
        if (config == null) {
            return;
        }

        LiveGroupJoinInvitationActivity.start(this, liveGroup.id, config.maxInviteUsersCountPerDay, "KaraokeRoomStandByInvite");
    }

    @OnClick({R.id.iv_avatar, R.id.ll_bottom_button, R.id.iv_edit_profile,
                     R.id.iv_back, R.id.ll_members_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                AvatarDetailActivity.start(this, liveGroup.iconUrl);
                break;
            case R.id.ll_bottom_button:
                // The action is chosen by comparing the button's current text with the string
                // resources that refreshBottomButton writes, so the two must use the same strings.
                if (mTvBottomContent.getText().toString().equals(getString(R.string.invite))) {
                    openInvitation();
                } else if (mTvBottomContent.getText().toString().equals(getString(R.string.follow))) {
                    follow();
                } else if (mTvBottomContent.getText().toString().equals(getString(R.string.followed))) {
                    unfollow();
                }
                break;
            case R.id.iv_edit_profile:
                // 编辑直播间
                LiveGroupEditActivity.launch(this, liveGroup, isOwner);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_members_bottom:
                // Each tap flips between the capped and full lists; the arrow sits at 0° while
                // capped and turns 180° while showing all.
                isExpanded = !isExpanded;
                mIvMemberBottom.setRotation(isExpanded ? 0 : 180);
                refreshMemberList();
                break;
        }

    }

    private void bindLiveGroupView() {
        // isVip must be set before applyConfig runs, since it picks the VIP or normal member
        // count.
        isVip = liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP;
        refreshHeader();
        // Hidden first, then shown again further down only for the owner, in the primary red tint.
        mIvEditProfile.setVisibility(View.GONE);
        mIvType.setImageResource(isVip ? R.drawable.live_group_vip : R.drawable.live_group_normal);
        if (liveGroup.shouldShowLevelIcon()) {
            mIvLevel.setVisibility(View.VISIBLE);
            mIvLevel.setImageResource(liveGroup.getLevelIconRes());
        }

        if (isVip) {
            mTvTypeNormal.setVisibility(View.GONE);
            mTvTypeVip.setVisibility(View.VISIBLE);
        } else {
            mTvTypeNormal.setVisibility(View.VISIBLE);
            mTvTypeVip.setVisibility(View.GONE);
        }

        if (isOwner) {
            mIvEditProfile.setVisibility(View.VISIBLE);
            mIvEditProfile.setColorFilter(ContextCompat.getColor(this, R.color.primary_red),
                    PorterDuff.Mode.SRC_IN);
        } else {
            mIvEditProfile.setVisibility(View.GONE);
        }
    }

    /**
     * sec counts ticks from 0, so remaining falls from secDiff. Example: secDiff 90 gives 90 at
     * tick 0 and 0 at tick 90; the timer is then disposed so it stops ticking.
     */
    public final void onCountdownTick(int secDiff, Long sec) throws Exception {
        int remaining = secDiff - sec.intValue();
        // Clamped at 0 so the label never shows a negative time.
        String remainingTime = TimeUtils.formatCountdown(0, Math.max(remaining, 0));
        mTvNotice.setText(getString(R.string.live_group_timer, remainingTime));
        if (remaining <= 0 && timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public final void onUnfollowError(Throwable error) throws Exception {
        // Puts back the state unfollow had already cleared, then redraws the button.
        isFollowed = true;
        refreshBottomButton();
        ErrorReporter.report(error, 403);
    }

    public final void onFollowError(Throwable error) throws Exception {
        // Puts back the state follow had already set, then redraws the button.
        isFollowed = false;
        refreshBottomButton();
        ErrorReporter.report(error, 403);
    }

    public final void loadConfig() {
        squareService.getLiveGroupGlobalConfig().enqueue(new ApiCallback<LiveGroupGlobalConfig>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupGlobalConfig> response) {
                if (response.isSuccessful()) {
                    config = response.body();
                    // applyConfig reads this.config, so the field is assigned first;
                    // refreshBottomButton then gets the member count applyConfig just set.
                    applyConfig(config);
                    refreshBottomButton();
                }
            }
        });
    }

    public final void applyConfig(LiveGroupGlobalConfig config) {
        // Shows the config's wait-time text; a later startCountdown replaces it with the live
        // timer.
        mTvNotice.setText(getString(R.string.live_group_create_notice, config.maxWaitingSecondToOpenKaraokeRoomStr));
        mTvTypeVip.setText(getString(R.string.live_group_type_vip2, config.vipKaraokeRoomBonusPercent));
        if (isVip) {
            membersToOpenRoom = this.config.membersCountToOpenVipKaraokeRoom;
        } else {
            membersToOpenRoom = this.config.membersCountToOpenNormalKaraokeRoom;
        }
    }

    public final void showCreateNotice() {
        // Stops any running countdown before putting back the static notice, so a later tick
        // cannot overwrite it.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (config != null) {
            mTvNotice.setText(getString(R.string.live_group_create_notice, config.maxWaitingSecondToOpenKaraokeRoomStr));
        }
    }

    public final void startCountdown(final int secDiff) {
        mTvNotice.setVisibility(View.VISIBLE);
        // refreshBottomButton can run several times, so an earlier timer is disposed first and
        // only one updates mTvNotice at a time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // interval(0, 1 s) emits 0 at once and then once a second, so the label is filled without
        // waiting a full second; ticks reach the view on the main thread.
        timerDisposable = Observable.interval(0, 1L, TimeUnit.SECONDS)
                                  .compose(bindUntilDestroy())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe((Long sec) -> onCountdownTick(secDiff, sec), Logger2::errorThrowable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoUpdateEvent event) {
        // Ignores events that carry no group or that belong to another group, matched by id.
        if (event.liveGroup == null || !TextUtils.equals(liveGroup.id, event.liveGroup.id)) {
            return;
        }
        liveGroup = event.liveGroup;
        refreshHeader();
    }

    public final void onFollowFinished() throws Exception {
        // The summary count and the grid both depend on membership, so both are fetched again
        // after a follow request ends.
        loadMemberSummary();
        reloadMembers();
    }

    public final void onUnfollowFinished() throws Exception {
        loadMemberSummary();
        reloadMembers();
    }

    /**
     * Clearing first lets the paged load rebuild the list from page 1, so members who left are
     * dropped.
     */
    private void reloadMembers() {
        members.clear();
        loadMembersPageData(1);
    }

    /**
     * Nothing to do on success: state was set before the request, and doFinally reloads the data.
     */
    public static void onFollowSuccess(ResponseBody response) throws Exception { }

    public static void onUnfollowSuccess(ResponseBody response) throws Exception { }
}
