/*
 * Shows the signed-in user's "me" tab. It has a profile header, counters for recordings, live
 * groups, music videos and short videos, income, diamond balance, level, a contributor preview,
 * and two invitation rows. When onShow runs with the service injected, it first paints values
 * cached in AppPreferences, DanmakuSettings, UserSession and Realm, then requests the profile from
 * SquareService. A successful reply repaints the views and is written back into those same stores,
 * so the next show starts from it. EventBus handlers on the main thread patch the profile, balance
 * and red points in between. Vertical scroll offsets are forwarded, negated, to a hosting
 * MainActivity.
 */
package com.obnetix.app.ui.main;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.LogoutManager;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.CashInvitationRemindEvent;
import com.obnetix.app.DanmakuSettings;
import com.obnetix.app.Logger;
import androidx.annotation.Nullable;
import com.obnetix.app.NewYearTheme;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.R;
import io.realm.Realm;
import com.obnetix.app.RealmResultList;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.UserProfileUpdateEvent;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.WebUrls;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.NewFollowersEvent;
import com.obnetix.app.model.data.user.MyProfile;
import com.obnetix.app.model.data.user.MyProfileResult;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.CashInvitationConfig;
import com.obnetix.app.model.db.Contributor;
import com.obnetix.app.model.db.UserInvitationCodeSetting;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.RouteActivity;
import com.obnetix.app.ui.custom.CircleImageGroupView;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.UserProfile;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity;
import com.obnetix.app.ui.mv.MyMusicVideosActivity;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.profile.MyProfileMainActivity;
import com.obnetix.app.ui.profile.MyRecordingShowsActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.shortvideo.view.MyShortVideosActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {

    /**
     * Container for the invitation-code row; showInvitation hides it whenever no
     * UserInvitationCodeSetting is available.
     */
    @BindView(R.id.ll_invitation) LinearLayout mLlInvitation;
    @BindView(R.id.invitation) SettingItem mInvitationItem;

    /**
     * Container for the cash-invitation row; updateCashInvitation shows it only when the first
     * AppConfigs row has a visible CashInvitationConfig.
     */
    @BindView(R.id.ll_cash_invitation) LinearLayout mLlCashInvitation;
    @BindView(R.id.cash_invitation) SettingItem mCashInvitation;

    @BindView(R.id.fl_profile_parent) FrameLayout mFlProfileParent;
    @BindView(R.id.scroll_view) ScrollView mScrollView;
    @BindView(R.id.user_profile) UserProfile mUserProfile;
    @BindView(R.id.my_recording_shows) SettingItem mMyRecordingShows;
    @BindView(R.id.my_live_groups) SettingItem mMyLiveGroups;
    @BindView(R.id.my_music_videos) SettingItem mMyMusicVideos;
    @BindView(R.id.my_short_videos) SettingItem mMyShortVideosItem;
    @BindView(R.id.my_level) SettingItem mMyLevel;
    @BindView(R.id.star_contributors) SettingItem mStarContributors;
    @BindView(R.id.star_contributors_preview) CircleImageGroupView mStarContributorsPreview;
    @BindView(R.id.my_extractable_income) SettingItem mExtractableIncome;
    @BindView(R.id.purchase) SettingItem mPurchase;
    /**
     * New-follower dot; its state is persisted under saved_have_new_followers, so
     * refreshFromLocalCache can restore it.
     */
    @BindView(R.id.red_point) ImageView mRedPoint;

    /**
     * Filled by the inject call in onCreate; onShow skips both refreshes while this is still null.
     */
    @Inject public SquareService mSquareService;

    /**
     * Opened in onCreate and closed in onDestroy; every invitation, app-config and contributor
     * query in this fragment goes through this instance on the main thread.
     */
    private Realm realm;
    /**
     * Last vertical offset seen by onScrollChanged, starting at 0; onShow pushes it to the
     * activity again each time the tab reappears.
     */
    private int scrollY = 0;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @OnClick({
            R.id.user_certification, R.id.setting, R.id.my_recording_shows,
            R.id.my_live_groups, R.id.star_contributors, R.id.my_music_videos,
            R.id.my_extractable_income, R.id.purchase, R.id.my_level, R.id.my_short_videos
    })
    public void onClick(View view) {
        // Each id in the OnClick list opens one screen, and a few also log an analytics event;
        // unknown ids fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.user_certification:
                SquareWebViewActivity.openUrl(getContext(), WebUrls.USER_CERTIFICATION_URL);
                break;

            case R.id.setting:
                SettingMainActivity.start(getContext());
                Analytics.onEvent(getContext(), "ItemSettingClick");
                break;

            case R.id.purchase:
                PurchaseActivity.start(getContext());
                Analytics.logEvent(getContext(), "OpenPurchase", "type", "itemPurchase");
                break;

            case R.id.my_extractable_income:
                IncomeSummaryActivity.start(getContext());
                break;

            case R.id.my_recording_shows:
                MyRecordingShowsActivity.start(getContext());
                break;

            case R.id.my_live_groups:
                MyLiveGroupsActivity.start(getContext());
                break;

            case R.id.my_music_videos:
                MyMusicVideosActivity.start(getContext());
                break;

            case R.id.my_short_videos:
                MyShortVideosActivity.Companion.start(getContext());
                break;

            case R.id.star_contributors:
                // Opens the contributor list for the signed-in user's own id, not for a viewed
                // profile.
                ContributorsActivity.start(getContext(), UserSession.getInstance().getUserId());
                Analytics.logEvent(getContext(), "ProfileContributorClick", "from", "me");
                break;

            case R.id.my_level:
                SquareWebViewActivity.openUrl(getContext(), WebUrls.MY_LEVEL_URL);
                Analytics.logEvent(getContext(), "CheckMyLevel", "from", "me");
                break;

            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // manager.
        View view = inflater.inflate(R.layout.fragment_main_me, container, false);
        ButterKnife.bind(this, view);
        // The tree observer fires for scrolls anywhere in the view tree, so onScrollChanged
        // filters by comparing this ScrollView's offset.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> onScrollChanged());
        return view;
    }

    private void onScrollChanged() {
        // The listener can still fire after the fragment has left its activity; without this
        // check, nothing would receive the offset.
        if (getActivity() == null) {
            return;
        }
        int newScrollY = mScrollView.getScrollY();
        // Skips repeated callbacks with an unchanged offset; for example, scrolling from 0 to 120
        // stores 120 and sends -120 to the activity once.
        if (scrollY == newScrollY) {
            return;
        }
        scrollY = newScrollY;
        syncScrollToActivity(-scrollY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Realm must be open before onViewCreated, because init reads invitation and config
        // rows from it.
        realm = Realm.getDefaultInstance();

        AppComponentHolder.getAppComponent().inject(this);

        // Registration here is paired with the unregister in onDestroy, so events are delivered
        // across the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Guarded so a Realm that is missing or already closed is not closed again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must be done first (onCreateView), because init touches the bound views and
        // paints the cached values at once.
        init();
    }

    @Override
    public void onShow() {
        super.onShow();

        // Reapplies the stored offset so the activity matches this fragment's scroll position
        // whenever the tab is shown again.
        syncScrollToActivity(-scrollY);

        // Cached values are painted first so the screen is filled before the asynchronous profile
        // reply arrives and overwrites them.
        if (mSquareService != null) {
            refreshFromLocalCache();
            loadMyProfile();
        }

        // The theme styling runs after the refreshes, so its colours and drawables replace the
        // defaults on every show while the theme is enabled.
        if (NewYearTheme.isEnabled()) {
            mUserProfile.applyLiveStyle();
            mScrollView.setBackgroundColor(0xFFFFFFFF);
            mFlProfileParent.setBackgroundResource(R.drawable.new_year_bg);
            mRedPoint.setImageResource(R.drawable.shape_circle_new_year_yellow_point);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserProfileUpdateEvent(UserProfileUpdateEvent event) {
        mUserProfile.bindUser(event.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBalanceSyncEvent(BalanceSyncEvent event) {
        updateBalance(event.balance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNewFollowersEvent(NewFollowersEvent event) {
        // Persisted before the view update so a later refreshFromLocalCache restores the same dot
        // state.
        AppPreferences.getInstance().putBoolean(
                R.string.saved_have_new_followers, event.haveNewFollowers);

        ViewUtils.setVisible(mRedPoint, event.haveNewFollowers);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCashInvitationRemindEvent(CashInvitationRemindEvent event) {
        // The flag is set before updateCashInvitation because that method reads it back to decide
        // on the dot; only onCashInvitationClick clears it.
        AppPreferences.getInstance().putBoolean(
                R.string.saved_show_cash_invitation_red_point, true);
        updateCashInvitation();
    }

    private void init() {
        mUserProfile.hideEditProfile();
        mUserProfile.setFollowVisible(false);
        mUserProfile.setAvatarOnClickListener(v -> onAvatarClick(v));

        refreshFromLocalCache();
    }

    private void onAvatarClick(View v) {
        MyProfileMainActivity.start(getContext());
    }

    private void loadMyProfile() {
        // Asynchronous request for the session user's profile; the callback runs later and may
        // find the fragment detached.
        mSquareService
                .getMyProfile(UserSession.getInstance().getUserId())
                .enqueue(new ResponseCallback<MyProfileResult>() {
                    @Override
                    public void onResponse(ApiResponse<MyProfileResult> response) {
                        // On success the views are bound and then the result is cached; caching
                        // still happens even if bindProfileResult returns early for lack of a
                        // context.
                        if (response.isSuccess()) {
                            MyProfileResult result = response.getResult();
                            bindProfileResult(result);
                            cacheProfileResult(result);
                        }
                        // Checked separately from success, so a 401 reply shows the forced-logout
                        // dialog with the server's message.
                        if (response.getCode() == 401) {
                            LogoutManager.getInstance().showForceLogOutDialog(getActivity(), response.getMessage());
                        }
                    }
                });
    }

    private void bindProfileResult(MyProfileResult result) {
        // A reply can arrive after detach; getString and the view updates below need a context.
        if (getContext() == null) {
            return;
        }

        MyProfile myProfile = result.myProfile;

        mUserProfile.bindUser(myProfile.getUserModel());
        mMyRecordingShows.setCurrentValue(String.valueOf(result.totalRecordingShowsCount));
        mMyLiveGroups.setCurrentValue(String.valueOf(result.totalLiveGroupsCount));
        mMyMusicVideos.setCurrentValue(String.valueOf(result.totalMusicVideosCount));
        mMyShortVideosItem.setCurrentValue(String.valueOf(result.totalShortVideosCount));
        mExtractableIncome.setCurrentValue(
                getString(R.string.income_num, myProfile.extractableIncome));

        updateBalance(myProfile.balance);

        mMyLevel.setCurrentValue(
                getString(R.string.level_count, myProfile.level));

        // A null invitorCode hides the invitation row, the same as when the cache holds none.
        showInvitation(result.invitorCode);
    }

    private void refreshFromLocalCache() {
        // Every value here comes from local stores, with no network call, so init and onShow can
        // call it before loadMyProfile answers.
        updateCashInvitation();
        //邀请码相关，优先本地缓存显示
        showInvitation(getInvitationCodeSetting());
        boolean haveNewFollower = AppPreferences.getInstance().getBoolean(
                R.string.saved_have_new_followers, false);

        ViewUtils.setVisible(mRedPoint, haveNewFollower);

        mUserProfile.bindUser(UserSession.getInstance().getUser());

        // Counters default to 0 when nothing was cached yet, for example on first launch.
        int totalRecordingShowsCount = AppPreferences.getInstance().getInt(
                R.string.saved_recording_shows_count, 0);
        mMyRecordingShows.setCurrentValue(String.valueOf(totalRecordingShowsCount));

        int totalMusicVideosCount = AppPreferences.getInstance().getInt(
                R.string.saved_total_music_videos_count, 0);
        mMyMusicVideos.setCurrentValue(String.valueOf(totalMusicVideosCount));
        int totalShortVideosCount = AppPreferences.getInstance().getInt(
                R.string.saved_total_short_videos_count, 0);
        mMyShortVideosItem.setCurrentValue(String.valueOf(totalShortVideosCount));

        int totalLiveGroupsCount = AppPreferences.getInstance().getInt(
                R.string.saved_total_live_groups_count, 0);
        mMyLiveGroups.setCurrentValue(String.valueOf(totalLiveGroupsCount));

        mExtractableIncome.setCurrentValue(
                getString(R.string.income_num, DanmakuSettings.getExtractableIncome()));

        updateBalance(DanmakuSettings.getBalance());

        // -1 marks "no level cached"; in that case the level row keeps whatever text it already
        // had.
        int myLevel = AppPreferences.getInstance().getInt(R.string.saved_my_level_integer, -1);
        if (myLevel != -1) {
            mMyLevel.setCurrentValue(getString(R.string.level_count, myLevel));
        }

        // Only the contributor preview is skipped when the Realm is missing or closed; the steps
        // above still ran.
        if (realm == null || realm.isClosed()) {
            return;
        }

        // All stored Contributor rows are handed to the preview widget as one live result list.
        RealmResultList<Contributor> contributors = realm.where(Contributor.class).findAll();
        mStarContributorsPreview.setContributors(contributors);
    }

    private void cacheProfileResult(MyProfileResult result) {
        MyProfile myProfile = result.myProfile;

        // Replacing the session user lets the next refreshFromLocalCache bind the fresh profile
        // through UserSession.
        UserSession.getInstance().setUser(myProfile.getUserModel());

        AppPreferences.getInstance().putInt(
                R.string.saved_recording_shows_count, result.totalRecordingShowsCount);
        AppPreferences.getInstance().putInt(
                R.string.saved_total_music_videos_count, result.totalMusicVideosCount);
        AppPreferences.getInstance().putInt(
                R.string.saved_total_live_groups_count, result.totalLiveGroupsCount);
        AppPreferences.getInstance().putInt(
                R.string.saved_total_short_videos_count, result.totalShortVideosCount);

        DanmakuSettings.setBalance(myProfile.balance);
        DanmakuSettings.setExtractableIncome(myProfile.extractableIncome);

        // Saved as an int so the -1 sentinel read in refreshFromLocalCache is replaced after the
        // first successful load.
        AppPreferences.getInstance().putInt(
                R.string.saved_my_level_integer, result.myProfile.level);
        AppPreferences.getInstance().putBoolean(
                R.string.saved_notify_when_following_live_start, result.receiveLiveShowPush);

        AppPreferences.getInstance().putInt(
                R.string.saved_account_security_score, result.accountSecurityScore);

        // Writes the invitation setting to Realm; a null value clears any stored one, so the next
        // cache read hides the row.
        saveInvitationCode(result.invitorCode);
    }

    public void saveInvitationCode(final UserInvitationCodeSetting invitationCodeSetting) {
        if (realm == null || realm.isClosed()) {
            return;
        }
        // Runs the write synchronously on this Realm; any failure is passed to Logger.e instead of
        // being thrown.
        realm.executeTransaction(
                r -> writeInvitationCode(invitationCodeSetting, r),
                (Realm.Transaction.OnError) Logger::e
        );
    }

    private static void writeInvitationCode(
            final UserInvitationCodeSetting invitationCodeSetting, final Realm realm) {
        // Delete-then-insert keeps at most one row, which is why getInvitationCodeSetting only
        // reads index 0.
        realm.where(UserInvitationCodeSetting.class).findAll().deleteAllFromRealm();
        if (invitationCodeSetting != null) {
            realm.copyToRealmOrUpdate(invitationCodeSetting);
        }
    }

    private UserInvitationCodeSetting getInvitationCodeSetting() {
        RealmResultList<UserInvitationCodeSetting> results =
                realm.where(UserInvitationCodeSetting.class).findAll();
        // An empty table yields null, which showInvitation turns into a hidden row.
        if (!results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    public void showInvitation(final UserInvitationCodeSetting invitationCodeSetting) {

        if (invitationCodeSetting == null) {
            mLlInvitation.setVisibility(View.GONE);
        } else {
            mLlInvitation.setVisibility(View.VISIBLE);
            // Fixed ARGB colour, fully opaque, for the slogan text.
            mInvitationItem.setCurrentValueColor(0xFFF5A623);
            mInvitationItem.setCurrentValue(invitationCodeSetting.getSlogan());
            // The listener captures this exact setting and is replaced on each call, so clicks
            // always use the latest one shown.
            mInvitationItem.setOnClickListener(v -> onInvitationClick(invitationCodeSetting, v));
        }
    }

    private void onInvitationClick(UserInvitationCodeSetting invitationCodeSetting, View view) {
        // The child fragment manager ties the dialog to this fragment; it receives the official
        // code from the captured setting.
        InvitationCodeInputDialog.show(
                getChildFragmentManager(), invitationCodeSetting.getOfficialInvitationCode());
    }

    private CashInvitationConfig getCashInvitationConfig() {
        // Only the first AppConfigs row is consulted; with no rows the cash-invitation row is
        // hidden.
        RealmResultList<AppConfigs> results =
                realm.where(AppConfigs.class).findAll();
        if (!results.isEmpty()) {
            return results.get(0).getCashInvitationConfig();
        }
        return null;
    }

    private void updateCashInvitation() {
        CashInvitationConfig cashInvitationConfig = getCashInvitationConfig();
        boolean showRedPoint = AppPreferences.getInstance().getBoolean(
                R.string.saved_show_cash_invitation_red_point, false);

        // A missing config and a config whose visible flag is false both hide the row.
        if (cashInvitationConfig == null) {
            mLlCashInvitation.setVisibility(View.GONE);
        } else if (!cashInvitationConfig.getVisible()) {
            mLlCashInvitation.setVisibility(View.GONE);
        } else {
            mLlCashInvitation.setVisibility(View.VISIBLE);
            mCashInvitation.setSettingName(cashInvitationConfig.getText());
            // The style is reset before the dot state is applied, so a repeated refresh starts
            // from the same appearance.
            mCashInvitation.resetStyle();
            if (showRedPoint) {
                mCashInvitation.showRedPoint();
            } else {
                mCashInvitation.hideRedPoint();
            }

            // The click listener sits on the container row and captures the config read in this
            // call.
            mLlCashInvitation.setOnClickListener(v -> onCashInvitationClick(cashInvitationConfig, v));
        }
    }

    private void onCashInvitationClick(CashInvitationConfig cashInvitationConfig, View view) {
        // Opens the configured route, then clears the persisted flag and the dot, so later
        // refreshes keep it hidden until another remind event arrives.
        RouteActivity.openRoute(getActivity(), cashInvitationConfig.getUrl());
        AppPreferences.getInstance().putBoolean(R.string.saved_show_cash_invitation_red_point, false);
        mCashInvitation.hideRedPoint();
    }

    private void updateBalance(int balance) {
        // Also reached from the balance event and from the network reply, either of which can come
        // while detached.
        if (getContext() == null) {
            return;
        }
        mPurchase.setCurrentValue(
                getString(R.string.diamond_num, balance));
    }

    private void syncScrollToActivity(int scrollY) {
        FragmentActivity fragmentActivity = getActivity();
        // Only a MainActivity host receives the offset; any other host, or none, ends the call
        // here.
        if (fragmentActivity == null || !(fragmentActivity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fragmentActivity).syncScrollToActivity(scrollY);
    }
}
