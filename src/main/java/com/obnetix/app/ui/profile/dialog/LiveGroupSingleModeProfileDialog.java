/*
 * Shows a profile dialog for one member inside a live group room. Depending on the viewer's roles,
 * it offers follow, remind, report, invite, ban, blacklist and assistant toggling for that member.
 * show9 creates the dialog with the user parcel, initData reads role flags from the hosting
 * LiveGroupActivity, and onViewCreated runs setupViews, which lays out buttons, builds the manage
 * popup and starts the profile, role and ban-status requests. The viewer's admin flag and the
 * member's role start from local values, and the member-info responses overwrite them. Each of
 * those responses re-runs refreshManageButton, so the visible controls settle only after both
 * callbacks arrive. Ban changes stay local and are announced through EventBus events, while
 * blacklist, assistant and invitation changes are sent to the service.
 */
package com.obnetix.app.ui.profile.dialog;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.livegroup.LiveGroupBannedResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.LogoutManager;
import com.pelmebex.bidding.MyProfileStore;
import com.obnetix.app.RemindUserEvent;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/*
* Profile dialog for a user shown inside a single-mode live group room.
* */
public class LiveGroupSingleModeProfileDialog extends ProfileBaseDialog {
    /**
     * Host activity, cast in initData. It supplies the group id, the role flags, the global config
     * and the complaint action.
     */
    public LiveGroupActivity liveGroupActivity;
    /**
     * Built lazily on the first ban request and reused on later ones.
     */
    public AlertDialog banDialog;
    /**
     * Built once in showManageMenu and anchored to mTvManage. updateBanMenuItem and
     * updateAssistantMenuItem edit its items before it is shown.
     */
    public PopupMenu popupMenu;
    public String liveGroupId;

    /**
     * Holds the activity's isCurrentFragmentActive() result, not its isOwner() result. It gates
     * the manage shortcut and the avatar tap.
     */
    public boolean isOwner;
    /**
     * Holds the activity's isOwner() result. canManage and hasAssistantRole key their decisions on
     * it.
     */
    public boolean isCreator;
    /**
     * Starts from the activity's isAdminRole(). loadMyRole later replaces it with whether the
     * viewer's own member role is 50.
     */
    public boolean isAdmin;
    public String myUserId;
    /**
     * Stays false unless loadBanStatus succeeds or applyBanState changes it. updateBanMenuItem
     * reads it to pick the ban or unban title.
     */
    public boolean banned;
    /**
     * Role of the viewed member. It stays -100 until loadUserRole answers, and a failed lookup
     * also resets it to -100. Only 50 counts as assistant.
     */
    public int role = -100;

    private boolean isAssistant() {
        return role == 50;
    }

    @Override
    public String getFromPage() {
        return "karaokeRoom";
    }

    /**
     * Passes the user under the same key that initData reads back. commitAllowingStateLoss lets
     * the dialog be added even after the host's state has been saved.
     */
    public static void show9(FragmentManager fragmentManager, UserDataAdapter user) {
        LiveGroupSingleModeProfileDialog dialog = new LiveGroupSingleModeProfileDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARGS_KEY_USER_DATA", user);
        dialog.setArguments(arguments);

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(dialog, "LiveGroupSingleModeProfileDialog");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        // Requires the arguments set by show9. getLifecycleActivity() must be a LiveGroupActivity,
        // or the cast below throws.
        UserDataAdapter user = getArguments().getParcelable("ARGS_KEY_USER_DATA");
        userId = user.userId;
        extraText = user.userName;
        liveGroupActivity = (LiveGroupActivity) getLifecycleActivity();
        liveGroupId = liveGroupActivity.getLiveGroupId();
        isOwner = liveGroupActivity.isCurrentFragmentActive();
        isCreator = liveGroupActivity.isOwner();
        isAdmin = liveGroupActivity.isAdminRole();
        // isAnchor is true when the viewed user is the signed-in user. Most self-only rules below,
        // such as hiding follow, remind and report, depend on it.
        isAnchor = MyProfileStore.isCurrentUser(userId);
        myUserId = MyProfileStore.requireUserId();
        setUserData(user);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * One handler serves all bound views. Most branches close the dialog after acting, but the
     * report branch leaves that to the complaint picker and the manage branch leaves it to the
     * popup menu.
     */
    @OnClick({R.id.fl_follow, R.id.fl_remind, R.id.iv_close, R.id.tv_report, R.id.tv_manage, R.id.square_border_icon_view, R.id.tv_home, R.id.tv_admin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_follow:
                if (followed) {
                    unfollowUser();
                } else {
                    followUser();
                }
                break;
            case R.id.fl_remind:
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new RemindUserEvent(userId, extraText));
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.square_border_icon_view:
                // The avatar opens the full profile only when isOwner is false; otherwise the tap
                // does nothing.
                if (!isOwner) {
                    openProfile();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_admin:
                toggleAssistant();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_home:
                openProfile();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_manage:
                // When isOwner holds and the viewer is looking at their own profile, the manage
                // button opens the assistant list. Otherwise it shows the popup, after retitling
                // the ban item so it matches the current banned flag.
                if (isOwner && isAnchor) {
                    MyAssistantActivity.start(getContext());
                    dismissAllowingStateLoss();
                } else {
                    updateBanMenuItem();
                    popupMenu.show();
                }
                break;
            case R.id.tv_report:
                showComplaintDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Decides which of the home and admin buttons is visible. Trace: a creator viewing someone
     * else hides both. Because hasAssistantRole also needs isCreator, the admin button appears
     * only when a creator views their own profile and that role is 50 or 0. Every other case shows
     * home, greyed and unclickable while the activity reports isCurrentFragmentActive().
     */
    public final void updateButtons() {
        if (isCreator && !userId.equals(MyProfileStore.requireUserId())) {
            mTvHome.setVisibility(View.GONE);
            mTvAdmin.setVisibility(View.GONE);
        } else {
            if (hasAssistantRole()) {
                mTvHome.setVisibility(View.GONE);
                mTvAdmin.setVisibility(View.VISIBLE);

                // The admin button is greyed slightly when the member already is an assistant, and
                // it stays clickable in both states so it can toggle.
                setAssistantButton(isAssistant());
                mTvAdmin.setTextColor(isAssistant()
                        ? Color.parseColor("#666666") : Color.parseColor("#333333"));
                mTvAdmin.setClickable(true);
            } else {
                mTvHome.setVisibility(View.VISIBLE);
                mTvAdmin.setVisibility(View.GONE);

                if (liveGroupActivity.isCurrentFragmentActive()) {
                    mTvHome.setTextColor(Color.parseColor("#D8D8D8"));
                    mTvHome.setClickable(false);

                } else {
                    mTvHome.setTextColor(Color.parseColor("#333333"));
                    mTvHome.setClickable(true);
                }
            }
        }

        // The invite button is shown only to viewers the activity reports as managers, and never
        // on the viewer's own profile.
        if (!liveGroupActivity.isManager() || isAnchor) {
            mFlSubBtnMiddle.setVisibility(View.GONE);
        } else {
            mFlSubBtnMiddle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order: the viewer's own profile is never manageable, a creator can manage
     * anyone else, and an admin is refused when the member's role is 99 or 50. Before loadUserRole
     * answers, role is -100, so an admin passes this check.
     */
    public final boolean canManage() {
        if (isAnchor) {
            return false;
        } else if (isCreator) {
            return true;
        } else if (isAdmin) { // 对管理员也不能进行操作
            return role != 99 && role != 50;
        }
        return false;
    }

    /**
     * Only a successful response changes banned. A failure leaves the previous value, which is
     * false unless set earlier.
     */
    private void loadBanStatus() {
        squareService
                .isUserBannedInLiveGroup(liveGroupId, userId)
                .enqueue(new ApiCallback<LiveGroupBannedResult>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupBannedResult> response) {
                        if (response.isSuccess()) {
                            LiveGroupSingleModeProfileDialog.this.banned = response.getData().banned;
                        }
                    }
                });
    }

    /**
     * setupButtons must run before showManageMenu and the requests, because they update views it
     * configures. canManage is evaluated here with the initial role and admin flag, so the ban
     * status is fetched or skipped on those values and not rechecked when the role responses
     * arrive.
     */
    private void setupViews() {
        setupButtons();
        showManageMenu();
        loadUserProfile(userId);
        loadMyRole();
        loadUserRole();
        if (canManage()) {
            loadBanStatus();
        }
    }

    private void setupButtons() {
        // The cast assumes mLlProfileData sits in a LinearLayout. Any other parent type throws a
        // ClassCastException here.
        final ViewGroup.LayoutParams layoutParams = mLlProfileData.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = CommonUtils.dpToPxInt(150.0F);

        updateButtons();

        if (isAnchor) {
            mFlFollow.setVisibility(View.GONE);
        }

        // The remind button is hidden on the viewer's own profile, where the follow button above
        // is also hidden.
        CommonUtils.setViewGone(mFlRemind, isAnchor);

        // Tapping invite logs the event, sends a single-user invitation and closes the dialog
        // without waiting for the result.
        mFlSubBtnMiddle.setOnClickListener(view -> {
            Analytics.logEvent("KaraokeShowPersonalPageInvitationButtonClick");
            sendInvitation();
            dismissAllowingStateLoss();
        });
    }

    /**
     * Sends the blacklist request and reports only 400 and 403 responses. A success produces no
     * local state change or message.
     */
    private void postBlack() {
        squareService.postLiveGroupBlack(liveGroupId, userId)
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        if (response.getCode() == 400 || response.getCode() == 403) {
                            apiUtils.reportResponseError(response.getRawResponse());
                        }
                    }
                });
    }

    /**
     * Menu title for the assistant item: cancel when the member is already role 50, set otherwise.
     */
    public final int getAssistantMenuTitle() {
        return isAssistant() ? R.string.cancel_assistant : R.string.set_assistant;
    }

    public final void toggleAssistant() {
        if (isAssistant()) {
            revokeAssistant();
        } else {
            setAssistant();
        }
    }

    private void showBlackConfirm() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.live_group_black_notice)
                .setPositiveButton(R.string.black_confirm, (dialog, which) -> postBlack())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The isAdded and activity checks keep a late response from binding views of a dialog that has
     * already been dismissed. A 401 response forces logout whether or not the data branch ran.
     */
    private void loadUserProfile(String userId) {
        squareService
                .getUserProfileInLiveGroup(userId, liveGroupId)
                .enqueue(new ApiCallback<UserProfileResult>() {
                    @Override
                    public void onResponse(HttpResponse<UserProfileResult> response) {
                        if (response.isSuccess()
                                && getLifecycleActivity() != null
                                && isAdded()) {
                            UserProfileResult data = response.getData();
                            user = data.user;
                            bindUserProfile(data);
                            followed = data.isFollowing;
                            refreshFollowButton();
                        }

                        if (response.getCode() == 401) {
                            LogoutManager.getInstance().onForceLogOutResponse(getLifecycleActivity(),
                                    response.getRawResponse());
                        }
                    }
                });
    }

    /**
     * A failed lookup is treated as role -100, which clears isAdmin. The admin flag taken from the
     * activity therefore always ends up replaced by this answer.
     */
    private void loadMyRole() {
        squareService.getLiveGroupMemberInfo(liveGroupId, myUserId)
                .enqueue(new ApiCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupMember> response) {
                        int myRole;
                        if (response.isSuccess()) {
                            myRole = response.getData().role;
                        } else {
                            myRole = -100;
                        }
                        setAdmin(myRole == 50);
                        refreshManageButton();
                    }
                });
    }

    /**
     * Passes the member's role, or -100 on failure, through setRole so the badge, buttons and menu
     * update. It then reruns the manage-button check, which loadMyRole also does, so whichever
     * answer arrives last decides it.
     */
    private void loadUserRole() {
        squareService.getLiveGroupMemberInfo(liveGroupId, userId)
                .enqueue(new ApiCallback<LiveGroupMember>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupMember> response) {
                        int theirRole;
                        if (response.isSuccess()) {
                            theirRole = response.getData().role;
                        } else {
                            theirRole = -100;
                        }
                        setRole(theirRole);
                        refreshManageButton();
                    }
                });
    }

    /**
     * Inflates the fixed manage items once. The assistant item is added, retitled or removed later
     * by updateAssistantMenuItem as the role becomes known.
     */
    public final void showManageMenu() {
        popupMenu = new PopupMenu(getContext(), mTvManage, Gravity.TOP);
        final Menu menu = popupMenu.getMenu();
        final MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.live_group_manage, menu);

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // A click after the dialog has been detached is ignored and reported as unhandled.
            if (!isAdded()) return false;

            final int i = menuItem.getItemId();
            if (i == R.id.ban) {
                toggleBan();
                dismissAllowingStateLoss();
            } else if (i == R.id.black) {
                showBlackConfirm();
                dismissAllowingStateLoss();
            } else if (i == R.id.set_assistant) {
                toggleAssistant();
                return true;
            } else {
                return false;
            }

            return true;
        });
    }

    /**
     * Falls back to opening the profile by id when the profile request has not yet filled user.
     */
    private void openProfile() {
        if (getContext() == null) {
            return;
        }
        if (user == null) {
            UserProfileNavigator.openUserProfile(getContext(), userId);
        } else {
            UserProfileNavigator.openUserProfile(getContext(), new UserDataAdapter(user));
        }
    }

    /**
     * Unbanning applies at once. Banning first asks for confirmation through the cached dialog and
     * applies only on the positive button.
     */
    private void toggleBan() {
        if (banned) {
            applyBanState(false);
        } else {
            if (banDialog == null) {
                banDialog = (new AlertDialog.Builder(getContext())).setMessage(R.string.live_group_ban_notice)
                        .setPositiveButton(R.string.ok, (dialog, which) -> applyBanState(true))
                        .setNegativeButton(R.string.cancel, null).create();
            }
            banDialog.show();
        }
    }

    /**
     * Makes no service call. It stores the flag so the next menu title flips, posts the ban or
     * unban event for that user on the default EventBus, and shows a toast.
     */
    private void applyBanState(boolean banned) {
        this.banned = banned;
        if (banned) {
            EventBus.getDefault().post(new BanUserChatEvent(userId));
            ToastUtils.show(R.string.ban_user_notice);
        } else {
            EventBus.getDefault().post(new UnBanUserCharEvent(userId));
            ToastUtils.show(R.string.unban_user_notice);
        }
    }

    /**
     * findItem can return null if the menu lacks the ban item, in which case nothing is retitled.
     */
    public final void updateBanMenuItem() {
        final MenuItem menuItem = popupMenu.getMenu().findItem(R.id.ban);
        if (menuItem != null) {
            if (banned) {
                menuItem.setTitle(R.string.unban_user);
            } else {
                menuItem.setTitle(R.string.ban_user);
            }
        }
    }

    /**
     * True only for a creator whose member has role 50 or 0. An unknown role of -100 excludes the
     * member, so no assistant option appears until loadUserRole succeeds.
     */
    public final boolean hasAssistantRole() {
        return isCreator && (role == 50 || role == 0);
    }

    /**
     * Keeps the assistant item in step with hasAssistantRole: it adds the item when missing,
     * retitles it when present, and removes it when the role no longer qualifies. The null guard
     * covers calls made before showManageMenu has built the popup.
     */
    public final void updateAssistantMenuItem() {
        if (popupMenu != null) {
            if (hasAssistantRole()) {
                MenuItem item = popupMenu.getMenu().findItem(R.id.set_assistant);
                if (item == null) {
                    popupMenu.getMenu().add(0, R.id.set_assistant, 0, getAssistantMenuTitle());
                } else {
                    item.setTitle(getAssistantMenuTitle());
                }
            } else {
                if (popupMenu.getMenu().findItem(R.id.set_assistant) != null) {
                    popupMenu.getMenu().removeItem(R.id.set_assistant);
                }
            }
        }
    }

    /**
     * Static callbacks used as method references in sendInvitation's subscribe call.
     */
    public static void onInviteSuccess(ResponseBody responseBody) throws Exception {
        ToastUtils.show(R.string.invite_successfully);
    }

    public static void onInviteError(Throwable throwable) throws Exception {
        ErrorReporter.handle(throwable, 403);
    }

    /**
     * Requests role 0. A 403 is reported, and only a success updates the local role, so a failed
     * call leaves the badge and menu unchanged.
     */
    private void revokeAssistant() {
        squareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(0))
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        if (response.getCode() == 403) {
                            apiUtils.reportResponseError(response.getRawResponse());
                        }
                        if (response.isSuccess()) {
                            setRole(0);
                            ToastUtils.show(R.string.cancel_success);
                        }
                    }
                });
    }

    /**
     * Mirror of revokeAssistant that requests role 50 and applies it locally on success.
     */
    private void setAssistant() {
        squareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(50))
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        if (response.getCode() == 403) {
                            apiUtils.reportResponseError(response.getRawResponse());
                        }
                        if (response.isSuccess()) {
                            setRole(50);
                            ToastUtils.show(R.string.setting_success);
                        }
                    }
                });
    }

    /**
     * Sends an invitation list holding only this member. It reads the group id from the activity
     * again rather than using liveGroupId.
     */
    public final void sendInvitation() {
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);

        squareService
                .sendSingleLiveGroupShowInvitations(liveGroupActivity.getLiveGroupId(),
                        new SingleLiveGroupShowInvitationRequest(userIds, true))
                .compose(RxTransformers.applySchedulers())
                .subscribe(LiveGroupSingleModeProfileDialog::onInviteSuccess, LiveGroupSingleModeProfileDialog::onInviteError);
    }

    private void showComplaintDialog() {
        // Without the global config there are no reasons to list, so the report tap does nothing.
        if (liveGroupActivity.getGlobalConfig() == null) {
            return;
        }

        final List<Complaint> complaints = liveGroupActivity.getGlobalConfig().complaintConfig.forUser;

        // The copy keeps the same order as itemStrings, so the picked index selects the complaint
        // whose text was shown. For example, picking the second row sends the type of
        // complaints.get(1).
        final List<Complaint> filteredComplaints = new ArrayList<>(complaints);

        final String[] itemStrings = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            itemStrings[i] = complaints.get(i).text;
        }

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.complaint_reason)
                .setItems(itemStrings, (dialog, which) -> {
                    final int type = filteredComplaints.get(which).type;
                    liveGroupActivity.complainUser(type, userId);
                    dismissAllowingStateLoss();
                }).show();
    }

    public final void refreshManageButton() {
        // Report is hidden on the viewer's own profile. Manage follows canManage with the current
        // role and admin values.
        CommonUtils.setViewGone(mTvReport, isAnchor);

        if (canManage()) {
            mTvManage.setVisibility(View.VISIBLE);
        } else {
            mTvManage.setVisibility(View.GONE);
        }
    }

    public final void setAdmin(boolean admin) {
        this.isAdmin = admin;
    }

    /**
     * Each role change refreshes the assistant badge, visible only for 50, along with the buttons
     * and the popup item. The revoke, set and lookup paths all depend on this to update the
     * screen.
     */
    public final void setRole(int role) {
        this.role = role;

        CommonUtils.setViewGone(mIvAssistant, role != 50);

        updateButtons();
        updateAssistantMenuItem();
    }
}
