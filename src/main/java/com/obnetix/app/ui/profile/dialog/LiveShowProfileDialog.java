/*
 * Shows a user's profile card inside a live-show room, on top of the shared profile dialog base.
 * showDialog passes the user data as an argument. initData reads the host activity's role and
 * media type from it. onViewCreated injects dependencies and runs setupProfile, which lays out
 * views and builds the manage menu before starting the profile, contributor, privilege and
 * complaint requests; their callbacks fill fields that the click handlers read later. Moderation
 * actions (chat ban, assistant, black list) change the shared privilege object, then post EventBus
 * events or call the API. Live-end and popup-push events close the dialog.
 */
package com.obnetix.app.ui.profile.dialog;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.complaint.ComplaintResult;
import com.obnetix.app.model.data.liveshow.LiveShowPrivilege;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.ContributorResult;
import com.obnetix.app.model.data.user.User;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.contributor.LiveShowContributorsDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.JoinCallback;
import com.pelmebex.bidding.JointItem;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.LiveJoinUtil;
import com.pelmebex.bidding.LiveNotifyPopupPushEvent;
import com.pelmebex.bidding.RxTransformers;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.pelmebex.bidding.MediaTypeHost;
import com.pelmebex.bidding.LiveSendRemindTextEvent;
import com.pelmebex.bidding.RequestMyAssistantsEvent;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveShowProfileDialog extends ProfileBaseDialog {

    /**
     * Fragment tag used when showDialog adds this dialog to the fragment manager.
     */
    public static final String TAG = "LiveShowProfileDialog";

    /**
     * Media type read from the host in initData; it stays 0 when the host is not a MediaTypeHost,
     * so such hosts take every type-0 branch.
     */
    public int liveType;

    /**
     * Filled only after initView inflates the income layout into mLlProfileData; bindUserProfile
     * skips it while null.
     */
    @Nullable
    public ProfileData incomeView;
    @Nullable
    public ProfileData consumptionView;

    /**
     * Set by resolveProfileScene before loadComplaints runs, and sent again with each complaint;
     * it is empty until setupProfile runs.
     */
    public String profileScene = "";

    /**
     * Built once per view in createManageMenu; updateManageMenu refreshes its titles before each
     * show.
     */
    public PopupMenu manageMenu;

    /**
     * Starts as a default object in initData and is replaced whole when loadPrivilege succeeds;
     * ban and assistant toggles change it locally.
     */
    public LiveShowPrivilege privilege;

    /**
     * Filled by loadComplaints; the report button does nothing while it is empty.
     */
    public List<Complaint> complaints = new ArrayList<>();

    /**
     * Created on the first ban request and reused for later ones.
     */
    public AlertDialog banConfirmDialog;

    /**
     * PK participants taken from a LiveBaseActivity host; null for other hosts, and then
     * isInteractionUser returns false.
     */
    public List<? extends JointItem> onlineUsers;

    /**
     * Null until loadContributors returns, so taps on the top-contributor view are ignored before
     * then.
     */
    public List<Contributor> contributors;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveNotifyPopupPushEvent(LiveNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * Adds the fragment by transaction with commitAllowingStateLoss, which avoids the exception
     * thrown after the host saved state but may drop the dialog on restore; initData and initView
     * read the same argument key.
     */
    public static void showDialog(FragmentManager fm, UserDataAdapter data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGS_KEY_USER_DATA", data);

        LiveShowProfileDialog fragment = new LiveShowProfileDialog();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        if (getLifecycleActivity() instanceof LiveBaseActivity) {
            onlineUsers = ((LiveBaseActivity) getLifecycleActivity()).getPkParticipants();
        }
        if (getLifecycleActivity() instanceof MediaTypeHost) {
            liveType = ((MediaTypeHost) getLifecycleActivity()).getMediaType();
        }

        // Assumes the dialog was created through showDialog; without that argument, getArguments()
        // or data is null and this line throws.
        UserDataAdapter data = getArguments().getParcelable("ARGS_KEY_USER_DATA");

        userId = data.userId;

        String id = MyProfileStore.requireUserId();
        // isAnchor is true exactly when the profile shown belongs to the logged-in user.
        isAnchor = id.equals(userId);

        privilege = new LiveShowPrivilege();
    }

    @Override
    public boolean isFansClubEnabled() {
        // Fans club is offered only when the profile is the room owner's, as isCurrentAnchor
        // decides.
        return isCurrentAnchor();
    }

    @Override
    public String getFromPage() {
        return "liveRoom";
    }

    @OnClick({R.id.fl_follow, R.id.fl_invite_joint, R.id.fl_remind, R.id.fl_top_contributor,
            R.id.iv_close, R.id.square_border_icon_view, R.id.tv_admin, R.id.tv_home, R.id.tv_manage, R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_follow:
                if (followed) {
                    unfollowUser();
                } else {
                    followUser();
                }
                break;
            case R.id.fl_invite_joint:
                inviteJoint();
                break;
            case R.id.fl_remind:
                // Removes the dialog synchronously with commitNow, so it is already gone when
                // subscribers handle the remind event posted next.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitNowAllowingStateLoss();
                EventBus.getDefault().post(new LiveSendRemindTextEvent(extraText, userId));
                break;
            case R.id.fl_top_contributor:
                // Ignored in type 0 rooms, before the profile loads, or before contributors
                // arrive; the first list entry is treated as the top contributor.
                if (liveType == 0 || user == null) {
                    break;
                }
                if (contributors == null || contributors.isEmpty()) {
                    break;
                }
                Contributor contributor = contributors.get(0);
                SavedUser su = contributor.realmGet$user();
                // An anonymous contributor opens only for the profile owner or for the contributor
                // themself, e.g. viewer A on B's card with anonymous C breaks unless A is B or C.
                if (contributor.realmGet$isAnonymous() && !MyProfileStore.isCurrentUser(userId) &&
                        !MyProfileStore.isCurrentUser(contributor.realmGet$user().realmGet$id())) {
                    break;
                }
                UserDataAdapter arg = new UserDataAdapter(su);
                UserProfileNavigator.openUserProfile(getContext(), arg);
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.square_border_icon_view:
                // The avatar is inert in type 0 rooms.
                if (liveType == 0) {
                    break;
                }
                openUserProfile();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_admin:
                toggleAssistant();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_home:
                openUserProfile();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_manage:
                // On their own card in a type 0 room, the user goes straight to the assistant list
                // instead of the menu.
                if (liveType == 0 && isAnchor) {
                    MyAssistantActivity.start(getContext());
                    dismissAllowingStateLoss();
                    break;
                }

                // Titles must be refreshed first, since privilege may have changed after the menu
                // was built.
                updateManageMenu();

                manageMenu.show();
                break;
            case R.id.tv_report:
                showComplaintDialog();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must happen before setupProfile, whose requests use squareService and whose
        // callbacks use apiUtils.
        AppComponentHolder.getAppComponent().inject(this);

        setupProfile();
    }

    private int getAssistantActionTitle() {
        // The label offers the opposite of the current state: an assistant gets the cancel option.
        return privilege.isAssistant ? R.string.cancel_assistant : R.string.set_assistant;
    }

    private void setupProfile() {
        // Order matters: initView fills incomeView and presets privilege.isAssistant,
        // createManageMenu needs mTvManage and liveType, and resolveProfileScene must set
        // profileScene before loadComplaints sends it.
        initView();
        createManageMenu();
        resolveProfileScene();
        loadUserProfile(userId);
        loadContributors(userId);
        loadPrivilege();
        loadComplaints();
    }

    private void createManageMenu() {
        // Anchored to the manage button and opened above it.
        manageMenu = new PopupMenu(getContext(), mTvManage, Gravity.TOP);
        if (liveType == 0) {
            manageMenu.getMenuInflater().inflate(R.menu.live_anchor_manage, manageMenu.getMenu());

            // The assistant item is added only in a publish host, so updateManageMenu must handle
            // findItem returning null for it.
            if (getLifecycleActivity() instanceof LivePublishActivity) {
                manageMenu.getMenu().add(Menu.NONE, R.id.set_assistant, Menu.NONE, getAssistantActionTitle());
            }
        } else {
            manageMenu.getMenuInflater().inflate(R.menu.live_audience_manage, manageMenu.getMenu());
        }

        manageMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // 菜单弹出期间 dialog 可能已被关闭
                if (!isAdded()) {
                    return false;
                }
                switch (item.getItemId()) {
                    case R.id.set_assistant:
                        // No dismissal here; the request callbacks update the icon and menu title
                        // while the card stays open.
                        toggleAssistant();
                        return true;

                    case R.id.assistant_list:
                        MyAssistantActivity.start(getContext());
                        dismissAllowingStateLoss();
                        return true;

                    case R.id.ban:
                        // 类型 0 的直播间，或有管理权限时才可禁言
                        if (liveType == 0 || canManageViewer()) {
                            toggleChatBan();
                        } else {
                            ToastUtils.show(R.string.assistants_not_permission);
                        }
                        // The card closes whether or not the ban was allowed.
                        dismissAllowingStateLoss();
                        return true;

                    case R.id.black:
                        // The confirm alert is its own dialog, so it stays on screen after this
                        // card closes on the next line.
                        showBlackConfirm();
                        dismissAllowingStateLoss();
                        return true;
                }
                return false;
            }
        });
    }

    public final boolean canManageViewer() {
        // True only in type 1 rooms inside a pull host that reports the viewer as an assistant.
        return 1 == liveType && getLifecycleActivity() instanceof LivePullActivity
                && ((LivePullActivity) getLifecycleActivity()).isAssistant();
    }

    private void initView() {
        // Your own card hides report and follow; manage shows only in type 0 rooms.
        if (isAnchor) {
            mTvReport.setVisibility(View.GONE);
            mTvManage.setVisibility(liveType == 0 ? View.VISIBLE : View.GONE);

            mFlFollow.setVisibility(View.GONE);
        } else if (liveType == 0) {
            mTvReport.setVisibility(View.VISIBLE);
            mTvManage.setVisibility(View.VISIBLE);
        } else if (liveType == 1) {
            mTvReport.setVisibility(View.VISIBLE);
            // Example: type 1 room, pull host whose viewer is an assistant, and the profile is not
            // the room owner, so manage is shown.
            mTvManage.setVisibility(canManageViewer() && !isCurrentAnchor() ? View.VISIBLE : View.GONE);
        } else if (isRestrictedType()) {
            mTvReport.setVisibility(View.VISIBLE);
            mTvManage.setVisibility(View.GONE);
        }

        if (liveType == 0) {
            // In type 0 rooms remind is hidden on your own card; a publish host also offers
            // invite-joint for others and never shows the admin button.
            CommonUtils.setViewGone(mFlRemind, isAnchor);
            if (getLifecycleActivity() instanceof LivePublishActivity) {
                CommonUtils.setViewGone(mFlInviteJoint, isAnchor);
                mTvAdmin.setVisibility(View.GONE);
            } else {
                CommonUtils.setViewGone(mTvAdmin, isAnchor);
            }

            mTvHome.setVisibility(View.GONE);
        } else {
            mTvHome.setVisibility(View.VISIBLE);
            mTvAdmin.setVisibility(View.GONE);
            // 主播本人或受限直播间不显示
            CommonUtils.setViewGone(mFlRemind, isAnchor || isRestrictedType());

            if (getLifecycleActivity() instanceof LivePullActivity) {
                LivePullActivity pullActivity = (LivePullActivity) getLifecycleActivity();
                // While a joint session runs, the home button is disabled and greyed instead of
                // hidden.
                if (pullActivity.isJointRunning()) {
                    // 正在连麦
                    mTvHome.setClickable(false);
                    mTvHome.setTextColor(0xFFD8D8D8);
                }
            }
        }

        UserDataAdapter data = getArguments().getParcelable("ARGS_KEY_USER_DATA");

        // Placeholder remind text from the argument name; onProfileLoaded replaces it with the
        // loaded user's name.
        extraText = data.userName.trim();

        setUserData(data);

        if (getLifecycleActivity() instanceof LivePublishActivity) {
            // 判断是否为助理
            List<BaseUser> assistantsList = ((LivePublishActivity) getLifecycleActivity()).getAssistantsList();
            // Presets the assistant flag from the host's list, so the icon shows before
            // loadPrivilege returns; the first id match ends the scan.
            for (BaseUser baseUser : assistantsList) {
                if (baseUser.id.equals(userId)) {
                    privilege.isAssistant = true;
                    updateAssistantView();
                    break;
                }
            }
            // attachToRoot is true, so the layout joins mLlProfileData and the findViewById calls
            // below search inside it.
            LayoutInflater.from(getContext()).inflate(R.layout.layout_income_contribution_profile,
                    mLlProfileData, true);

            incomeView = mLlProfileData.findViewById(R.id.income);
            consumptionView = mLlProfileData.findViewById(R.id.consumption);

            // Both paths inflate the same income layout; the early return only skips the duplicate
            // tail.
            return;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.layout_income_contribution_profile,
                mLlProfileData, true);

        incomeView = mLlProfileData.findViewById(R.id.income);
        consumptionView = mLlProfileData.findViewById(R.id.consumption);
    }

    public final boolean isRestrictedType() {
        // Types 2, 3 and 5 share the restricted handling in initView.
        return 2 == liveType
                || 3 == liveType
                || 5 == liveType;
    }

    public final boolean isInteractionUser() {
        if (onlineUsers == null) {
            return false;
        }
        // Linear scan matching the profile id against each participant's user id.
        for (JointItem item : onlineUsers) {
            if (userId.equals(item.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public final void loadContributors(String userId) {
        // Errors go to ErrorReporter with the host activity; success stores the list and shows its
        // top entry.
        squareService.getUserContributors(userId, 1, "week", 1)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onContributorsLoaded,
                        throwable -> ErrorReporter.handleError(getLifecycleActivity(), throwable));
    }

    public final void onContributorsLoaded(ContributorResult result) throws Exception {
        // The list is kept for the top-contributor click handler, which reads its first entry.
        contributors = result.contributors;
        showTopContributor(contributors);
    }

    @Override
    public void bindUserProfile(UserProfileResult result) {
        // The base binding runs first; income and consumption are added only where initView
        // inflated their views.
        super.bindUserProfile(result);

        User user = result.user;

        if (incomeView != null) {
            incomeView.setData(user.income);
        }
        if (consumptionView != null) {
            consumptionView.setData(user.consumption);
        }
    }

    private void updateManageMenu() {
        Menu menu = manageMenu.getMenu();

        MenuItem item = menu.findItem(R.id.ban);
        if (item != null) {
            // The ban item's title follows privilege.chatBanned, switching between ban and unban.
            if (privilege.chatBanned) {
                item.setTitle(R.string.unban_user);
            } else {
                item.setTitle(R.string.ban_user);
            }
        }

        // The assistant item exists only in a publish host, so only there is its title refreshed.
        if (getLifecycleActivity() instanceof LivePublishActivity) {
            item = menu.findItem(R.id.set_assistant);
            if (item != null) {
                item.setTitle(getAssistantActionTitle());
            }
        }
    }

    private void openUserProfile() {
        // No context after detaching; before the profile loads, the profile opens by id alone.
        if (getContext() == null) {
            return;
        }
        if (user == null) {
            UserProfileNavigator.openUserProfile(getContext(), userId);
            return;
        }
        UserDataAdapter arg = new UserDataAdapter(user);
        UserProfileNavigator.openUserProfile(getContext(), arg);
    }

    public final void showBlackConfirm() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.black_notice)
                .setPositiveButton(R.string.black_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The response is not inspected; the request fires and nothing in this
                        // card changes.
                        squareService.postUserBlack(userId).enqueue(new RetrofitCallback<ResponseBody>() {
                            @Override
                            public void onResponse(HttpResponse<ResponseBody> httpResponse) {
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showComplaintDialog() {
        if (complaints.isEmpty()) {
            return;
        }
        // The snapshot keeps each tapped index pointing at the list the labels came from, even if
        // loadComplaints refreshes complaints meanwhile; e.g. three reasons give three items, and
        // tapping item 1 sends complaintCopy.get(1).type.
        final List<Complaint> complaintCopy = new ArrayList<>(complaints);
        final String[] items = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            items[i] = complaints.get(i).text;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.complaint_reason)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        squareService.postComplaints(userId, complaintCopy.get(which).type, profileScene)
                                .enqueue(new RetrofitCallback<ResponseBody>() {
                                    @Override
                                    public void onResponse(HttpResponse<ResponseBody> httpResponse) {
                                        if (httpResponse.isSuccessful()) {
                                            ToastUtils.show(R.string.has_reported);
                                        }
                                    }
                                });
                        // The card closes right after enqueueing; the success toast comes later
                        // from the callback.
                        dismissAllowingStateLoss();
                    }
                })
                .show();
    }

    private void loadUserProfile(String userId) {
        squareService.getUserProfile(userId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(this::onProfileLoaded, this::onProfileError);
    }

    public final void onProfileLoaded(UserProfileResult result) throws Exception {
        // Keeps the loaded user for the click handlers, then binds it and restores the follow
        // state from the same result.
        user = result.user;
        extraText = user.name;

        bindUserProfile(result);

        followed = result.isFollowing;
        refreshFollowButton();
    }

    public final void onProfileError(Throwable throwable) throws Exception {
        ErrorReporter.handleError(getLifecycleActivity(), throwable);
    }

    public final void loadComplaints() {
        // Contents change only on success; a failure leaves the previous list, empty at first, so
        // reporting stays disabled.
        squareService.getComplaintList(profileScene).enqueue(new RetrofitCallback<ComplaintResult>() {
            @Override
            public void onResponse(HttpResponse<ComplaintResult> httpResponse) {
                if (httpResponse.isSuccessful()) {
                    complaints.clear();
                    complaints.addAll(httpResponse.getData().complaints);
                }
            }
        });
    }

    public final void loadPrivilege() {
        // Privilege depends on the live-show id, which only a LiveBaseActivity host provides.
        if (!(getLifecycleActivity() instanceof LiveBaseActivity)) {
            return;
        }
        LiveBaseActivity activity = (LiveBaseActivity) getLifecycleActivity();

        squareService.getLiveShowPrivilege(userId, activity.getLiveShowId())
                .enqueue(new RetrofitCallback<LiveShowPrivilege>() {
                    @Override
                    public void onResponse(HttpResponse<LiveShowPrivilege> httpResponse) {
                        if (httpResponse.isSuccessful()) {
                            // Replaces the whole object, chatBanned included; the menu titles
                            // follow on the next updateManageMenu.
                            privilege = httpResponse.getData();
                            updateAssistantView();
                        }
                    }
                });
    }

    public final boolean isCurrentAnchor() {
        if (getLifecycleActivity() instanceof LiveBaseActivity) {
            // The room id is compared with the profile id, so this is true when the profile
            // belongs to the room owner.
            String anchorId = ((LiveBaseActivity) getLifecycleActivity()).getLiveRoomId();
            return userId.equals(anchorId);
        }
        return false;
    }

    public final void resolveProfileScene() {
        // Checked in priority order: room owner, then PK participant, then audience; the result
        // picks the complaint list and tags each report.
        if (isCurrentAnchor()) {
            profileScene = "live_show_anchor";
        } else if (isInteractionUser()) {
            profileScene = "live_show_interaction";
        } else {
            profileScene = "live_show_audience";
        }
    }

    public final void setAssistant(String userId) {
        // On success the flag is flipped, not set to true, mirroring cancelAssistant; the isAdded
        // guard matters because tv_admin closes the card before the reply arrives.
        squareService.setAssistant(userId)
                .enqueue(new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> httpResponse) {
                        if (httpResponse.isSuccessful()) {
                            ToastUtils.show(R.string.assistants_set_success);
                            EventBus.getDefault().post(new RequestMyAssistantsEvent());

                            if (isAdded()) {
                                privilege.isAssistant = !privilege.isAssistant;
                                updateAssistantView();
                                updateManageMenu();
                            }
                        }

                        // The 403 check runs whether or not the call succeeded, reporting the raw
                        // response when permission is refused.
                        int code = httpResponse.getCode();
                        // 403=》无权限
                        if (code == 403) {
                            apiUtils.reportResponseError(httpResponse.getRawResponse());
                        }
                    }
                });
    }

    private void cancelAssistant(String userId) {
        // Same flow as setAssistant, but without any 403 reporting.
        squareService.deleteAssistant(userId)
                .enqueue(new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> params) {
                        if (params.isSuccessful()) {
                            EventBus.getDefault().post(new RequestMyAssistantsEvent());
                            ToastUtils.show(R.string.assistants_cancel_success);

                            if (isAdded()) {
                                privilege.isAssistant = !privilege.isAssistant;
                                updateAssistantView();
                                updateManageMenu();
                            }
                        }
                    }
                });
    }


    public final void updateAssistantView() {
        // 设置助理图标显示
        CommonUtils.setViewGone(mIvAssistant, !privilege.isAssistant);
        // 设置助理按钮
        if (liveType == 0) {
            setAssistantButton(privilege.isAssistant);
            // 设置主播菜单的文字颜色
            mTvAdmin.setTextColor(privilege.isAssistant ? 0xFF666666 : 0xFF333333);
        }
    }

    private void toggleChatBan() {
        // Unbanning applies at once; banning first asks for confirmation through the reused alert.
        if (privilege.chatBanned) {
            setChatBanned(false);
        } else {
            if (banConfirmDialog == null) {
                banConfirmDialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.ban_confirm)
                        .setPositiveButton(R.string.ok, (dialogInterface, which) -> onBanConfirmed(dialogInterface, which))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
            }
            banConfirmDialog.show();
        }
    }

    public final void onBanConfirmed(DialogInterface dialogInterface, int whichButton) {
        // The confirm button's listener; it only applies the ban.
        setChatBanned(true);
    }

    private void setChatBanned(boolean banned) {
        // Only the local flag changes here; the ban itself is left to subscribers of the event
        // carrying userId.
        privilege.chatBanned = banned;
        if (banned) {
            EventBus.getDefault().post(new BanUserChatEvent(userId));
            ToastUtils.show(R.string.ban_user_notice);
        } else {
            EventBus.getDefault().post(new UnBanUserCharEvent(userId));
            ToastUtils.show(R.string.unban_user_notice);
        }
    }

    public final void toggleAssistant() {
        // Chooses the request from the current flag, so the same action adds or removes the
        // assistant.
        if (privilege.isAssistant) {
            cancelAssistant(userId);
        } else {
            setAssistant(userId);
        }
    }

    public final void inviteJoint() {
        FragmentActivity activity = getLifecycleActivity();
        // Acts only in a publish host once the profile has loaded; the join helper reports the
        // outcome through the callback.
        if (user != null && activity instanceof LivePublishActivity) {
            LivePublishActivity publishActivity = (LivePublishActivity) activity;
            LiveJoinUtil.Companion.joinChecked(publishActivity, userId,
                    new JoinCallback() {
                        @Override
                        public void onFinish() {
                            // A finished join closes this card and any open contributors dialog.
                            dismissAllowingStateLoss();
                            LiveShowContributorsDialog.dismissIfShowing(publishActivity.getSupportFragmentManager());
                        }

                        @Override
                        public void onNotFound() {
                            // If the user has no live show, they are invited as audience;
                            // otherwise the joint is requested with their show id.
                            publishActivity.inviteAudience(user);
                        }

                        @Override
                        public void onLiveShow(@NotNull String liveShowId) {
                            publishActivity.requestLiveShowJoint(liveShowId, user);
                        }
                    },
                    squareService.getLiveShowByUserId(userId));
        }
        // The analytics event is sent on every tap, even when no invite was attempted.
        Analytics.trackEvent("UserProfileDialogInteractionRequest");
    }
}
