/*
 * Shows a tapped user's profile inside a multi-mode live group and, for managers, a panel of
 * moderation settings for that user. showDialog packs the user and an online flag into arguments.
 * initData reads them back and pulls the live group id, the current fragment and the user's
 * showing place from the hosting activity. onViewCreated then runs updateProfileLayout, which
 * picks between the plain profile and the settings panel, draws each setting button and starts
 * async loads of profile, role and ban state. The callbacks write role, banned and user and then
 * redraw the affected buttons. Each setting action calls squareService or posts an EventBus event,
 * and most actions close the dialog.
 */
package com.obnetix.app.ui.profile.dialog;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.livegroup.LiveGroupBannedResult;
import com.obnetix.app.model.data.livegroup.LiveGroupMember;
import com.obnetix.app.model.data.livegroup.LiveGroupMuteSettingRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupShowInvitationRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.ui.custom.SettingButton;
import com.obnetix.app.ui.custom.gift.MultiModeLiveGroupGiftDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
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

public class LiveGroupMultiModeProfileDialog extends ProfileBaseDialog {
    /**
     * Holds the same string that showDialog and initData write and read as a literal for the
     * online flag.
     */
    public static final String ARGS_KEY_IS_USER_ONLINE = "ARGS_KEY_IS_USER_ONLINE";

    public LiveGroupActivity activity;
    /**
     * Stays empty unless updateProfileLayout finds a live show. The mute, force-close and
     * unlimited-duration requests send it as the show id.
     */
    public String showId = "";
    public String liveGroupId;
    public MultiModeLiveGroupFragment fragment;
    /**
     * Built lazily by toggleBan on the first ban attempt and reused on later attempts.
     */
    @Nullable public AlertDialog banDialog;
    /**
     * Holds -100 until loadMemberRole answers, and again if that lookup fails. 50 is the value
     * isAssistant tests for, and 0 is the value cancelAssistant sends.
     */
    public int role = -100;
    /**
     * Read from arguments in initData and used only by updatePublishSetting.
     */
    public boolean userOnline;
    /**
     * Filled by loadBanStatus or by applyBanState, and read by updateBanSetting to pick the
     * button's text and enabled state.
     */
    public boolean banned;
    /**
     * In this class only the two black-list click handlers change it, so it starts false each time
     * the dialog opens.
     */
    public boolean inBlackList = false;
    /**
     * The fragment's showing place for this user. It is null, or has a null show, when the user is
     * not showing; hasLiveShow tests both cases.
     */
    public LiveGroupShowingPlaceSync showPlaceSync;

    @BindView(R.id.setting_publish) SettingButton mSettingPublish;

    @BindView(R.id.setting_duration_unlimited) SettingButton mSettingDurationUnlimited;
    @BindView(R.id.setting_ban) SettingButton mSettingBan;
    @BindView(R.id.setting_assistant) SettingButton mSettingAssistant;
    @BindView(R.id.setting_mute) SettingButton mSettingMute;
    @BindView(R.id.ll_settings) LinearLayout mLlSettings;
    @BindView(R.id.setting_black_list) SettingButton mSettingBlackList;
    @BindView(R.id.fl_send_gift) FrameLayout mFlSendGift;

    /**
     * Uses commitAllowingStateLoss so adding the dialog does not throw when the activity has
     * already saved its state.
     */
    public static void showDialog(FragmentManager fragmentManager, UserDataAdapter user, boolean userOnline) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGS_KEY_USER_DATA", user);
        bundle.putBoolean("ARGS_KEY_IS_USER_ONLINE", userOnline);
        ProfileBaseDialog profileDialog = new LiveGroupMultiModeProfileDialog();
        profileDialog.setArguments(bundle);
        fragmentManager.beginTransaction().add(profileDialog, "LiveGroupMultiModeProfileDialog").commitAllowingStateLoss();
    }

    @Override
    public void setupProfileContainer(ViewGroup container) {
        // attachToRoot is true, so the settings layout goes straight into the base class's
        // container.
        LayoutInflater.from(container.getContext()).inflate(R.layout.layout_multi_settings, container, true);
    }

    @Override
    public String getFromPage() {
        return "karaokeRoom";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateProfileLayout();
    }

    /**
     * Uses applySchedulers for threading; success shows a toast and errors go to onInviteError.
     */
    public final void inviteToLiveGroup() {
        squareService.postLiveGroupShowInvitation(liveGroupId, new LiveGroupShowInvitationRequest(userId))
            .compose(RxTransformers.<ResponseBody>applySchedulers())
            .subscribe(response -> onInviteSuccess(response), throwable -> onInviteError(throwable));
    }

    public static void onInviteError(Throwable throwable) throws Exception {
        ErrorReporter.handleError(throwable, 403);
    }

    public static void onInviteSuccess(ResponseBody response) throws Exception {
        ToastUtils.showToast(R.string.invite_successfully);
    }

    @Override
    public void initData() {
        // The arguments must hold ARGS_KEY_USER_DATA, or adapter.userId throws. The casts also
        // require a LiveGroupActivity host whose current fragment is a MultiModeLiveGroupFragment.
        UserDataAdapter adapter = getArguments().getParcelable("ARGS_KEY_USER_DATA");
        userOnline = getArguments().getBoolean("ARGS_KEY_IS_USER_ONLINE");
        userId = adapter.userId;
        extraText = adapter.userName;
        activity = (LiveGroupActivity) getLifecycleActivity();
        fragment = (MultiModeLiveGroupFragment) activity.getCurrentFragment();
        liveGroupId = activity.getLiveGroupId();
        // isAnchor is true when the profile shown is the signed-in user's own, and later checks
        // use it to keep self-targeted actions off.
        isAnchor = MyProfileStore.isCurrentUser(userId);
        // May return null; every later use of showPlaceSync goes through hasLiveShow first.
        showPlaceSync = fragment.findShowingPlace(userId);
        setUserData(adapter);
    }

    /**
     * A failed lookup resets role to -100 instead of keeping an older value. The assistant icon is
     * hidden unless the role is 50, and then the assistant button is redrawn with the new role.
     */
    public final void loadMemberRole() {
        squareService.getLiveGroupMemberInfo(liveGroupId, userId)
            .enqueue(new ApiCallback<LiveGroupMember>() {
                @Override public void onResponse(ApiResponse<LiveGroupMember> response) {
                    int role = -100;
                    if (response.isSuccessful()) {
                        role = response.getData().role;
                    }
                    LiveGroupMultiModeProfileDialog.setRole(LiveGroupMultiModeProfileDialog.this, role);
                    CommonUtils.setViewGone(mIvAssistant, role != 50);
                    LiveGroupMultiModeProfileDialog.refreshAssistantSetting(LiveGroupMultiModeProfileDialog.this);
                }
            });
    }

    /**
     * Only a successful reply changes banned, so a failed call keeps the current value and leaves
     * the button as it is.
     */
    public final void loadBanStatus() {
        squareService.isUserBannedInLiveGroup(liveGroupId, userId)
            .enqueue(new ApiCallback<LiveGroupBannedResult>() {
                @Override public void onResponse(ApiResponse<LiveGroupBannedResult> response) {
                    if (response.isSuccessful()) {
                        LiveGroupMultiModeProfileDialog.setBanned(LiveGroupMultiModeProfileDialog.this,
                            response.getData().banned);
                        LiveGroupMultiModeProfileDialog.refreshBanSetting(LiveGroupMultiModeProfileDialog.this);
                    }
                }
            });
    }

    @OnClick({ R.id.tv_report, R.id.iv_close, R.id.setting_assistant, R.id.square_border_icon_view,
        R.id.setting_ban, R.id.fl_remind, R.id.fl_follow, R.id.fl_send_gift, R.id.tv_home })
    public void onClick(View v) {
        // Clicks on the settings buttons with listeners set in the update methods do not come
        // here; only the ids in the annotation do.
        switch (v.getId()) {
            case R.id.square_border_icon_view:
                // The avatar opens the home page only when the current fragment is not active.
                // tv_home always tries, though updateProfileLayout makes it unclickable in that
                // same case.
                if (!activity.isCurrentFragmentActive()) {
                    openUserHome();
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_home:
                openUserHome();
                dismissAllowingStateLoss();
                break;
            case R.id.fl_follow:
                // followed comes from loadUserProfile, so before that reply a tap always follows.
                if (followed) {
                    unfollowUser();
                } else {
                    followUser();
                }
                break;
            case R.id.fl_remind:
                // The dialog is dismissed first, then the user id and name are posted as a remind
                // event.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new RemindUserEvent(userId, extraText));
                break;
            case R.id.fl_send_gift:
                // The last argument is true only when exactly one showing place is in use. For
                // example, with two users showing it is false.
                if (hasLiveShow()) {
                    MultiModeLiveGroupGiftDialog.show(activity.getSupportFragmentManager(), showPlaceSync.show,
                        fragment.countShowingPlaces() == 1);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_report:
                showComplaintDialog();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.setting_assistant:
                // Only a known role of 50 or 0 is acted on; -100 (not loaded or failed) and any
                // other value show the limit toast. For example, role 50 calls cancelAssistant and
                // role 0 calls setAssistant. The local role is not updated after either request.
                if (this.role != 50 && this.role != 0) {
                    ToastUtils.showToast(R.string.live_group_set_assistant_limit);
                } else {
                    if (isAssistant()) {
                        cancelAssistant();
                    } else {
                        setAssistant();
                    }
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.setting_ban:
                toggleBan();
                break;
        }
    }

    /**
     * Without a global config no complaint reasons exist, so the tap does nothing.
     */
    public final void showComplaintDialog() {
        if (activity.getGlobalConfig() == null) {
            return;
        }
        List<Complaint> complaintList = activity.getGlobalConfig().complaintConfig.forUser;
        // The copy is the list onComplaintSelected indexes with which. It lines up with
        // complaintText because both are built from the same list at the same moment.
        List<Complaint> copyComplaintList = new ArrayList<>(complaintList);
        String[] complaintText = new String[complaintList.size()];
        for (int i = 0; i < complaintList.size(); i++) {
            complaintText[i] = complaintList.get(i).text;
        }
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.complaint_reason)
            .setItems(complaintText, (dialog, which) -> onComplaintSelected(copyComplaintList, dialog, which))
            .show();
    }

    public final void onComplaintSelected(List<Complaint> complaintList, DialogInterface dialog, int which) {
        // which is the tapped row's index into the copied list, so the complaint type sent matches
        // the text the user chose.
        activity.complainUser(complaintList.get(which).type, userId);
        dismissAllowingStateLoss();
    }

    /**
     * getContext is null once the dialog is detached, so opening the page is skipped then.
     */
    public final void openUserHome() {
        if (getContext() == null) {
            return;
        }
        // Before loadUserProfile has filled user, only the id is passed; afterwards the full
        // loaded profile is used.
        if (user == null) {
            UserProfileNavigator.openUserProfile(getContext(), userId);
        } else {
            UserProfileNavigator.openUserProfile(getContext(), new UserDataAdapter(user));
        }
    }

    /**
     * Relies on the fields set in initData. It must also run after the views are bound, since it
     * touches them all.
     */
    private void updateProfileLayout() {
        if (hasLiveShow()) {
            showId = showPlaceSync.show.showId;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlProfileData.getLayoutParams();
        // Fixes the profile block at 170dp wide, converted to pixels for the screen density.
        params.width = CommonUtils.dpToPxInt(170.0F);
        mLlProfileData.setLayoutParams(params);
        // Whether the home entry shows depends on the user being someone else who currently has a
        // live show.
        CommonUtils.setViewGone(mTvHome, !isAnchor && hasLiveShow());
        // Follow, remind and report make no sense on one's own profile. For other users, report is
        // shown, and gift only when there is a show to gift to.
        if (isAnchor) {
            mFlFollow.setVisibility(View.GONE);
            mFlRemind.setVisibility(View.GONE);
            mTvReport.setVisibility(View.GONE);
        } else {
            mTvReport.setVisibility(View.VISIBLE);
            if (hasLiveShow()) {
                mFlSendGift.setVisibility(View.VISIBLE);
            }
        }
        // Managers see the settings panel instead of profile details, and only they trigger the
        // ban status request.
        if (activity.isManager()) {
            mLlProfileData.setVisibility(View.GONE);
            mLlUserProfileEntryContainer.setVisibility(View.GONE);
            mLlSettings.setVisibility(View.VISIBLE);
            mTvSignature.setVisibility(View.GONE);
            updateAllSettings();
            loadBanStatus();
        } else {
            mLlProfileData.setVisibility(View.VISIBLE);
            mLlUserProfileEntryContainer.setVisibility(View.VISIBLE);
            mLlSettings.setVisibility(View.GONE);
            mTvSignature.setVisibility(View.VISIBLE);
        }
        // Greys out the home entry and blocks clicks on it while the current fragment is active.
        if (activity.isCurrentFragmentActive()) {
            mTvHome.setTextColor(0xFFD8D8D8);
            mTvHome.setClickable(false);
        } else {
            mTvHome.setTextColor(0xFF333333);
            mTvHome.setClickable(true);
        }
        // Profile and role are loaded for every viewer, manager or not.
        loadUserProfile(userId);
        loadMemberRole();
    }

    /**
     * Draws every setting button from the current fields. Ban and assistant are drawn again when
     * their async results arrive.
     */
    public final void updateAllSettings() {
        // setting publish
        updatePublishSetting();

        // unlimited duration
        updateDurationSetting();

        // setting mute
        updateMuteSetting();

        // setting assistant
        updateAssistantSetting();

        // setting ban
        updateBanSetting();

        // setting black list
        updateBlackListSetting();
    }

    /**
     * The offline disable sticks only when there is no show. With a show, the FTL-mode check below
     * sets enabled again. For example, an offline user who is showing outside FTL mode gets an
     * enabled close button.
     */
    public final void updatePublishSetting() {
        if (!userOnline) {
            mSettingPublish.setEnabled(false);
        }
        // With a show the button ends that user's show after a confirmation; without one it
        // invites the user.
        if (hasLiveShow()) {
            if (fragment.isFtlMode()) {
                mSettingPublish.setEnabled(false);
            } else {
                mSettingPublish.setEnabled(true);
            }
            mSettingPublish.setSettingText(R.string.live_group_close_publish);
            mSettingPublish.setOnClickListener(this::onPublishCloseClick);
        } else {
            mSettingPublish.setSettingText(R.string.live_group_invite);
            mSettingPublish.setOnClickListener(this::onInviteClick);
        }
    }

    public final void onInviteClick(View v) {
        // On one's own profile the button opens the fragment's place-apply dialog instead of
        // sending an invitation to oneself.
        if (isAnchor) {
            fragment.showPlaceApplyDialog();
        } else {
            inviteToLiveGroup();
        }
        dismissAllowingStateLoss();
    }

    public final void onPublishCloseClick(View v) {
        new AlertDialog.Builder(activity).setMessage(R.string.live_group_multi_publish_force_close_confirm)
            .setPositiveButton(R.string.ok, (dialog, which) -> onForceCloseConfirm(dialog, which))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    /**
     * Closes the profile first, then sends the force-close request for showId.
     */
    public final void onForceCloseConfirm(DialogInterface dialog, int which) {
        dismissAllowingStateLoss();
        forceCloseLiveGroup();
    }

    /**
     * Game mode and "no show" both disable the button. Otherwise a ttl of -1 is drawn highlighted,
     * and its click only shows a toast that it cannot be undone. Any other ttl asks for
     * confirmation before requesting unlimited duration.
     */
    public final void updateDurationSetting() {
        if (hasLiveShow()) {
            if (activity.isGameMode()) {
                mSettingDurationUnlimited.setEnabled(false);
                mSettingDurationUnlimited.setHighlighted(false);
            } else {
                if (showPlaceSync.show.ttl == -1) {
                    mSettingDurationUnlimited.setEnabled(true);
                    mSettingDurationUnlimited.setHighlighted(true);

                    mSettingDurationUnlimited.setOnClickListener(LiveGroupMultiModeProfileDialog::onUnlimitedLocked);
                } else {
                    mSettingDurationUnlimited.setEnabled(true);
                    mSettingDurationUnlimited.setHighlighted(false);
                    mSettingDurationUnlimited.setOnClickListener(this::onUnlimitedClick);
                }
            }
        } else {
            mSettingDurationUnlimited.setEnabled(false);
        }
    }

    public static void onUnlimitedLocked(View v) {
        ToastUtils.showToast(R.string.cannot_cancel_live_group_show_duration_unlimited);
    }

    /**
     * Text and click action follow the show's forceMuted flag, so one button both mutes and
     * unmutes. It is disabled in FTL mode or when the user has no show.
     */
    public final void updateMuteSetting() {
        if (hasLiveShow()) {
            if (fragment.isFtlMode()) {
                mSettingMute.setEnabled(false);
            } else {
                mSettingMute.setEnabled(true);
            }
            if (showPlaceSync.show.forceMuted) {
                mSettingMute.setSettingText(R.string.cancel_mute);
                mSettingMute.setOnClickListener(this::onMuteCancelClick);
            } else {
                mSettingMute.setSettingText(R.string.mute);
                mSettingMute.setOnClickListener(this::onMuteClick);
            }
        } else {
            mSettingMute.setEnabled(false);
        }
    }



    /**
     * Both fields can be null: no showing place, or a place that holds no show.
     */
    public final boolean hasLiveShow() {
        return showPlaceSync != null && showPlaceSync.show != null;
    }

    /**
     * Only the owner may change assistants, and never for their own profile. Because role starts
     * at -100, the text reads "set assistant" until loadMemberRole reports 50.
     */
    public final void updateAssistantSetting() {
        if (activity.isOwner() && !isAnchor) {
            mSettingAssistant.setEnabled(true);
        } else {
            mSettingAssistant.setEnabled(false);
        }
        if (isAssistant()) {
            mSettingAssistant.setSettingText(R.string.cancel_assistant);
        } else {
            mSettingAssistant.setSettingText(R.string.set_assistant);
        }
    }



    /**
     * A user's own profile can be unbanned but not banned. For example, isAnchor true with banned
     * true gives false for the first check, so the button stays enabled. Bans are also blocked in
     * FTL mode while the user is showing.
     */
    public final void updateBanSetting() {
        boolean isBanForbidden = isAnchor && !banned;
        boolean isCrossChannelForbidden = fragment.isFtlMode() && hasLiveShow();
        if (isBanForbidden || isCrossChannelForbidden) {
            mSettingBan.setEnabled(false);
        } else {
            mSettingBan.setEnabled(true);
        }
        if (banned) {
            mSettingBan.setSettingText(R.string.unban_user2);
        } else {
            mSettingBan.setSettingText(R.string.ban_user);
        }
    }



    /**
     * Disabled for one's own profile or in FTL mode with a show. The text and listener swap
     * between add and remove from inBlackList.
     */
    public final void updateBlackListSetting() {
        boolean isBlackForbidden = fragment.isFtlMode() && hasLiveShow();
        if (isAnchor || isBlackForbidden) {
            mSettingBlackList.setEnabled(false);
        } else {
            mSettingBlackList.setEnabled(true);
        }
        if (inBlackList) {
            mSettingBlackList.setSettingText(R.string.remove_from_black_list2);
            mSettingBlackList.setOnClickListener(this::onRemoveBlackClick);
        } else {
            mSettingBlackList.setSettingText(R.string.add_in_black_list);
            mSettingBlackList.setOnClickListener(this::onAddBlackClick);
        }
    }

    /**
     * Clears the flag before the request, whatever the server answers.
     */
    public final void onRemoveBlackClick(View v) {
        inBlackList = false;
        removeFromBlackList();
        dismissAllowingStateLoss();
    }

    /**
     * The flag is set before confirming; the request itself is sent only by onBlackConfirm.
     */
    public final void onAddBlackClick(View v) {
        inBlackList = true;
        showBlackListConfirm();
    }

    public final void showBlackListConfirm() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.live_group_black_notice)
            .setPositiveButton(R.string.black_confirm, (dialog, which) -> onBlackConfirm(dialog, which))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    public final void onBlackConfirm(DialogInterface dialog, int which) {
        addToBlackList();
        dismissAllowingStateLoss();
    }

    /**
     * Only 400 and 403 replies are reported; success gives no toast, and the dialog has already
     * been dismissed by onBlackConfirm.
     */
    public final void addToBlackList() {
        squareService.postLiveGroupBlack(liveGroupId, userId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override public void onResponse(ApiResponse<ResponseBody> response) {
                    if (response.getCode() == 400 || response.getCode() == 403) {
                        apiUtils.reportResponseError(response.getRawResponse());
                    }
                }
            });
    }

    /**
     * Success and reported errors are checked separately, so other failure codes pass silently.
     */
    public final void removeFromBlackList() {
        squareService.undoLiveGroupBlack(liveGroupId, userId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override public void onResponse(ApiResponse<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        ToastUtils.showToast(R.string.remove_success);
                    }
                    if (response.getCode() == 400 || response.getCode() == 403) {
                        apiUtils.reportResponseError(response.getRawResponse());
                    }
                }
            });
    }

    public final boolean isAssistant() {
        return role == 50;
    }

    /**
     * Requests role 50, the value isAssistant treats as assistant; only a 403 is reported.
     */
    public final void setAssistant() {
        squareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(50))
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override public void onResponse(ApiResponse<ResponseBody> response) {
                    if (response.getCode() == 403) {
                        apiUtils.reportResponseError(response.getRawResponse());
                    }
                    if (response.isSuccessful()) {
                        ToastUtils.showToast(R.string.setting_success);
                    }
                }
            });
    }

    /**
     * Requests role 0, which undoes the assistant role; the local role field keeps its old value.
     */
    public final void cancelAssistant() {
        squareService.changeLiveGroupRole(liveGroupId, userId, new LiveGroupRoleRequest(0))
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override public void onResponse(ApiResponse<ResponseBody> response) {
                    if (response.getCode() == 403) {
                        apiUtils.reportResponseError(response.getRawResponse());
                    }

                    if (response.isSuccessful()) {
                        ToastUtils.showToast(R.string.cancel_success);
                    }
                }
            });
    }

    /**
     * Opens a confirmation first; only the OK button leads to setUnlimitedDuration.
     */
    public final void onUnlimitedClick(View v) {
        new AlertDialog.Builder(activity)
            .setMessage(R.string.live_group_show_duration_unlimited_open_confirm_content)
            .setPositiveButton(R.string.ok, (dialog, which) -> onUnlimitedConfirm(dialog, which))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    public final void onUnlimitedConfirm(DialogInterface dialog, int which) {
        dismissAllowingStateLoss();
        setUnlimitedDuration();
    }

    /**
     * Uses showId set in updateProfileLayout, which is only reachable when the button was enabled
     * because a show exists.
     */
    public final void setUnlimitedDuration() {
        squareService.setLiveGroupUnlimitedDuration(liveGroupId, showId)
            .compose(RxTransformers.<ResponseBody>applySchedulers())
            .subscribe(response -> onUnlimitedSuccess(response), throwable -> onUnlimitedError(throwable));
    }

    public static void onUnlimitedSuccess(ResponseBody response) throws Exception {
    }

    /**
     * 400 and 403 are passed on to the error reporter. Dismissing again is harmless after
     * onUnlimitedConfirm already dismissed.
     */
    public final void onUnlimitedError(Throwable throwable) throws Exception {
        ErrorReporter.handleError(throwable, 400, 403);
        dismissAllowingStateLoss();
    }

    public final void onMuteCancelClick(View v) {
        setForceMute(false);
        dismissAllowingStateLoss();
    }

    public final void onMuteClick(View v) {
        setForceMute(true);
        dismissAllowingStateLoss();
    }

    /**
     * The requested state is captured in the success lambda so onMuteResult can pick the matching
     * toast.
     */
    public final void setForceMute(final boolean forceMuted) {
        squareService.forceMuteLiveGroupShow(liveGroupId, showId, new LiveGroupMuteSettingRequest(forceMuted))
            .compose(RxTransformers.<ResponseBody>applySchedulers())
            .subscribe(response -> onMuteResult(forceMuted, response), throwable -> onMuteError(throwable));
    }

    public static void onMuteError(Throwable throwable) throws Exception {
        ErrorReporter.handleError(throwable, 403);
    }

    public static void onMuteResult(boolean forceMuted, ResponseBody response) throws Exception {
        if (forceMuted) {
            ToastUtils.showToast(R.string.has_muted);
        } else {
            ToastUtils.showToast(R.string.has_canceled_mute);
        }
    }

    /**
     * Success needs no handling because the dialog is already dismissed by onForceCloseConfirm.
     */
    public final void forceCloseLiveGroup() {
        squareService.forceCloseLiveGroup(liveGroupId, showId)
            .compose(RxTransformers.<ResponseBody>applySchedulers())
            .subscribe(response -> { }, throwable -> ErrorReporter.handleError(throwable, 403));
    }

    /**
     * Runs only from the ban dialog's OK button.
     */
    public final void onBanConfirm(DialogInterface dialog, int which) {
        applyBanState(true);
    }

    /**
     * Unbanning applies at once, while banning goes through a confirmation dialog.
     */
    public final void toggleBan() {
        if (banned) {
            applyBanState(false);
        } else {
            if (banDialog == null) {
                banDialog = new AlertDialog.Builder(getContext())
                    .setMessage(R.string.live_group_ban_notice)
                    .setPositiveButton(R.string.ok, (dialog, which) -> onBanConfirm(dialog, which))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            }
            banDialog.show();
        }
    }

    /**
     * No squareService request is made here. The change leaves only as a BanUserChatEvent or
     * UnBanUserCharEvent on the default EventBus, with the local flag and button updated to match.
     */
    public final void applyBanState(boolean isBanned) {
        dismissAllowingStateLoss();
        banned = isBanned;
        if (isBanned) {
            EventBus.getDefault().post(new BanUserChatEvent(userId));
            ToastUtils.showToast(R.string.ban_user_notice);
        } else {
            EventBus.getDefault().post(new UnBanUserCharEvent(userId));
            ToastUtils.showToast(R.string.unban_user_notice);
        }
        updateBanSetting();
    }

    /**
     * Binds data only while the dialog is still attached, since the reply can arrive after it
     * closes. A 401 triggers the forced logout dialog whether or not the dialog is attached.
     */
    public final void loadUserProfile(String userId) {
        squareService.getUserProfileInLiveGroup(userId, liveGroupId)
            .enqueue(new ApiCallback<UserProfileResult>() {
                @Override public void onResponse(ApiResponse<UserProfileResult> response) {
                    if (response.isSuccessful() && getLifecycleActivity() != null && isAdded()) {
                        UserProfileResult profileResult = response.getData();
                        user = profileResult.user;
                        bindUserProfile(profileResult);
                        followed = profileResult.isFollowing;
                        refreshFollowButton();
                    }
                    if (response.getCode() == 401) { // 401 (unauthorized): show the forced logout dialog
                        LogoutManager.getInstance().showForceLogOutDialog(getLifecycleActivity(), response.getErrorMessage());
                    }
                }
            });
    }

    /**
     * Used by the loadBanStatus callback to redraw the ban button after banned changes.
     */
    public static void refreshBanSetting(LiveGroupMultiModeProfileDialog dialog) {
        dialog.updateBanSetting();
    }

    /**
     * Used by the loadMemberRole callback to redraw the assistant button once the role is known.
     */
    public static void refreshAssistantSetting(LiveGroupMultiModeProfileDialog dialog) {
        dialog.updateAssistantSetting();
    }

    /**
     * Writes the flag from loadBanStatus's callback; updateBanSetting must be called afterwards to
     * show it.
     */
    public static void setBanned(LiveGroupMultiModeProfileDialog dialog, boolean banned) {
        dialog.banned = banned;
    }

    /**
     * Writes the role from loadMemberRole's callback, including -100 when the lookup fails.
     */
    public static void setRole(LiveGroupMultiModeProfileDialog dialog, int role) {
        dialog.role = role;
    }
}
