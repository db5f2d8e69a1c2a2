/*
 * Shows a profile dialog for a user tapped in a live room, picking its buttons from the host
 * activity's page type (liveType) and from whether the viewed user is the signed-in user. Setup
 * runs from onViewCreated through init. init reads the user passed in the arguments bundle, sets
 * button visibility, builds the manage popup menu and resolves the role tag. It then starts three
 * network requests whose callbacks fill profileUser, privilege and the complaint list. Every bound
 * tap arrives in onClick, which dispatches on view id, and three EventBus events close the dialog.
 */
package com.obnetix.app.ui.profile.dialog;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import androidx.appcompat.app.AlertDialog;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.AssistantChangedEvent;
import com.pelmebex.bidding.LogoutManager;
import com.obnetix.app.DeleteResult;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.LiveMember;
import com.pelmebex.bidding.LiveNotifyPopupPushEvent;
import com.obnetix.app.LiveRoomInfoProvider;
import androidx.appcompat.widget.PopupMenu;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.obnetix.app.R;
import com.obnetix.app.RemindUserEvent;
import com.pelmebex.bidding.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.complaint.ComplaintResult;
import com.obnetix.app.model.data.liveshow.LiveShowPrivilege;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.db.User;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间用户资料弹窗
 * <p>根据直播类型显示不同的功能按钮</p>
 * <p>根据 {@link LivePullActivity#isPermitted() 是否有管理权限} 展示不同的管理项</p>
 */
public class LiveProfileDialog extends ProfileBaseDialog {
    /**
     * Argument key under which showForUser stores the UserDataAdapter; init and refreshViewState
     * both read it back and expect it to be present.
     */
    public static final String USER_DATA_KEY = "bundle_key_user_data";

    /**
     * Full user record from the profile request; it stays null until that request succeeds, so
     * openUserProfile and the top-contributor tap check it first.
     */
    private User profileUser;
    private String mUserId;
    /**
     * Starts as an empty LiveShowPrivilege in init so isAssistant and chatBanned can be read
     * before the privilege request returns; a successful response replaces the whole object.
     */
    private LiveShowPrivilege privilege;
    /**
     * Created in setupManageMenu during init; the manage tap expects it to be non-null.
     */
    private PopupMenu manageMenu;
    /**
     * Built on the first ban request and reused for later bans while this dialog instance lives.
     */
    private AlertDialog banConfirmDialog;
    /**
     * Members taken from a LiveBaseActivity host; under any other host it stays null, which
     * isInteractionUser treats as no match.
     */
    private List<LiveMember> onlineMembers;
    /**
     * Reason list from the complaint request; showComplaintDialog does nothing while it is empty.
     */
    private List<Complaint> complaints = new ArrayList<>();
    /**
     * roleTag是用户角色：观众、互动、主播
     * 在举报接口中，传递该值，标识被举报的用户角色
     */
    private String roleTag = "";
    /**
     * 直播类型
     * 根据不同的类型，决定弹窗显示不同的功能按钮
     */
    private int liveType;

    /**
     * Set in init by comparing the session user id with mUserId, and drives most visibility
     * choices in refreshViewState and most branches in onClick.
     */
    private boolean isSelf = false;//是否是自己

    /**
     * Adds a new dialog instance through a fragment transaction with the user data in its
     * arguments; commitAllowingStateLoss lets this run even after the host has saved its state.
     */
    public static void showForUser(FragmentManager fragmentManager, UserDataAdapter data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(USER_DATA_KEY, data);
        LiveProfileDialog fragment = new LiveProfileDialog();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "LiveProfileDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示用户名字
     */
    private String mUserName = "";

    /**
     * Click handler for the nine views wired by the binding class; each case chooses its action by
     * liveType and isSelf, in step with the visibility rules in refreshViewState.
     */
    @OnClick(value = {R.id.rl_dismiss, R.id.ll_main_action_buttons, R.id.fl_top_contributor, R.id.tv_manage, R.id.tv_report, R.id.fl_follow, R.id.btn_home_page, R.id.tv_remind, R.id.tv_sub_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home_page:
                openUserProfile();
                dismissAllowingStateLoss();
                break;
            case R.id.fl_follow:
                // isFollowing is set from the profile response, so the tap follows or unfollows
                // according to the last loaded relation.
                if (isFollowing) {
                    unfollowUser(mUserId);
                } else {
                    followUser(mUserId);
                }
                break;
            case R.id.fl_top_contributor:
                // On liveType 0 this tap does nothing; otherwise it opens the first top
                // contributor, and only once the profile has loaded with at least one contributor.
                if (liveType != 0) {
                    if (profileUser != null && !profileUser.realmGet$topContributors().isEmpty()) {
                        UserProfileActivity.putPagerPosition(getContext(),
                                new UserDataAdapter(profileUser.realmGet$topContributors().get(0)));
                        dismissAllowingStateLoss();
                    }
                }
                break;
            case R.id.ll_main_action_buttons:
                // Outside liveType 0 the main action area opens the profile page and closes the
                // dialog.
                if (liveType != 0) {
                    openUserProfile();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.rl_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_manage:
                // On one's own profile with liveType 0 the tap goes straight to the assistant
                // list, and the break inside the if skips the popup menu.
                if (liveType == 0 && isSelf) {
                    MyAssistantActivity.launch(getContext());
                    dismissAllowingStateLoss();
                    break;
                }
                // The ban title is refreshed just before showing, so it matches the current
                // chatBanned value, which the privilege response or an earlier toggle may have
                // changed.
                updateBanMenuTitle();
                manageMenu.show();
                break;
            case R.id.tv_remind: {
                // 先移除弹窗，再通知提醒该用户
                FragmentTransaction transaction = requireFragmentManager().beginTransaction();
                transaction.remove(this);
                // commitNow removes the dialog synchronously, so it is already gone when the
                // remind event is posted.
                transaction.commitNowAllowingStateLoss();
                // mUserName is the trimmed argument name until the profile response replaces it
                // with the loaded name.
                EventBus.getDefault().post(new RemindUserEvent(mUserId, mUserName));
                break;
            }
            case R.id.tv_report:
                showComplaintDialog();
                break;
            case R.id.tv_sub_btn_right:
                // For liveType 0 this button sets or cancels assistant status; for other types it
                // opens the profile, matching the text given in refreshViewState.
                if (liveType == 0) {
                    toggleAssistant();
                } else {
                    openUserProfile();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before init so that the fields it fills are ready when init starts its
        // requests.
        AppComponentHolder.getAppComponent().inject(this);
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveNotifyPopupPushEvent(LiveNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * The order matters: onlineMembers and liveType come from the host before refreshViewState and
     * resolveRoleTag use them, privilege exists before refreshViewState may set isAssistant on it,
     * and roleTag is resolved before loadComplaints sends it.
     */
    private void init() {
        if (getActivity() instanceof LiveBaseActivity) {
            onlineMembers = ((LiveBaseActivity) getActivity()).getOnlineMembers();
        }
        // Without such a host liveType keeps its default of 0, so the liveType 0 rules apply.
        if (getActivity() instanceof LiveRoomInfoProvider) {
            liveType = ((LiveRoomInfoProvider) getActivity()).getPageType();
        }

        UserDataAdapter data = getArguments().getParcelable(USER_DATA_KEY);
        mUserId = data.id;

        // 是否是自己
        isSelf = UserSession.getInstance()
                .getUserId()
                .equals(mUserId);

        privilege = new LiveShowPrivilege();

        refreshViewState();
        // 设置弹窗管理菜单
        setupManageMenu();
        // 解析角色
        resolveRoleTag();

        // The three requests run independently, so their callbacks can arrive in any order.
        loadUserProfile(mUserId);
        loadLivePrivilege();
        loadComplaints();
    }

    /**
     * 显示不同的状态
     */
    private void refreshViewState() {
        // 管理/举报
        if (isSelf) {
            // On one's own profile report is hidden, and manage shows only for liveType 0, where
            // it opens the assistant list.
            mTvReport.setVisibility(View.GONE);
            mTvManage.setVisibility(liveType == 0 ? View.VISIBLE : View.GONE);
        } else {
            // For another user, liveType 0 shows both report and manage, liveType 1 shows manage
            // only to a permitted viewer and never for the anchor, and special types show report
            // only. Any other liveType keeps the layout's own visibility.
            if (liveType == 0) {
                mTvReport.setVisibility(View.VISIBLE);
                mTvManage.setVisibility(View.VISIBLE);
            } else if (liveType == 1) {
                mTvReport.setVisibility(View.VISIBLE);
                mTvManage.setVisibility(hasAssistantPermission() && !isAnchor() ? View.VISIBLE : View.GONE);
            } else if (isSpecialLiveType()){
                mTvReport.setVisibility(View.VISIBLE);
                mTvManage.setVisibility(View.GONE);
            }
        }

        if (liveType == 0) {
            // 别人可以关注，自己不可以
            ViewUtils.setVisible(mFlFollow, !isSelf);
            // 只有自己可以点击设置管理员
            ViewUtils.setVisible(mLlSubButtons, isSelf);
            // 主页按钮展示
            ViewUtils.setVisible(mBtnHomePage, true);
            mSubBtnRight.setText(R.string.set_assistant);
        } else {
            ViewUtils.setVisible(mFlFollow, !isSelf);
            // Sub buttons show for oneself or for special types, and updateSubButtons receives the
            // same condition.
            ViewUtils.setVisible(mLlSubButtons, isSelf || isSpecialLiveType());
            // 查看主页：非自己
            ViewUtils.setVisible(mBtnHomePage, !isSelf && liveType == 1);
            updateSubButtons(isSelf || isSpecialLiveType());
            mSubBtnRight.setText(R.string.home_page);
            // Special types add a 10 dp top margin to the home-page button, converted to pixels.
            if(isSpecialLiveType()){
                ((LinearLayout.LayoutParams) mBtnHomePage.getLayoutParams()).topMargin = ViewUtils.dpToPx(10.0f);
            }

            // When a pull-side host reports its room as closed, the right button becomes
            // unclickable and grey; nothing in this class enables it again.
            if (getActivity() instanceof LivePullActivity) {
                if (((LivePullActivity) getActivity()).isRoomClosed()) {
                    mSubBtnRight.setClickable(false);
                    mSubBtnRight.setTextColor(0xffd8d8d8);
                }
            }

        }

        //设置用户资料
        UserDataAdapter userData = getArguments().getParcelable(USER_DATA_KEY);
        // The trimmed argument name serves reminders until the profile response arrives.
        mUserName = userData.name.trim();
        bindUserData(userData);

        // 在主播端的用户列表中则为助手
        if (getActivity() instanceof LivePublishActivity) {
            // Only a LivePublishActivity host is checked. A match marks the placeholder privilege
            // as assistant and shows the marker at once, before the privilege request returns.
            for (LiveUser someone : ((LivePublishActivity) getActivity()).getLiveUsers()) {
                if (someone.id.equals(mUserId)) {
                    privilege.isAssistant = true;
                    updateAssistantState();
                    break;
                }
            }
        }
    }

    /**
     * 是否为特殊直播类型
     */
    private boolean isSpecialLiveType() {
        // Types 2, 3 and 5 share the same rules wherever this check is used.
        return liveType == 2 || liveType == 3 || liveType == 5;
    }

    /**
     * 解析角色
     */
    private void resolveRoleTag() {
        // Anchor takes precedence over interaction member, and anyone else counts as audience; the
        // tag goes out both when loading reasons and when filing a report.
        if (isAnchor()) {
            roleTag = "live_show_anchor";
        } else if (isInteractionUser()) {
            roleTag = "live_show_interaction";
        } else {
            roleTag = "live_show_audience";
        }
    }

    /**
     * 是否为主播
     */
    private boolean isAnchor() {
        // Without a LiveBaseActivity host nobody counts as anchor.
        if (getActivity() instanceof LiveBaseActivity) {
            String anchorId = ((LiveBaseActivity) getActivity()).getAnchorId();
            return mUserId.equals(anchorId);
        }
        return false;
    }

    /**
     * 是否为互动用户
     */
    private boolean isInteractionUser() {
        // A null list means the host provided no members, so nobody counts as an interaction user;
        // otherwise the members are scanned linearly for the id.
        if (onlineMembers == null) {
            return false;
        }
        for (LiveMember member : onlineMembers) {
            if (mUserId.equals(member.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新管理员按钮状态
     */
    private void updateAssistantState() {
        // The assistant marker shows only while the user is an assistant. The right button's text
        // and colour change only for liveType 0, where that button toggles assistant status.
        ViewUtils.setVisible(mIvAssistant, privilege.isAssistant);
        if (liveType == 0) {
            mSubBtnRight.setText(privilege.isAssistant
                    ? R.string.cancel_assistant
                    : R.string.set_assistant);
            mSubBtnRight.setTextColor(privilege.isAssistant
                    ? 0xff666666
                    : 0xff333333);
        }
    }

    /**
     * 设置弹窗管理菜单
     */
    private void setupManageMenu() {
        // The menu is anchored to the manage view and opens above it; liveType 0 uses the anchor
        // menu and every other type the audience menu.
        manageMenu = new PopupMenu(getContext(), mTvManage, Gravity.TOP);
        if (liveType == 0) {
            manageMenu.getMenuInflater().inflate(R.menu.live_anchor_manage, manageMenu.getMenu());
        } else {
            manageMenu.getMenuInflater().inflate(R.menu.live_audience_manage, manageMenu.getMenu());
        }
        manageMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A click that arrives after the dialog has been detached is ignored, since the
                // handlers need its context.
                if (!isAdded()) {
                    return false;
                }
                switch (item.getItemId()) {
                    case R.id.assistant_list: {
                        MyAssistantActivity.launch(getContext());
                        dismissAllowingStateLoss();
                    }
                    return true;
                    case R.id.ban: {
                        // Ban is allowed for liveType 0 or for a permitted viewer on liveType 1;
                        // otherwise only a toast shows, and the dialog closes either way.
                        if (liveType == 0 ||
                                (liveType == 1 && hasAssistantPermission())) {
                            toggleBan();
                        } else {
                            ToastUtils.show(R.string.assistants_not_permission);
                        }
                        dismissAllowingStateLoss();
                    }

                    return true;
                    case R.id.black:
                        // The block confirmation is shown before this dialog closes, and the
                        // request is sent only from its positive button.
                        showBlackConfirm();
                        dismissAllowingStateLoss();
                        return true;
                }
                return false;
            }
        });
    }

    private void showBlackConfirm() {
        // 弹出提示
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.black_notice)
                .setPositiveButton(R.string.black_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The response body is not inspected here.
                        mSquareService.postUserBlack(mUserId).enqueue(new ResponseCallback<DeleteResult>() {
                            @Override
                            public void onResponse(ApiResponse<DeleteResult> response) {
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 更新禁言状态
     */
    private void updateBanMenuTitle() {
        // findItem returns null when the inflated menu has no ban entry, so the title is set only
        // when the item exists.
        MenuItem banItem = manageMenu.getMenu().findItem(R.id.ban);
        if (banItem != null) {
            if (privilege.chatBanned) {
                banItem.setTitle(R.string.unban_user);
            } else {
                banItem.setTitle(R.string.ban_user);
            }
        }
    }

    /**
     * 有无助手权限
     */
    private boolean hasAssistantPermission() {
        // Permission is checked only for liveType 1 under a LivePullActivity host; every other
        // case returns false.
        if (1 == liveType && getActivity() instanceof LivePullActivity) {
            return ((LivePullActivity) getActivity()).isPermitted();
        }
        return false;
    }

    /**
     * 禁言/解禁
     */
    private void toggleBan() {
        // Unbanning acts at once, while banning first asks for confirmation through the cached
        // dialog.
        if (privilege.chatBanned) {
            // 解禁无须确认
            setBanned(false);
        } else {
            if (banConfirmDialog == null) {
                banConfirmDialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.ban_confirm)
                        .setPositiveButton(R.string.ok, this::onBanConfirmed)
                        .setNegativeButton(R.string.cancel, null)
                        .create();
            }
            banConfirmDialog.show();
        }
    }

    /**
     * 确认去做禁言
     */
    private void onBanConfirmed(DialogInterface dialog, int which) {
        // Bound as the positive-button listener by method reference, so it keeps the
        // DialogInterface.OnClickListener signature.
        setBanned(true);
    }

    /**
     * 设置禁言/解禁
     */
    private void setBanned(boolean ban) {
        // The local flag flips at once, so the next menu opening shows the opposite title; the ban
        // itself is left to subscribers of the posted event.
        privilege.chatBanned = ban;
        if (ban) {
            EventBus.getDefault().post(new BanUserChatEvent(mUserId));
            ToastUtils.show(R.string.ban_user_notice);
        } else {
            EventBus.getDefault().post(new UnBanUserCharEvent(mUserId));
            ToastUtils.show(R.string.unban_user_notice);
        }
    }

    /**
     * 打开用户资料页面
     */
    private void openUserProfile() {
        // Returns without acting when detached, since launching needs a context.
        if (getContext() == null) {
            return;
        }
        // Before the profile loads, only the id is passed; afterwards the loaded user is wrapped
        // and passed instead.
        if (profileUser == null) {
            UserProfileActivity.launchByUserId(getContext(), mUserId);
        } else {
            UserProfileActivity.putPagerPosition(getContext(), new UserDataAdapter(profileUser));
        }
    }

    /**
     * 设置助手
     */
    private void toggleAssistant() {
        // The request for the current state starts first, then the local flag flips and the views
        // update at once, without waiting for the response.
        if (privilege.isAssistant) {
            removeAssistant(mUserId);
        } else {
            addAssistant(mUserId);
        }
        privilege.isAssistant = !privilege.isAssistant;
        updateAssistantState();
    }

    private void loadUserProfile(final String userId) {
        mSquareService.getUserProfile(userId)
                .enqueue(new ResponseCallback<UserProfileResult>() {
                    @Override
                    public void onResponse(ApiResponse<UserProfileResult> response) {
                        // Views are touched only while the fragment is still attached, because the
                        // response can arrive after the dialog has closed.
                        if (response.isSuccess() && getActivity() != null && isAdded()) {
                            UserProfileResult result = response.getResult();
                            profileUser = result.user;
                            mUserName = profileUser.realmGet$name();
                            // 设置用户信息
                            showUserInfo(result.user);
                            //勋章
                            loadMedalImage(result.user.realmGet$medalUrl(), mIvMetal);
                            // 设置关系信息
                            showRelationInfo(result.user);
                            // 是否关注
                            isFollowing = result.isFollowing;
                            updateFollowButton();
                        }
                        // A 401 code opens the forced-logout dialog with the server's message.
                        if (response.getCode() == 401) {
                            LogoutManager.getInstance().showForceLogOutDialog(getActivity(), response.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * 获取直播间中用户的权限
     */
    private void loadLivePrivilege() {
        // The request needs the live id, so it runs only under a LiveBaseActivity host; otherwise
        // the placeholder privilege stays.
        if (getActivity() instanceof LiveBaseActivity) {
            LiveBaseActivity liveBaseActivity = (LiveBaseActivity) getActivity();
            mSquareService.getLiveShowPrivilege(mUserId, liveBaseActivity.getLiveId())
                    .enqueue(new ResponseCallback<LiveShowPrivilege>() {
                        @Override
                        public void onResponse(ApiResponse<LiveShowPrivilege> response) {
                            if (response.isSuccess()) {
                                // This replaces the whole privilege, including any isAssistant
                                // value set from the publisher's user list.
                                privilege = response.getResult();
                                updateAssistantState();
                            }
                        }
                    });
        }

    }

    /**
     * 设置助手
     */
    private void addAssistant(String userId) {
        mSquareService.setAssistant(userId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // Success shows a toast and posts AssistantChangedEvent; a 403 code passes the
                // server's message to authErrorHandler.
                if (response.isSuccess()) {
                    ToastUtils.show(R.string.assistants_set_success);
                    EventBus.getDefault().post(new AssistantChangedEvent());
                }
                if (response.getCode() == 403) {
                    authErrorHandler.handleError(response.getErrorMessage());
                }
            }
        });
    }

    /**
     * 取消助手
     */
    private void removeAssistant(String userId) {
        mSquareService.deleteAssistant(userId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // Success posts AssistantChangedEvent and shows the cancel toast.
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new AssistantChangedEvent());
                    ToastUtils.show(R.string.assistants_cancel_success);
                }
            }
        });
    }

    /**
     * 加载举报理由
     */
    private void loadComplaints() {
        mSquareService.getComplaintList(roleTag).enqueue(new ResponseCallback<ComplaintResult>() {
            @Override
            public void onResponse(ApiResponse<ComplaintResult> response) {
                if (response.isSuccess()) {
                    // The list is cleared and refilled in place, so the same instance stays in the
                    // field.
                    complaints.clear();
                    complaints.addAll(response.getResult().complaints);
                }
            }
        });
    }

    /**
     * 显示举报
     */
    private void showComplaintDialog() {
        if (complaints.isEmpty()) {
            return;
        }
        // The snapshot keeps the chosen index matched to the reasons shown, even if a later
        // response refills the list.
        final List<Complaint> complaintsCopy = new ArrayList<>(complaints);
        final String[] items = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            items[i] = complaints.get(i).text;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.complaint_reason)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item index picks the complaint type, and the role tag resolved in
                        // init is sent with it.
                        mSquareService.postComplaints(mUserId, complaintsCopy.get(which).type, roleTag).enqueue(new ResponseCallback<DeleteResult>() {
                            @Override
                            public void onResponse(ApiResponse<DeleteResult> response) {
                                if (response.isSuccess()) {
                                    ToastUtils.show(R.string.has_reported);
                                }
                            }
                        });
                        // The dialog closes right after the request starts, and the toast comes
                        // later from the callback.
                        dismissAllowingStateLoss();
                    }
                })
                .show();
    }
}
