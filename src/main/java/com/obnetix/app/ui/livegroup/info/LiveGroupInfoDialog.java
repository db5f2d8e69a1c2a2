/*
 * Shows a full-screen dialog for one live group. It has a header (icon, level badge, name,
 * description), a two-tab pager of followers and online users, and buttons to follow or unfollow,
 * manage, report and invite. showDialog packs the group and online count into the arguments.
 * onActivityCreated then builds the views from them, draws the header and starts two requests: one
 * refreshes the group and one reads the current user's membership to set the follow button. The
 * shared liveGroup field is replaced by server responses and by bus events, and each replacement
 * redraws the header. Follow changes switch the button first and only re-read membership from the
 * server when the request fails.
 */
package com.obnetix.app.ui.livegroup.info;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupInfoPagerAdapter;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupJoinInvitationActivity;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog;
import com.pelmebex.bidding.Analytics;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.FollowStatus;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.IndicatorAdapter;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by a LiveGroupActivity, because initViews and the invite click cast the hosting
 * activity to that type and would throw a ClassCastException otherwise.
 */
public class LiveGroupInfoDialog extends FullScreenDialogFragment {
    @BindView(R.id.main_content)
    CoordinatorLayout mMainView;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.iv_live_group)
    ImageView mIvLiveGroup;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;

    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.tv_live_group_name)
    TextView mTvLiveGroupName;
    @BindView(R.id.tv_live_group_description)
    TextView mTvLiveGroupDescription;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.tv_report)
    TextView mTvReport;

    @Inject
    SquareService squareService;
    @Inject
    ApiUtils tracker;

    /**
     * Argument key for the Parcelable LiveGroup that showDialog stores and initViews reads back.
     */
    public static final String ARGS_LIVE_GROUP_INFO = "args_live_group_info";
    /**
     * Argument key for the online user count, which is passed to the online users tab.
     */
    public static final String ARGS_ONLINE_USERS_COUNT = "args_online_users_count";

    /**
     * Starts as the group from the arguments and is later replaced by the fetched group or by
     * LiveGroupInfoUpdateEvent; refreshHeader always reads the current value.
     */
    public LiveGroup liveGroup;
    /**
     * URL of the icon last handed to the image loader, kept so refreshHeader skips reloading an
     * unchanged icon.
     */
    public String iconUrl;
    /**
     * Opened in initViews and closed in onDestroy; the null check there covers a dialog destroyed
     * before initViews ran.
     */
    public Realm realm;
    /**
     * Hosting activity, cached by initViews; the manage, report and complaint paths call into it.
     */
    public LiveGroupActivity liveGroupActivity;

    /**
     * A null group returns without showing anything. commitAllowingStateLoss lets the dialog be
     * added even after the host saved its state, and the class-name tag is what dismissDialog
     * searches for.
     */
    public static void showDialog(FragmentManager fragmentManager, final LiveGroup liveGroup, int onlineUserCount) {
        if (liveGroup == null) {
            return;
        }
        final LiveGroupInfoDialog dialog = new LiveGroupInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LIVE_GROUP_INFO, liveGroup);
        args.putInt(ARGS_ONLINE_USERS_COUNT, onlineUserCount);
        dialog.setArguments(args);
        fragmentManager.beginTransaction().add(dialog, LiveGroupInfoDialog.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Finds the dialog by the same tag showDialog used; does nothing when none is attached.
     */
    public static void dismissDialog(FragmentManager fragmentManager) {
        final DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(LiveGroupInfoDialog.class.getSimpleName());
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_live_group_info, container, false);
        ButterKnife.bind(this, view);
        // Injection happens here, before onActivityCreated, so squareService is set by the time
        // the fetch methods use it.
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the two @Subscribe handlers below
        // receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * initViews must run first, because it sets liveGroup and liveGroupActivity, which
     * refreshHeader and both fetches read.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        refreshHeader();
        fetchLiveGroupInfo();
        fetchMemberInfo();
    }

    private void initViews() {
        realm = Realm.getDefaultInstance();
        liveGroup = getArguments().getParcelable(ARGS_LIVE_GROUP_INFO);
        final int onlineUsersCount = getArguments().getInt(ARGS_ONLINE_USERS_COUNT);
        liveGroupActivity = (LiveGroupActivity) getLifecycleActivity();

        final List<Fragment> fragments = new ArrayList<>();
        // The list order must match the title array passed to IndicatorAdapter: index 0 is
        // followers, index 1 is online users.
        final LiveGroupFollowersFragment followersFragment = LiveGroupFollowersFragment.newInstance(liveGroup.id, false);
        final LiveGroupOnlineUserFragment onlineUserFragment = LiveGroupOnlineUserFragment.newInstance(liveGroup.id, onlineUsersCount, false);
        fragments.add(followersFragment);
        fragments.add(onlineUserFragment);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tab titles follow the fragment order above; 35dp is passed to the indicator adapter as a
        // size.
        final IndicatorAdapter indicatorAdapter = new IndicatorAdapter(mViewPager, new int[] {R.string.live_group_followers, R.string.live_group_online_users}, CommonUtils.dpToPxInt(35.0F));
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        final LiveGroupInfoPagerAdapter adapter = new LiveGroupInfoPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        mIvType.setImageResource(
                liveGroup.liveGroupType == LiveGroup.LIVE_GROUP_TYPE_VIP ? R.drawable.live_group_vip : R.drawable.live_group_normal);

        // Managers see Manage and not Report; everyone else sees Report and not Manage.
        updateManagementButtons(liveGroupActivity.isManager());
        // The creator cannot follow their own live group
        if(MyProfileStore.isCurrentUser(liveGroup.creator.id)) {
            mTvFollow.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all clickable views, dispatched on the view id; the mask and close button
     * both just dismiss.
     */
    @OnClick({R.id.ll_name_parent, R.id.mask, R.id.iv_close, R.id.tv_bottom, R.id.tv_manage, R.id.tv_report, R.id.tv_follow})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_manage :
                // Starts management with request code 10001 on the hosting activity, then closes
                // this dialog.
                LiveGroupManagementActivity.launch(liveGroupActivity, 10001);
                dismissAllowingStateLoss();
                break;
            case R.id.ll_name_parent :
                Analytics.logEvent("KaraokeRoomLevelInfoClick");
                LiveGroupLevelDialog.show(getChildFragmentManager(), liveGroup);
                break;
            case R.id.iv_close:
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_bottom :
                final LiveGroupActivity activity = (LiveGroupActivity) getLifecycleActivity();
                final LiveGroupGlobalConfig config = activity.getGlobalConfig();
                // Without a loaded global config there is no invite limit to pass, so the click is
                // ignored.
                if (config != null) {
                    LiveGroupJoinInvitationActivity.start(activity, activity.getLiveGroupId(), config.maxInviteUsersCountPerDay, "KaraokeRoomInsideInvite");
                }
                break;
            case R.id.tv_report :
                showComplaintDialog();
                break;
            case R.id.tv_follow:
                // The button's visible text is the only record of follow state. Text "follow"
                // triggers a follow, text "followed" triggers an unfollow, and any other text does
                // nothing.
                if(mTvFollow.getText().toString().equals(getString(R.string.follow))) {
                    followLiveGroup();
                } else if(mTvFollow.getText().toString().equals(getString(R.string.followed))) {
                    unfollowLiveGroup();
                }
                break;

            default:
                break;
        }
    }

    public final void updateManagementButtons(final boolean isManager) {
        if (isManager) {
            mTvManage.setVisibility(View.VISIBLE);
            mTvReport.setVisibility(View.GONE);
        } else {
            mTvManage.setVisibility(View.GONE);
            mTvReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips the update when the fragment is not added. Example: on the first call iconUrl is null,
     * so the icon loads and iconUrl is set; a later call with the same liveGroup.iconUrl leaves
     * the image untouched, while name, description and level are always rewritten.
     */
    public final void refreshHeader() {
        if (!isAdded()) {
            return;
        }
        // Reload the icon only when its URL has changed
        if (iconUrl == null || !iconUrl.equals(liveGroup.iconUrl)) {
            ImageLoader4.with(this)
                    .load(liveGroup.iconUrl)
                    .roundedCorners(CommonUtils.dpToPxInt(38.0F))
                    .placeholder(null)
                    .into(mIvLiveGroup);
            iconUrl = liveGroup.iconUrl;
        }
        // When the level icon should not show, mIvLevel is hidden and cleared.
        if(liveGroup.shouldShowLevelIcon()) {
            mIvLevel.setImageResource(liveGroup.getLevelIconRes());
            mIvLevel.setVisibility(View.VISIBLE);
        } else {
            mIvLevel.setImageDrawable(null);
            mIvLevel.setVisibility(View.GONE);
        }
        mTvLiveGroupName.setText(liveGroup.name);
        mTvLiveGroupDescription.setText(liveGroup.introduce);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupInfoUpdateEvent(final LiveGroupInfoUpdateEvent event) {
        // Adopts the group carried by the event as the current one, so later header refreshes and
        // requests use it.
        liveGroup = event.liveGroup;
        refreshHeader();
    }

    /**
     * Any notify-popup push closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(final LiveRoomNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }
    
    /**
     * Non-successful responses are dropped and the header keeps the argument data. On success the
     * new group is stored here, pushed to the activity, then drawn.
     */
    private void fetchLiveGroupInfo() {
        final RetrofitCallback<LiveGroup> callback = new RetrofitCallback<LiveGroup>() {
            @Override
            public void onResponse(final HttpResponse<LiveGroup> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                liveGroup = response.body();
                liveGroupActivity.updateLiveGroup(liveGroup);
                refreshHeader();
            }
        };
        squareService.getLiveGroupInfo(liveGroup.id).enqueue(callback);
    }

    /**
     * The request runs with the schedulers from RxTransformers.applySchedulers. Success changes
     * nothing further, and error restores the real state via fetchMemberInfo.
     */
    private void followLiveGroup() {
        // Switch the button right away; the member info is reloaded if the request fails
        showFollowButtonFollowedStyle();

        // The id used is whatever liveGroup holds at click time, which may be the fetched or
        // event-updated group.
        squareService.followLiveGroup(liveGroup.id)
                .compose(RxTransformers.applySchedulers())
                .doFinally(() -> onFollowRequestFinished())
                .subscribe(body -> onFollowSuccess(body), e -> onFollowError(e));
    }

    public final void showFollowButtonFollowedStyle() {
        mTvFollow.setText(R.string.followed);
        mTvFollow.setTextColor(0xFF999999);
        mTvFollow.setBackgroundResource(R.drawable.shape_rc_e6);
    }

    /**
     * Runs through doFinally, so FollowStatus(true) is posted whether the follow succeeded or
     * failed.
     */
    public static void onFollowRequestFinished() throws Exception {
        EventBus.getDefault().post(new FollowStatus(true));
    }

    /**
     * Nothing to do on success, since the button already shows the followed style.
     */
    public static void onFollowSuccess(final ResponseBody body) throws Exception {
    }

    /**
     * Re-reads membership so the button matches the server after the optimistic switch, and hands
     * the error to ErrorReporter with 403.
     */
    public final void onFollowError(Throwable e) throws Exception {
        fetchMemberInfo();
        ErrorReporter.handleError(e, 403);
    }

    private void unfollowLiveGroup() {
        // Switch the button right away; the member info is reloaded if the request fails
        showFollowButtonUnfollowedStyle();

        // Unlike follow, the unfollow call also sends the current user's id.
        squareService.unfollowLiveGroup(liveGroup.id, MyProfileStore.getUserId())
                .compose(RxTransformers.applySchedulers())
                .doFinally(() -> onUnfollowRequestFinished())
                .subscribe(body -> onUnfollowSuccess(body), e -> onUnfollowError(e));
    }

    public final void showFollowButtonUnfollowedStyle() {
        mTvFollow.setText(R.string.follow);
        mTvFollow.setTextColor(0xFFFFFFFF);
        mTvFollow.setBackgroundResource(R.drawable.shape_rc_red_gradient);
    }

    /**
     * Runs through doFinally, so FollowStatus(false) is posted after both success and failure.
     */
    public static void onUnfollowRequestFinished() throws Exception {
        EventBus.getDefault().post(new FollowStatus(false));
    }

    public static void onUnfollowSuccess(final ResponseBody body) throws Exception {
    }

    /**
     * Same recovery as onFollowError: re-fetch membership, then report the error with 403.
     */
    public final void onUnfollowError(Throwable e) throws Exception {
        fetchMemberInfo();
        ErrorReporter.handleError(e, 403);
    }

    /**
     * Sets the button from the server. A successful response whose role is not 99 shows
     * "followed", but only while the fragment is added. A 404 shows "follow" with no isAdded
     * check. Any other outcome leaves the button as it is.
     */
    public final void fetchMemberInfo() {
        final RetrofitCallback<LiveGroupMember> callback = new RetrofitCallback<LiveGroupMember>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupMember> response) {
                if (response.isSuccessful() && isAdded() && response.body().role != 99) {
                    showFollowButtonFollowedStyle();
                }
                if (response.getCode() == 404) {
                    showFollowButtonUnfollowedStyle();
                }
            }
        };
        squareService.getLiveGroupMemberInfo(liveGroup.id, MyProfileStore.getUserId()).enqueue(callback);
    }

    /**
     * Ends silently when the activity has no global config. Otherwise it lists the live group
     * complaint reasons by their text in list order, so the picked index maps to the same entry.
     */
    public final void showComplaintDialog() {
        final LiveGroupGlobalConfig config = liveGroupActivity.getGlobalConfig();
        if (config == null) {
            return;
        }
        final List<Complaint> complaints = config.complaintConfig.forLiveGroup;
        // The click handler indexes this snapshot rather than the config's list, so the chosen
        // position stays aligned with the labels that were shown.
        final List<Complaint> complaintsCopy = new ArrayList<>(complaints);
        final String[] text = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            text[i] = complaints.get(i).text;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.complaint_reason)
                .setItems(text, (dialog, which) -> onComplaintSelected(complaintsCopy, dialog, which))
                .show();
    }

    /**
     * which is the position of the tapped label; its complaint's type is passed to the activity to
     * file the complaint.
     */
    public final void onComplaintSelected(final List<Complaint> complaintsCopy, DialogInterface dialog, int which) {
        liveGroupActivity.complainLiveGroup(complaintsCopy.get(which).type);
    }
}
