/*
 * Shows a user's card inside a live group and lets the viewer follow, report, change the user's
 * assistant role, ban them from chat or blacklist them. show() adds the dialog with the user data
 * as an argument. onActivityCreated runs init, which reads that argument and the viewer's host,
 * admin and assistant flags from the host LiveGroupActivity. init then starts async requests for
 * the profile, the viewer's role, the target's role and, when allowed, the ban status. The
 * viewer's flag isAssistant and the target's role feed canManage and canSetAssistant, which decide
 * what the manage item and right sub-button show. Role changes update the UI first and revert if
 * the request fails. Ban and unban are posted as EventBus events.
 */
package com.obnetix.app.ui.profile.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EventSubscriber;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.obnetix.app.R;
import com.obnetix.app.RemindUserEvent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UnauthorizedHandler;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.livegroup.LiveGroupBannedResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.db.User;
import com.obnetix.app.ui.live.MyAssistantActivity;
import com.obnetix.app.ui.livegroup.LiveGroupActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupProfileDialog extends ProfileBaseDialog {
    /**
     * Bundle key for the parcelable UserDataAdapter that init reads back.
     */
    public static final String KEY_USER_DATA = "ARGS_KEY_USER_DATA";

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state; it is added with an empty tag and no container.
     */
    public static void show(FragmentManager fm, UserDataAdapter userDataAdapter) {
        LiveGroupProfileDialog dialog = new LiveGroupProfileDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER_DATA, userDataAdapter);
        dialog.setArguments(args);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, "");
        ft.commitAllowingStateLoss();
    }

    private String mUserId;
    private String mUserName;

    private String liveGroupId;

    private String currentUserId;
    private PopupMenu moreMenu;
    /**
     * Assigned by casting getActivity(), so this dialog only works when its host is a
     * LiveGroupActivity.
     */
    private LiveGroupActivity activity;
    private boolean isSelf;
    private boolean isHost;
    private boolean isAdmin;
    /**
     * 是否是助理角色
     */
    private boolean isAssistant;
    // Role of the viewed user in the live group: 50 = assistant, 0 = ordinary member, -100 = not loaded
    private int role = -100;
    /**
     * Only filled by loadBanStatus, which runs only when canManage() held during init; otherwise
     * it stays false and the menu offers "ban".
     */
    private boolean isBanned;
    /**
     * Built on first use and reused for later ban confirmations.
     */
    private AlertDialog banDialog;
    /**
     * Set when the profile request succeeds; openProfile passes the full user when present.
     */
    private User user;


    @OnClick({R.id.fl_follow, R.id.iv_close, R.id.btn_home_page, R.id.iv_avatar, R.id.tv_report, R.id.tv_manage,
            R.id.tv_sub_btn_right, R.id.tv_remind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home_page:
                openProfile();
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.fl_follow:
                if (isFollowing) {
                    unfollow(mUserId);
                } else {
                    follow(mUserId);
                }
                break;
            case R.id.iv_avatar:
                // When the viewer is host, tapping the avatar does nothing.
                if (!isHost) {
                    openProfile();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_report:
                showComplaintDialog();
                break;
            case R.id.tv_manage:
                // A host viewing their own card goes to the assistant screen; otherwise the ban
                // title is refreshed just before showing, so it reflects the latest isBanned.
                if (isHost && isSelf) {
                    MyAssistantActivity.start(getContext());
                    dismissAllowingStateLoss();
                } else {
                    updateBanMenuItem();
                    moreMenu.show();
                }
                break;
            case R.id.tv_sub_btn_right:
                // Same test as updateSubButton, so the action matches the label the button shows;
                // the dialog closes after the request is enqueued.
                if (canSetAssistant()) {
                    if (isAssistantRole()) {
                        demoteAssistant();
                    } else {
                        promoteToAssistant();
                    }
                } else {
                    openProfile();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_remind:
                // The dialog is dismissed first, then the remind event is posted with the viewed
                // user's id and name.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new RemindUserEvent(mUserId, mUserName));
                break;
        }
    }

    /**
     * Only stores the viewer's flag; callers refresh views through updateManageVisibility.
     */
    private void setAssistant(boolean assistant) {
        isAssistant = assistant;
    }

    /**
     * Keeps the assistant badge and the sub-button label in step with the target's role on every
     * change, including optimistic changes and reverts.
     */
    private void setRole(int role) {
        this.role = role;
        ViewUtils.setVisible(mIvAssistant, role == 50);
        updateSubButton();
    }

    private boolean isAssistantRole() {
        return role == 50;
    }

    /**
     * The viewer can never manage themselves; admins can manage anyone else, and assistants only
     * when the target's role is neither 99 nor 50. Example: assistant viewer with target role 0
     * gives true, with target role 50 gives false. Before the target's role loads it is -100, so
     * an assistant viewer gets true.
     */
    private boolean canManage() {
        if (isSelf) {
            return false;
        } else if (isAdmin) {
            return true;
        } else {
            return isAssistant && (role != 99 && role != 50);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * getArguments must hold the adapter put in by show(), or this fails with a
     * NullPointerException. The flags are read before initViews because updateSubButton and the
     * visibility rules depend on them.
     */
    private void init() {
        UserDataAdapter userDataAdapter = getArguments().getParcelable(KEY_USER_DATA);
        mUserId = userDataAdapter.id;
        mUserName = userDataAdapter.name;

        activity = (LiveGroupActivity) getActivity();
        liveGroupId = activity.getLiveGroupId();
        isHost = activity.isHost();
        isAdmin = activity.isAdmin();
        isAssistant = activity.isAssistant();
        isSelf = UserSession.isSelf(mUserId);
        currentUserId = UserSession.getInstance().getUserId();

        bindUserData(userDataAdapter);

        initViews();
        setupMoreMenu();
        loadUserProfile(mUserId);
        loadMyRole();
        loadTargetRole();
        // Evaluated before either role request has answered, using the activity's assistant flag
        // and the initial role of -100.
        if (canManage()) {
            loadBanStatus();
        }
    }

    private void initViews() {
        mIncome.setVisibility(View.GONE);
        mConsumption.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)mLlProfileData.getLayoutParams()).width = ViewUtils.dp2px(150);
        updateSubButton();

        ViewUtils.setVisible(mFlFollow, !isSelf);
        ViewUtils.setVisible(mLlSubButtons, isSelf);
        ViewUtils.setVisible(mBtnHomePage, true);
        // The home page button is hidden only when the viewer looks at their own card without
        // being host.
        ViewUtils.setVisible(mBtnHomePage, !isSelf || isHost);
        setSelfView(isSelf);
    }

    private void openProfile() {
        if (getContext() == null) return;
        // Without a loaded User, the profile screen gets only the id.
        if (user == null) {
            UserProfileNavigator.openUserProfile(getContext(), mUserId);
        } else {
            UserProfileNavigator.openUserProfile(getContext(), new UserDataAdapter(user));
        }
    }

    private boolean canSetAssistant() {
        // Only admins, and only for targets with role 50 or 0; while the role is still -100 this
        // is false, so the button reads "home page" until the role arrives.
        return isAdmin && (role == 50 || role == 0);
    }

    private void updateSubButton() {
        boolean canSetAssistant = canSetAssistant();
        if (canSetAssistant) {
            mSubBtnRight.setText(isAssistantRole() ? R.string.cancel_assistant : R.string.set_assistant);
            // Darker grey for "set assistant" and lighter grey for "cancel assistant".
            mSubBtnRight.setTextColor(isAssistantRole() ? 0xFF666666 :0xFF333333);
        } else {
            mSubBtnRight.setText(R.string.home_page);
            mSubBtnRight.setTextColor(0xFF333333);
        }
    }

    /**
     * Called after each role response, because either the viewer's or the target's role can change
     * canManage().
     */
    private void updateManageVisibility() {
        ViewUtils.setVisible(mTvReport, !isSelf);
        if (canManage()) {
            mTvManage.setVisibility(View.VISIBLE);
        } else {
            mTvManage.setVisibility(View.GONE);
        }
    }

    private void setupMoreMenu() {
        // The menu pops up anchored to the manage text view.
        moreMenu = new PopupMenu(getContext(), mTvManage, Gravity.TOP);
        moreMenu.getMenuInflater().inflate(R.menu.live_group_manage, moreMenu.getMenu());

        moreMenu.setOnMenuItemClickListener(item -> {
            // Ignores menu clicks once the fragment is detached, since handlers need its context.
            if (!isAdded()) {
                return false;
            }
            switch (item.getItemId()) {
                case R.id.ban:
                    toggleBan();
                    dismissAllowingStateLoss();
                    return true;
                case R.id.black:
                    showBlackDialog();
                    dismissAllowingStateLoss();
                    return true;
                default:
                    return false;
            }
        });
    }

    private void showBlackDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.live_group_black_notice)
                .setPositiveButton(R.string.black_confirm, (dialog1, which) -> blacklistUser())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void updateBanMenuItem() {
        MenuItem item = moreMenu.getMenu().findItem(R.id.ban);
        // Guards against a menu resource without a ban item.
        if (item != null) {
            if (isBanned) {
                item.setTitle(R.string.unban_user);
            } else {
                item.setTitle(R.string.ban_user);
            }
        }
    }

    /**
     * Unbanning takes effect at once; banning first asks for confirmation, and setBanned(true)
     * runs only on OK.
     */
    private void toggleBan() {
        if (isBanned) {
            setBanned(false);
        } else {
            if (banDialog == null) {
                banDialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.live_group_ban_notice)
                        .setPositiveButton(R.string.ok, (dialog1, which) -> setBanned(true))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
            }
            banDialog.show();
        }
    }

    /**
     * Updates local state and announces the change through EventBus with a toast.
     */
    private void setBanned(boolean banned) {
        isBanned = banned;
        if (banned) {
            EventBus.getDefault().post(new BanUserChatEvent(mUserId));
            ToastUtils.show(R.string.ban_user_notice);
        } else {
            EventBus.getDefault().post(new UnBanUserCharEvent(mUserId));
            ToastUtils.show(R.string.unban_user_notice);
        }
    }

    private void showComplaintDialog() {
        // Without live group detail there is no complaint list, so nothing is shown.
        if (activity.getDetail() == null) {
            return;
        }

        List<Complaint> complaints = activity.getDetail().complaintConfig.forUser;
        // Copies the complaints so the click handler resolves "which" against the same snapshot
        // the labels came from.
        final List<Complaint> data = new ArrayList<>(complaints);
        final String[] items = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            items[i] = complaints.get(i).text;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.complaint_reason)
                .setItems(items, (dialog, which) -> activity.reportUser(data.get(which).type, mUserId))
                .show();
    }

    private void loadUserProfile(String userId) {
        mSquareService
                .getUserProfileInLiveGroup(userId, liveGroupId)
                .enqueue(new ResponseCallback<UserProfileResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserProfileResult> response) {
                        // Views are touched only while the fragment is still attached.
                        if (response.isSuccessful() && getActivity() != null && isAdded()) {
                            UserProfileResult result = response.getResult();
                            user = result.user;
                            setUserInfo(result.user);
                            // A live-group-specific medal takes priority over the user's own
                            // medal.
                            if (TextUtils.isEmpty(result.liveGroupMedalUrl)) {
                                loadMedal(result.user.medalUrl, mIvMetal);
                            } else {
                                loadMedal(result.liveGroupMedalUrl, mIvMetal);
                            }
                            isFollowing = result.isFollowing;
                            updateFollowButton();
                        }
                        if (response.getCode() == 401) {
                            UnauthorizedHandler.getInstance().handle(getActivity(), response.getErrorMessage());
                        }
                    }
                });
    }

    private void loadMyRole() {
        mSquareService
                .getLiveGroupMemberInfo(liveGroupId, currentUserId)
                .enqueue(new ResponseCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMember> response) {
                        // A failed request leaves -100, so the viewer is not treated as an
                        // assistant.
                        int myRole = -100;
                        if (response.isSuccessful()) {
                            myRole = response.getResult().role;
                        }
                        setAssistant(myRole == 50);
                        updateManageVisibility();
                    }
                });
    }

    private void loadTargetRole() {
        mSquareService
                .getLiveGroupMemberInfo(liveGroupId, mUserId)
                .enqueue(new ResponseCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupMember> response) {
                        // A failed request leaves -100, which makes canSetAssistant false and
                        // hides the assistant badge.
                        int targetRole = -100;
                        if (response.isSuccessful()) {
                            targetRole = response.getResult().role;
                        }
                        setRole(targetRole);
                        updateManageVisibility();
                    }
                });
    }

    private void promoteToAssistant() {
        // Remembers the previous role so a failed request can restore it after the optimistic
        // switch to 50.
        int role = this.role;
        setRole(50);
        mSquareService
                .changeLiveGroupRole(liveGroupId, mUserId, new LiveGroupRoleRequest(50))
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        // Shows the server's message for 403; the request then counts as failed
                        // and the role reverts.
                        if (response.getCode() == 403) {
                            errorHandler.handleError(response.getErrorMessage());
                        }
                        if (response.isSuccessful()) {
                            ToastUtils.show(R.string.setting_success);
                        } else {
                            setRole(role);
                        }
                    }
                });
    }

    private void demoteAssistant() {
        // Same optimistic pattern as promotion: the role drops to 0 at once and the previous value
        // returns if the request fails.
        int role = this.role;
        setRole(0);
        mSquareService
                .changeLiveGroupRole(liveGroupId, mUserId, new LiveGroupRoleRequest(0))
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        if (response.getCode() == 403) {
                            errorHandler.handleError(response.getErrorMessage());
                        }
                        if (response.isSuccessful()) {
                            ToastUtils.show(R.string.cancel_success);
                        } else {
                            setRole(role);
                        }
                    }
                });
    }

    private void loadBanStatus() {
        mSquareService
                .isUserBannedInLiveGroup(liveGroupId, mUserId)
                .enqueue(new ResponseCallback<LiveGroupBannedResult>() {
                    @Override
                    public void onResponse(ApiResponse<LiveGroupBannedResult> response) {
                        // Only a successful answer changes isBanned; failures keep the previous
                        // value.
                        if (response.isSuccessful()) {
                            isBanned = response.getResult().banned;
                        }
                    }
                });
    }

    private void blacklistUser() {
        mSquareService
                .postLiveGroupBlack(liveGroupId, mUserId)
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        // Only 400 and 403 errors are shown; a successful blacklist gives no
                        // feedback here.
                        if (response.getCode() == 400 || response.getCode() == 403) {
                            errorHandler.handleError(response.getErrorMessage());
                        }
                    }
                });
    }
}
