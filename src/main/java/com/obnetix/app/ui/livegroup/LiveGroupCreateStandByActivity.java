/*
 * Shows the waiting screen for a live group that is not yet open: its profile, a grid of its
 * members, and a bottom button that invites, follows or unfollows depending on who is viewing.
 * onCreate reads the group and optional config from the launch intent and starts fetching the
 * config and the viewer's membership; each onResume refetches the group info, the member count and
 * every page of members. The callbacks write into shared fields (liveGroupConfig, memberSummary,
 * isFollowed, allMembers). refreshBottomState and refreshMemberList re-render from those fields
 * and return early until the data they need has arrived, so the responses may come back in any
 * order.
 */
package com.obnetix.app.ui.livegroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.OnMemberClickListener;
import com.obnetix.app.LiveGroupInfoEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ErrorReporter;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.UserSession;
import com.obnetix.app.LifecycleTransformer;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMemberSummary;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.StandByMemberAdapter;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationActivity;
import com.obnetix.app.ui.profile.AvatarDetailActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupCreateStandByActivity extends BaseActivity {

    /**
     * Intent extra keys used by launch and read back in init; both values are passed as
     * Parcelables.
     */
    public static final String EXTRA_LIVE_GROUP = "BUNDLE_EXTRA_LIVE_GROUP";
    public static final String EXTRA_LIVE_GROUP_CONFIG = "BUNDLE_EXTRA_LIVE_GROUP_CONFIG";
    /**
     * 2 * 24 * 3600 * 1000 = 172,800,000 ms, which still fits in an int; refreshBottomState starts
     * a countdown only when less than this remains.
     */
    public static final int TWO_DAYS_MILLIS = 2 * 24 * 3600 * 1000;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_edit_profile)
    ImageView mIvEditProfile;
    @BindView(R.id.tv_type_vip)
    TextView mTvTypeVip;
    @BindView(R.id.tv_type_normal)
    TextView mTvTypeNormal;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_member_title)
    TextView mTvMemberTitle;
    @BindView(R.id.rv_members)
    RecyclerView mRvMembers;
    @BindView(R.id.tv_bottom_content_small)
    TextView mTvBottomContentSmall;
    @BindView(R.id.tv_bottom_content)
    TextView mTvBottomContent;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.tv_member_bottom)
    TextView mTvMemberBottom;
    @BindView(R.id.iv_member_bottom)
    ImageView mIvMemberBottom;
    @BindView(R.id.ll_members_bottom)
    LinearLayout mLlMembersBottom;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;

    /**
     * Both are injected in onCreate before any fetch runs, so the network calls can use
     * mSquareService.
     */
    @Inject
    public ErrorHandler2 errorHandler;
    @Inject
    public SquareService mSquareService;

    /**
     * The adapter holds the same mDataList instance, so refreshMemberList edits the list in place
     * and then calls notifyDataSetChanged.
     */
    private StandByMemberAdapter memberAdapter;
    /**
     * A single footer object that is appended as the last grid cell on every refresh.
     */
    private StandByMemberAdapter.InviteFooterItem inviteItem;

    /**
     * Holds LiveGroupMember entries plus the trailing InviteFooterItem, which is why it is typed
     * as Object.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Every member fetched across all pages, without duplicates; mDataList is built from it.
     */
    private List<LiveGroupMember> allMembers = new ArrayList<>();

    private LiveGroup liveGroup;
    private LiveGroupConfig liveGroupConfig;
    private LiveGroupMemberSummary memberSummary;

    /**
     * When true, the grid is capped at 19 or 20 members; toggling it to false shows every member.
     */
    private boolean isMembersExpanded = true;       //是否展开所有成员
    private boolean isOwner;
    private boolean isFollowed;
    private boolean isVipGroup;                     //是否是 vip 小群

    /**
     * Set in bindConfig from the VIP or normal threshold in the config; it stays 0 until the
     * config arrives.
     */
    private int membersToOpenKaraoke;               //开通 K 歌房需要的人数

    /**
     * Kept so that a new countdown, or resetNotice, can dispose the running timer before another
     * one writes to mTvNotice.
     */
    private Disposable countdownSubscription;

    @OnClick({R.id.iv_avatar, R.id.iv_back, R.id.ll_members_bottom, R.id.ll_bottom_button,
            R.id.iv_edit_profile})
    public void onViewClicked(View view) {
        // The bottom-bar toggle also rotates the arrow: 0° when capped and 180° when showing all
        // members.
        switch (view.getId()) {
            case R.id.iv_back: {
                this.finish();
                break;
            }
            case R.id.ll_members_bottom: {
                isMembersExpanded = !isMembersExpanded;
                mIvMemberBottom.setRotation(isMembersExpanded ? 0 : 180);
                refreshMemberList();
                break;
            }
            case R.id.ll_bottom_button: {
                // The action is chosen by comparing the button's current text with string
                // resources, so the text set in refreshBottomState acts as the button's state.
                if (mTvBottomContent.getText().toString().equals(getString(R.string.invite))) {
                    inviteMembers();
                }
                //关注
                else if (mTvBottomContent.getText().toString().equals(getString(R.string.follow))) {
                    followGroup();
                }
                //取关
                else if (mTvBottomContent.getText().toString().equals(getString(R.string.followed))) {
                    unfollowGroup();
                }
                break;
            }
            case R.id.iv_edit_profile : {
                LiveGroupEditActivity.start(this, liveGroup);
                break;
            }
            case R.id.iv_avatar : {
                // Opens the full avatar view for the group icon, not for the viewer's own avatar.
                AvatarDetailActivity.start(this, liveGroup.iconUrl);
                break;
            }
            default:
                break;
        }
    }

    /**
     * config may be null; it is then filled in later by fetchConfig.
     */
    public static void launch(Context context, @NonNull LiveGroup liveGroup,
                              @Nullable LiveGroupConfig config) {
        Intent intent = new Intent(context, LiveGroupCreateStandByActivity.class);
        intent.putExtra(EXTRA_LIVE_GROUP, liveGroup);
        intent.putExtra(EXTRA_LIVE_GROUP_CONFIG, config);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init, because initViews writes to them. Injection must come
        // before the fetch calls, which use mSquareService.
        setContentView(R.layout.activity_live_group_create_stand_by);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        fetchConfig();
        fetchSelfMembership();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every resume, so changes made on the edit or invitation screens are picked
        // up when the user returns.
        fetchLiveGroupInfo();
        fetchMemberSummary();
        reloadMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; replaces the cached group with the edited one and rebinds the
     * name, intro and icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(LiveGroupInfoEvent event) {
        this.liveGroup = event.liveGroup;
        bindLiveGroupInfo();
    }

    private void init() {
        //取出数据
        liveGroup = getIntent().getParcelableExtra(EXTRA_LIVE_GROUP);
        liveGroupConfig = getIntent().getParcelableExtra(EXTRA_LIVE_GROUP_CONFIG);
        //初始化 view
        initViews();
        //成员列表
        memberAdapter = new StandByMemberAdapter(this, mDataList);
        memberAdapter.setOnMemberClickListener(new OnMemberClickListener() {
            @Override
            public void onItemChildClick(View view, int position, int id) {
                switch (id) {
                    case R.id.fl_profile_parent: {
                        // Profile clicks only come from member cells, so the item at that position
                        // is cast to LiveGroupMember.
                        LiveGroupMember member = (LiveGroupMember) mDataList.get(position);
                        UserDataAdapter userData = new UserDataAdapter(member.user);
                        UserProfileActivity.start(LiveGroupCreateStandByActivity.this, userData);
                        break;
                    }
                    case R.id.fl_invite: {
                        inviteMembers();
                        break;
                    }
                }
            }
        });
        // Five columns per row; refreshMemberList sizes the RecyclerView height with the same
        // count.
        mRvMembers.setLayoutManager(new GridLayoutManager(this, 5));
        mRvMembers.setAdapter(memberAdapter);
        mRvMembers.setHasFixedSize(true);
        //定制邀请条目
        inviteItem = new StandByMemberAdapter.InviteFooterItem();
    }

    private void initViews() {
        // A liveGroupType of 1 marks a VIP group; this decides the type icon, the labels and which
        // member threshold bindConfig uses.
        isVipGroup = liveGroup.liveGroupType == 1;
        bindLiveGroupInfo();
        mIvEditProfile.setVisibility(View.GONE);
        mIvType.setImageResource(isVipGroup
                ? R.drawable.live_group_vip : R.drawable.live_group_normal);
        // The level icon is only ever made visible here; this method never hides it again.
        if (liveGroup.shouldShowLevelIcon()) {
            mIvLevel.setVisibility(View.VISIBLE);
            mIvLevel.setImageResource(liveGroup.getLevelIconRes());
        }
        if (isVipGroup) {
            mTvTypeNormal.setVisibility(View.GONE);
            mTvTypeVip.setVisibility(View.VISIBLE);
        } else {
            mTvTypeNormal.setVisibility(View.VISIBLE);
            mTvTypeVip.setVisibility(View.GONE);
        }

        // The viewer is the owner when the creator's id is the current user's id. Only owners get
        // the edit button and the invite countdown.
        isOwner = UserSession.isCurrentUser(liveGroup.creator.id);
        //如果是自己的小群
        if (isOwner) {
            mIvEditProfile.setVisibility(View.VISIBLE);
            mIvEditProfile.setColorFilter(ContextCompat.getColor(this, R.color.primary_red),
                    PorterDuff.Mode.SRC_IN);
        } else {
            mIvEditProfile.setVisibility(View.GONE);
        }
    }

    private void bindLiveGroupInfo() {
        // Network callbacks can land after the activity has closed, so binding is skipped then.
        if (isFinishingOrDestroyed()) return;
        mTvIntroduce.setText(getString(R.string.live_group_introduce, liveGroup.introduce));
        mTvName.setText(liveGroup.name);
        ImageLoader4.with(this)
                .load(liveGroup.iconUrl)
                .override(ViewUtils.dpToPx(100))
                .into(mIvAvatar);
    }

    private void bindConfig(LiveGroupConfig config) {
        // Takes the notice text from the config parameter but the thresholds from the
        // liveGroupConfig field. fetchConfig passes the field itself, so both refer to the same
        // object.
        mTvNotice.setText(getString(R.string.live_group_create_notice,
                config.maxWaitingSecondToOpenKaraokeRoomStr));
        mTvTypeVip.setText(getString(R.string.live_group_type_vip2, config.vipKaraokeRoomBonusPercent));
        //开通 K 歌房需要的人数
        if (isVipGroup) {
            membersToOpenKaraoke = liveGroupConfig.membersCountToOpenVipKaraokeRoom;
        } else {
            membersToOpenKaraoke = liveGroupConfig.membersCountToOpenNormalKaraokeRoom;
        }
    }

    private void refreshBottomState() {
        // Needs both the config (threshold and wait time) and the member summary (count). The
        // method runs again from each of their callbacks and from fetchSelfMembership, so the last
        // response to arrive does the rendering.
        if (liveGroupConfig == null || memberSummary == null) return;

        mLlBottomButton.setVisibility(View.VISIBLE);

        // 默认显示小群成员的数量 / 开启直播需要的最小人数
        mTvMemberTitle.setText(getString(R.string.live_group_members_title,
                memberSummary.allCount, membersToOpenKaraoke));

        // 如果是房主，显示还需邀请的人数
        if (isOwner) {
            // 还需要多少人
            int need = membersToOpenKaraoke - memberSummary.allCount < 0
                    ? 0 : membersToOpenKaraoke - memberSummary.allCount;
            SpannableString spannableString = new SpannableString(
                    getString(R.string.live_group_res, need));
            mTvBottomContentSmall.setVisibility(View.VISIBLE);
            mTvBottomContentSmall.setText(spannableString);

            // 显示邀请
            mTvBottomContent.setText(R.string.invite);
            mTvBottomContent.setTextColor(Color.WHITE);
            mLlBottomButton.setEnabled(true);

            // 距离到期剩下的时间 （这里只处理剩余不超过两天的倒计时）
            long liveGroupCreatedTime = TimeUtils.parseTime(liveGroup.createdAt).getTime();
            long nowTime = System.currentTimeMillis();
            // Despite its name, this value is in milliseconds: creation time plus the maximum wait
            // in seconds × 1000, minus now.
            long needCountdownSecond = liveGroupCreatedTime + liveGroupConfig.maxWaitingSecondToOpenKaraokeRoom * 1000 - nowTime;
            // Nothing is shown when the deadline has passed or is two days or more away.
            if (needCountdownSecond > 0 && needCountdownSecond < TWO_DAYS_MILLIS) {
                // The cast applies before the division. It cannot overflow, because the value was
                // just checked to be below TWO_DAYS_MILLIS. For example, 90,500 ms becomes 90
                // seconds.
                startCountdown((int) needCountdownSecond / 1000);
            }
        }
        // 当前用户是否已关注
        else if (isFollowed) {
            mLlBottomButton.setBackgroundResource(R.drawable.shape_rc_d8);
            mTvBottomContent.setText(R.string.followed);
            mTvBottomContentSmall.setVisibility(View.GONE);
        }
        // 未关注
        else {
            mLlBottomButton.setBackgroundResource(R.drawable.selector_rc_red_darkred);
            mTvBottomContent.setText(R.string.follow);
            mTvBottomContentSmall.setVisibility(View.GONE);
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountdown(int needCountdownSecond) {
        mTvNotice.setVisibility(View.VISIBLE);
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {//取消上次的计时
            countdownSubscription.dispose();
        }
        // interval(0, 1s).take(n + 1) emits 0..n, starting at once, so the display counts down
        // from n to 0. With n = 3 it shows 3, 2, 1 and 0, then completes.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(needCountdownSecond + 1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                            String time = TimeUtils.formatCountdown(0, needCountdownSecond - second.intValue());
                            mTvNotice.setText(getString(R.string.live_group_timer, time));
                        },
                        Logger::e);
    }

    /**
     * Stops any running countdown and puts back the static notice text. The text is restored only
     * if the config is loaded.
     */
    private void resetNotice() {
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        if (liveGroupConfig != null) {
            mTvNotice.setText(getString(R.string.live_group_create_notice,
                    liveGroupConfig.maxWaitingSecondToOpenKaraokeRoomStr));
        }
    }

    private void inviteMembers() {
        // 邀请人员
        LiveGroupInvitationActivity.start(this, liveGroup.id,
                liveGroupConfig.maxInviteUsersCountPerDay, "KaraokeRoomStandByInvite");
    }

    /**
     * 获取小群信息
     */
    private void fetchLiveGroupInfo() {
        mSquareService.getLiveGroupInfo(liveGroup.id).subscribe(new ResponseCallback<LiveGroup>() {
            @Override
            public void onResponse(ApiResponse<LiveGroup> response) {
                if (response.isSuccessful()) {
                    liveGroup = response.getResult();
                    bindLiveGroupInfo();
                    // A status of 2 closes the screen with an empty-group message. A status of 1
                    // hands off to the group's own route and closes this screen.
                    if (liveGroup.status == 2) {
                        ToastUtils.showToast(R.string.live_group_empty);
                        finish();
                    } else if (liveGroup.status == 1 &&
                            !isFinishingOrDestroyed()) {
                        liveGroup.route(LiveGroupCreateStandByActivity.this);
                        finish();
                    }
                }

                // 403 交给错误处理，404 表示小群已解散
                if (response.getCode() == 403) {
                    errorHandler.handleError(response.getError());
                    finish();
                }
                if (response.getCode() == 404) {
                    ToastUtils.showToast(R.string.live_group_has_dismissed);
                    finish();
                }
            }
        });

    }

    /**
     * 拉取所有成员
     */
    private void reloadMembers() {
        // Clears the list first so each resume rebuilds the full roster from page 1.
        allMembers.clear();
        loadMembers(1);
    }

    /**
     * 加载成员列表，逐页递归获取所有成员
     *
     * @param page 获取的页
     */
    private void loadMembers(int page) {
        // Pages are requested one after another: each success asks for page + 1, until an empty
        // page ends the chain. With two full pages the calls are 1, 2 and 3, and the render
        // happens after page 3 comes back empty.
        mSquareService.getLiveGroupMembers(liveGroup.id, page).subscribe(
                new ResponseCallback<LiveGroupMemberResult>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMemberResult> response) {
                        if (response.isSuccessful()) {
                            List<LiveGroupMember> memberList = response.getResult().members;
                            //去重添加
                            for (LiveGroupMember member : memberList) {
                                // contains relies on LiveGroupMember.equals, so members that
                                // appear on two pages are added only once.
                                if (!allMembers.contains(member)) {
                                    allMembers.add(member);
                                }
                            }
                            //是否进行下一次获取
                            if (!memberList.isEmpty()) {
                                loadMembers(page + 1);
                            } else {
                                // The grid is redrawn only after the last page. If any page fails,
                                // the chain stops and the grid keeps its previous contents.
                                refreshMemberList();
                            }
                        }
                    }
                });
    }

    /**
     * 根据是否展开显示全部来刷新显示成员列表
     */
    private void refreshMemberList() {
        // With no members yet, the grid is left as it is, without even the invite cell.
        if (allMembers.isEmpty()) return;
        mDataList.clear();
        // The cap is 19 for a follower and 20 otherwise, so with the invite cell the grid holds at
        // most 20 or 21 cells.
        int maxVisibleItemCount = isFollowed ? 19 : 20;
        if (isMembersExpanded) {
            if (allMembers.size() <= maxVisibleItemCount) {
                mDataList.addAll(allMembers);
                mLlMembersBottom.setVisibility(View.GONE);
            } else {
                mDataList.addAll(allMembers.subList(0, maxVisibleItemCount));
                mLlMembersBottom.setVisibility(View.VISIBLE);
            }
        } else {
            // In this branch the show-more bar's visibility is left as it was, so the user can
            // still toggle back.
            mDataList.addAll(allMembers);
        }
        //最后一个是邀请
        mDataList.add(inviteItem);

        //一行 5 个
        int rowCount = mDataList.size() / 5;
        if (mDataList.size() % 5 > 0) {
            rowCount++;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRvMembers.getLayoutParams();
        // Each row is 16 dp of spacing plus the adapter's item height, so the grid's height
        // matches its content.
        layoutParams.height = (ViewUtils.dpToPx(16) + memberAdapter.getItemHeight()) * rowCount;

        memberAdapter.notifyDataSetChanged();
    }

    /**
     * 获取所有成员数目
     */
    private void fetchMemberSummary() {
        mSquareService.getLiveGroupMemberSummary(liveGroup.id).subscribe(
                new ResponseCallback<LiveGroupMemberSummary>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMemberSummary> response) {
                        if (response.isSuccessful()) {
                            // Saves allCount for the title and the owner's "still needed" figure.
                            memberSummary = response.getResult();
                            refreshBottomState();
                        }
                    }
                });
    }

    /**
     * 获取小群配置
     */
    private void fetchConfig() {
        mSquareService.getLiveGroupConfig().subscribe(new ResponseCallback<LiveGroupConfig>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupConfig> response) {
                if (response.isSuccessful()) {
                    // Replaces any config passed at launch with the server's config, then derives
                    // the threshold before rendering the bottom bar.
                    liveGroupConfig = response.getResult();
                    bindConfig(liveGroupConfig);
                    refreshBottomState();
                }
            }
        });
    }

    /**
     * 通过 id 关注小群
     */
    private void followGroup() {
        // Optimistic update: the button switches to "followed" before the request returns. A
        // failure sets it back and reports the error.
        isFollowed = true;
        refreshBottomState();
        mSquareService.followLiveGroup(liveGroup.id)
                .compose(LifecycleTransformer.bindToLifecycle(this))
                .doOnComplete(() -> {
                    // On completion the count and the member list are refetched so the viewer's
                    // own entry shows up.
                    fetchMemberSummary();
                    reloadMembers();
                })
                .subscribe(emptyResult -> {
                }, throwable -> {
                    // 恢复未关注状态
                    isFollowed = false;
                    refreshBottomState();
                    ErrorReporter.handle(throwable, 403);
                });
    }

    /**
     * 通过 id 解除关注
     */
    private void unfollowGroup() {
        // Mirror of followGroup: the button switches to "follow" first, then the flag is set back
        // to true if the request fails.
        isFollowed = false;
        refreshBottomState();
        mSquareService.unfollowLiveGroup(liveGroup.id, UserSession.getInstance().getUserId())
                .compose(LifecycleTransformer.bindToLifecycle(this))
                .doOnComplete(() -> {
                    fetchMemberSummary();
                    reloadMembers();
                })
                .subscribe(emptyResult -> {
                }, throwable -> {
                    // 恢复已关注状态
                    isFollowed = true;
                    refreshBottomState();
                    ErrorReporter.handle(throwable, 403);
                });
    }

    /**
     * 查询当前用户是否是小群成员
     */
    private void fetchSelfMembership() {
        mSquareService.getLiveGroupMemberInfo(liveGroup.id, UserSession.getInstance().getUserId())
                .subscribe(new ResponseCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMember> response) {
                        // A success means the viewer is a member, and a 404 means they are not.
                        // Any other response leaves isFollowed as it was.
                        if (response.isSuccessful()) {
                            isFollowed = true;
                        }
                        if (response.getCode() == 404) {
                            isFollowed = false;
                        }
                        // The member list is redrawn because the follow state changes its cap
                        // between 19 and 20.
                        refreshMemberList();
                        refreshBottomState();
                    }
                });
    }
}
