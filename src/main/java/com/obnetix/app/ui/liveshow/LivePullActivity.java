/*
 * Runs the viewer side of a live-show room. It reads the launch intent, connects the room's
 * websocket, plays the pull stream through a LivePuller, and lets the viewer swipe between shows
 * taken from a sticky EventBus payload. onCreate runs parseIntent, init, handleJointInvitation,
 * refreshLiveShow, setupRoom and the overlays in that order. Every swipe or new intent goes
 * through switchLiveShow, which tears down the old room's PK, joint, player and socket state
 * before loading the next one. Socket events reach onRawMessageReceived, and stream messages reach
 * LivePullHandler; both dispatch to the live view, the audience joint controller and the widgets.
 * The exit path runs through confirm dialogs and a one-time swipe tutorial before finish.
 */
package com.obnetix.app.ui.liveshow;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.events.live.LiveShareEvent;
import com.obnetix.app.events.live.WebSocketGiftTextFrame;
import com.obnetix.app.events.live.WebSocketPackGiftTextFrame;
import com.obnetix.app.model.data.broadcast.FansClubsBroadcast;
import com.obnetix.app.model.data.broadcast.FansClubsPayloadInfo;
import com.obnetix.app.model.data.broadcast.NobleLevelUpBroadcast;
import com.obnetix.app.model.data.broadcast.UserNobleLevelUpInfo;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.gift.DoodleGiftRequest;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.joint.EstablishedJointSync;
import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;
import com.obnetix.app.model.data.joint.LiveJointBaseResult;
import com.obnetix.app.model.data.joint.audience.AudienceRequestPrivilege;
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveShowConfig;
import com.obnetix.app.model.data.liveshow.LiveShowReward;
import com.obnetix.app.model.data.liveshow.LiveShowRewardGuide;
import com.obnetix.app.model.data.liveshow.LiveShowStatusResponse;
import com.obnetix.app.model.data.liveshow.LiveShowWithBehavior;
import com.obnetix.app.model.data.newbieguides.LiveNewbieBanner;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyPayloadInfo;
import com.obnetix.app.model.data.timerluckymoney.gift.TimingGiftLuckyMoneyPayloadInfo;
import com.obnetix.app.model.data.tracker.BehaviorTrack;
import com.obnetix.app.model.data.tracker.BehaviorValueTip;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.voicechat.VoiceChatStatus;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.custom.live.view.LivePullHintPresenter;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog;
import com.obnetix.app.ui.incomerank.liveshow.LiveShowIncomeRankDialog;
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteTopViewManager;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.invite.photo.InviteAudienceJointApplyPhotoDetailDialog;
import com.obnetix.app.ui.liveshow.pk.PkOppositeVideoManager;
import com.obnetix.app.ui.media.SwitchPagerChangeListener;
import com.obnetix.app.ui.media.swipe.LiveShowPullMainHolderView;
import com.obnetix.app.ui.media.swipe.LiveSwitchAdapter;
import com.pelmebex.bidding.AccompanyPlayer;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.AudioCallback;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.EventCallback;
import com.pelmebex.bidding.FansClubsEvent;
import com.pelmebex.bidding.ImageLoader5;
import com.obnetix.app.events.live.FollowEvent;
import com.bumptech.glide.Glide;
import com.pelmebex.bidding.InviteAudienceJointApplyEvent;
import com.pelmebex.bidding.JointApplyPresenter;
import com.pelmebex.bidding.JointItem;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.KtvAccompanyController;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.LiveShowCallback;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.LivePullJointController;
import com.pelmebex.bidding.LivePuller;
import com.pelmebex.bidding.LivePullActivityExitEvent;
import com.pelmebex.bidding.LiveShowSwitchPayload;
import com.pelmebex.bidding.SendToUserHost;
import com.pelmebex.bidding.Switchable;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.LyricController;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.NewbieGuidesLuckyMoneyController;
import com.pelmebex.bidding.NotificationHelper;
import com.pelmebex.bidding.ParseCallback;
import com.pelmebex.bidding.PkLiveController;
import com.pelmebex.bidding.PlayerStateListener;
import com.pelmebex.bidding.RouteGiftDialogEvent;
import com.pelmebex.bidding.RxTransformers;
import com.neovisionaries.ws.client.WebSocket;
import com.pelmebex.bidding.TapGestureDetector;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.TuneControl;
import com.pelmebex.bidding.VoiceSendCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the widget, event, voice, parse, audio, player, gift and send-to-user callbacks, so
 * the views and dialogs it builds can call back into the room without holding other references.
 */
@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class LivePullActivity extends LiveBaseActivity implements LiveWidgetsView.WidgetsCallback, EventCallback, VoiceSendCallback, ParseCallback,
        AudioCallback, PlayerStateListener, GiftBaseDialog.GiftSendListener, SendToUserHost {

    // 3 × 60 × 1000 = 180,000 ms. After this long in one room, onExitRequested offers the
    // follow-and-quit dialog instead of leaving straight away.
    public static final int SHOW_FOLLOW_DELAY_MS = 3 * 60 * 1000;
    // Play type passed with every pull URL. playStream hands it to the player's same-source check
    // and start call.
    public static final int PLAY_TYPE_PULL = 1;
    // Result extra holding the id of the show the viewer was on. setLeaveResult refreshes it on
    // every switch, so the caller learns the last room, not the first.
    public static final String EXTRA_KEY_LEAVE_SHOW_ID = "com.obnetix.app.EXTRA_KEY_LEAVE_SHOW_ID";
    public static final String EXTRA_KEY_RECOMMENDATION_SESSION_ID = "com.obnetix.app.EXTRA_KEY_RECOMMENDATION_SESSION_ID";
    public static final String EXTRA_KEY_RECOMMENDATION_BEHAVIOR_TRANSPARENT = "com.obnetix.app.EXTRA_KEY_RECOMMENDATION_BEHAVIOR_TRANSPARENT";
    // Invitation extras read by handleJointInvitation. The timestamp defaults to the current time
    // when an invitation arrives without one.
    public static final String EXTRA_KEY_ANCHOR_JOINT_INVITATION_APPLY = "com.obnetix.app.EXTRA_KEY_ANCHOR_JOINT_INVITATION_APPLY";
    public static final String EXTRA_KEY_SHOW_JOINT_DIALOG_TIMESTAMP = "com.obnetix.app.EXTRA_KEY_SHOW_JOINT_DIALOG_TIMESTAMP";

    @BindView(R.id.fl_parent)
    public FrameLayout mFlParent;
    @BindView(R.id.view_pager)
    LiveSwitchViewPager mSwitchViewPager;
    // Built in onCreate before ButterKnife.bind. It owns the video view, cover image, lyric view
    // and containers that the player, PK and joint components are built from.
    public LiveShowPullMainHolderView holderView;
    public LivePuller player;

    // Audience joint controller. Its hasJoints result blocks swiping, the tutorial and plain exit,
    // and hasPublishItem marks the viewer as the one publishing.
    public LivePullJointController jointManager2;
    public LivePullHintPresenter liveOverlay;
    public JointApplyPresenter jointInviteBar;
    public LiveChatInviteTopViewManager chatInviteTopView;

    public LiveWidgetsView widgetsView;
    // Set once the end summary is added and cleared on each switch. While true, onResume skips the
    // socket reconnect and the exit path skips the follow dialog and tutorial.
    public boolean summaryShown = false;
    public NewbieGuidesLuckyMoneyController jointDialogManager;
    public KtvAccompanyController lyricController;
    public boolean isAssistantMode = false;
    // Created with the activity. It holds the activity only weakly, so queued stream messages do
    // not keep a destroyed room alive.
    public final LivePullHandler messageHandler = new LivePullHandler(this);
    @Nullable
    public String recommendationSessionId;
    @Nullable
    public JsonObject behaviorTransparent;
    @Nullable
    public String pullUrl;
    public TapGestureDetector touchHandler;
    // Page number of the switch list. loadLiveShowPage moves it forward before fetching and rolls
    // it back on failure.
    public int currentPosition = 1;
    // Upper page bound. loadLiveShowList resets it to 100, and an empty page lowers it to that
    // page number.
    public int maxPosition = 100;
    // Net sum of swipe directions from handleEvent. loadMoreIfNearEnd only fetches while it is
    // zero or positive.
    public int switchOffset = 0;
    // Sticky payload describing the swipeable list. While it is null, canSwipeLiveShows is false
    // and no page is fetched.
    @Nullable
    public LiveShowSwitchPayload liveShowPager;
    public LiveSwitchAdapter switchAdapter;
    // Shows the pager can switch between. The same instance is handed to LiveSwitchAdapter. It is
    // cleared and refilled by loadLiveShowList and appended to by loadLiveShowPage.
    public final List<LiveShow> liveShowList = new ArrayList<>();
    @Nullable
    public LiveShow currentLiveShow;

    // Does nothing when another playing activity exists, or when a live chat runs (after a toast).
    // The behaviour JsonObject travels as a string because the intent cannot carry it, and
    // parseIntent turns it back into an object.
    public static void startForResult(Fragment fragment, LiveShow liveShow, @Nullable String recommendationSessionId, @Nullable JsonObject behaviorTransparent, int requestCode, @Nullable String source) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (blockWhileChatting()) {
            return;
        }

        Intent intent = createIntent(fragment.getContext(), liveShow);
        intent.putExtra(EXTRA_KEY_RECOMMENDATION_SESSION_ID, recommendationSessionId);
        if (behaviorTransparent != null) {
            intent.putExtra(EXTRA_KEY_RECOMMENDATION_BEHAVIOR_TRANSPARENT, behaviorTransparent.toString());
        }
        intent.putExtra("extra_enter_live_source", source);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Intent createIntent(Context context, LiveShow liveShow) {
        // Builds the intent with no source, so getSourceTag returns null for rooms opened this
        // way.
        return LivePullActivity.tooSimple(context, liveShow.id, liveShow.pullUrl, liveShow.creator, null);
    }

    // Chooses one of three paths. If a tutorial is on screen, it is removed and the viewer stays.
    // On a first exit with no summary and no joint, the tutorial is shown once. Otherwise the room
    // is cleared and the activity exits.
    private void showSwitchTutorialOrNext() {
        boolean hasShown = AppPreferences.getInstance().getBoolean(R.string.saved_tutorial_switch_live_show_has_shown, false);
        View view = mFlParent.findViewById(R.id.fl_parent_tutorial_switch_live_show);
        if (view != null) {
            mFlParent.removeView(view);
        } else if (!hasShown && !summaryShown && !jointManager2.hasJoints()) {
            AppPreferences.getInstance().putBoolean(R.string.saved_tutorial_switch_live_show_has_shown, true);
            View tutorialView = getLayoutInflater().inflate(R.layout.tutorial_switch_live_show, mFlParent, false);
            mFlParent.addView(tutorialView);
            tutorialView.setOnClickListener(LivePullActivity::dismissTutorial);
        } else {
            clearRoomState();
            onLiveExitRequested();
        }
    }

    /** The first room loads its gift and lucky money data here; a switch loads them in switchLiveShow. */
    public final void setupRoom() {
        loadGiftData();
    }

    /** Drops what belongs to the room being left: the PK mute states and the gift counting banners. */
    public final void clearRoomState() {
        clearPkMuteStates();
        giftCountingStore.banners.clear();
    }

    // The checks run in priority order: an active joint asks to hang up first. A stay over 180,000
    // ms, with no summary, a visible audience count and loaded show info, offers follow-and-quit.
    // Any other case goes to the tutorial check. Every button that continues ends in
    // showSwitchTutorialOrNext.
    private void onExitRequested() {
        if (jointManager2.hasJoints()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.joint_close_confirm_audience)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, this::onJointCloseConfirmed)
                    .show();
        } else if (System.currentTimeMillis() - getEnterTime() > SHOW_FOLLOW_DELAY_MS
                && !summaryShown && widgetsView.hasAudienceCount() && liveView.getLiveShowInfo() != null) {
            Analytics.logEvent("LiveShowFollowAlertDialogShown");
            new SquareAlertDialogBuilder(this)
                    .setTitleRes(R.string.alert_quit_live_show)
                    .setContentRes(R.string.alert_quit_live_show_sub)
                    .setShowCloseButton()
                    .setPositiveButtonRes(R.string.follow_and_quit, this::onFollowAndQuit)
                    .setNegativeButton(R.string.quit_directly, this::onQuitDirectly)
                    .show();
        } else {
            showSwitchTutorialOrNext();
        }
    }

    // Cancels the viewer's published joint before exit continues. The dialog's negative button is
    // null, so it only closes the dialog.
    private void onJointCloseConfirmed(DialogInterface dialog, int which) {
        jointManager2.cancelPublishJoint();
        showSwitchTutorialOrNext();
    }

    private void onFollowAndQuit(View view) {
        liveView.followAnchor();
        Analytics.logEvent("LiveShowFollowAlertPositiveButtonClick");
        showSwitchTutorialOrNext();
    }

    private void onQuitDirectly(View view) {
        Analytics.logEvent("LiveShowFollowAlertNegativeButtonClick");
        showSwitchTutorialOrNext();
    }

    // Shows a toast as a side effect. Every static launcher calls this and returns early on true,
    // so no room opens during a live chat.
    public static boolean blockWhileChatting() {
        if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting);
            return true;
        }
        return false;
    }

    // Click handler for the clear-screen tutorial. It removes the view from whatever parent holds
    // it and does nothing once it is detached.
    private static void detachView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    // Click handler for the swipe tutorial. The overlay removes itself, so the next back press
    // goes through onExitRequested again.
    private static void dismissTutorial(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // Called from onDestroy. It stops the player and video view, drops joints, cancels the invite
    // bars and removes every pending handler message, so no stream message is handled after
    // teardown.
    private void releaseResources() {
        if (player != null) {
            player.release();
        }
        TXCloudVideoView videoView = holderView.mVideoView;
        if (videoView != null) {
            videoView.onDestroy();
        }
        if (jointManager2 != null) {
            jointManager2.clearJoints();
        }
        widgetsView.mLiveLoadingView.stopAnimation();
        // A null token removes all callbacks and messages of any kind from this handler.
        messageHandler.removeCallbacksAndMessages(null);
        if (jointDialogManager != null) {
            jointDialogManager.release();
        }
        if (lyricController != null) {
            lyricController.reset();
        }
        if (jointInviteBar != null) {
            jointInviteBar.cancel();
        }
        if (chatInviteTopView != null) {
            chatInviteTopView.cancel();
        }
    }

    @Nullable
    public final KtvAccompanyController getActiveLyricController() {
        return (jointManager2.hasJoints() && jointManager2.hasPublishItem()) ? lyricController : null;
    }

    // Created lazily on first call and bound to the holder's lyric view. getActiveLyricController
    // never creates it, so it stays null until something calls this.
    public KtvAccompanyController getOrCreateLyricController() {
        if (lyricController == null) {
            lyricController = new KtvAccompanyController(this, holderView.mLyricView, null);
        }
        return lyricController;
    }

    // Runs at most once per room because of summaryShown. switchLiveShow resets the flag and
    // detaches the summary view, so the next room can show its own.
    private void showLiveSummary() {
        if (summaryShown) {
            return;
        }
        summaryShown = true;
        LiveSummaryView summary = getSummary();
        holderView.mFlLiveShowParent.addView(summary);
        summary.loadEndSummary();
        switchAdapter.hideCurrentCover();
    }

    // Schedules the follow guide for the current live view and starts the delayed clear-screen
    // tutorial check.
    private void initOverlayAndTutorials() {
        liveOverlay.scheduleFollowGuide(liveView);
        showClearScreenTutorialDelayed();
    }

    // The order matters. initLiveComponents must come before loadLiveShowList, because
    // updateSwipeEnabled reads jointManager2. initPkModules needs the widgets, and playback comes
    // last so the player, views and pullUrl from parseIntent all exist.
    private void init() {
        // Cancels the notification whose id is derived from this show's id, so a notification for
        // the room being opened is removed.
        NotificationHelper.cancelNotification(this, CommonUtils.parseNotifyId(liveShowId));
        initPlayer();
        initLiveComponents();
        loadLiveShowList();
        initSwitchPager();
        initPkModules();
        loadCoverImage();
        playCurrentStream();
    }

    // The names stand as they are: pkController gets the opposite-video manager and jointManager
    // gets the PK controller. Both are built on the holder's containers and are cleared in
    // switchLiveShow.
    public final void initPkModules() {
        pkController = new PkOppositeVideoManager(this, holderView.mFlVideoParent, holderView.mFlLiveShowParent);
        jointManager = new PkLiveController(this, holderView.mPKStickyViewsContainer, widgetsView.mPKVSContainer);
    }

    // Wires the live view to the widgets and sets audience source 1. The creator extra is
    // optional; createPullIntent does not add it, and then the live view keeps no creator.
    private void initLiveComponents() {
        widgetsView = holderView.mWidgetsView;
        widgetsView.initContent();
        liveView = getLiveView();
        liveView.setWidgets(widgetsView);
        liveView.setAudienceSource(1);
        BaseUser creator = getIntent().getParcelableExtra("com.obnetix.app.EXTRA_KEY_LIVE_CREATOR");
        if (creator != null) {
            liveView.setCreator(creator);
        }
        liveView.resetState();

        // Every touch on the widgets is also offered to handleAdditionalTouch, which forwards it
        // to the PK sticky views only while a joint is active.
        widgetsView.setAdditionalTouchListener(this::handleAdditionalTouch);

        jointDialogManager = new NewbieGuidesLuckyMoneyController(this, widgetsView);
        liveOverlay = new LivePullHintPresenter(this, widgetsView);

        liveView.clearLuckyMoney();
        jointManager2 = new LivePullJointController(this, widgetsView, liveView);
        jointInviteBar = new JointApplyPresenter(this, mFlParent);
        chatInviteTopView = new LiveChatInviteTopViewManager(this, mFlParent);
        touchHandler = new TapGestureDetector(this, liveView.getSquareService());
    }

    private void handleAdditionalTouch(MotionEvent ev) {
        boolean jointActive = isJointActive();
        if (jointActive) {
            holderView.mPKStickyViewsContainer.dispatchTouchEvent(ev);
        }
    }

    // Source 0 opens the photo detail dialog with the intent's timestamp, and source 1 calls
    // stopJointRequest. Any other source is ignored. onCreate and onNewIntent both call this, so
    // each delivered intent with an invitation is handled once.
    public final void handleJointInvitation() {
        if (getIntent().hasExtra(EXTRA_KEY_ANCHOR_JOINT_INVITATION_APPLY)) {
            InviteAudienceJointApply jointInvitationApply = getIntent().getParcelableExtra(EXTRA_KEY_ANCHOR_JOINT_INVITATION_APPLY);
            if (jointInvitationApply != null) {
                int source = jointInvitationApply.source;
                if (source == 0) {
                    long timestamp = getIntent().getLongExtra(EXTRA_KEY_SHOW_JOINT_DIALOG_TIMESTAMP, System.currentTimeMillis());
                    InviteAudienceJointApplyPhotoDetailDialog.Companion.
                            show(getSupportFragmentManager(), jointInvitationApply, timestamp);
                } else if (source == 1) {
                    stopJointRequest();
                }
            }
        }
    }

    // Delegates to the joint controller's applyForAudienceJoint. handleJointInvitation calls this
    // when the invitation's source is 1.
    public void stopJointRequest() {
        jointManager2.applyForAudienceJoint();
    }

    // Shown once per install: the flag is stored before the hint is shown. The argument 7 is
    // passed to the widgets as it stands.
    public void showRewardsHint() {
        if (!AppPreferences.getInstance().getBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_rewards_hint, false)) {
            AppPreferences.getInstance().putBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_rewards_hint, true);
            widgetsView.showRewardHint(7);
        }
    }

    public void refreshGiftPanel() {
        liveView.clearLuckyMoney();
    }

    // The start index is the adapter's container count × 1000 × 2. For example, 3 containers give
    // 6000. This leaves thousands of pages on each side before the pager reaches index 0.
    private void initSwitchPager() {
        switchAdapter = new LiveSwitchAdapter(this, mSwitchViewPager, liveShowList, holderView);

        int initialIndex = switchAdapter.getContainerCount() * 1000 * 2;
        mSwitchViewPager.setAdapter(switchAdapter);
        mSwitchViewPager.setCurrentItem(initialIndex, false);
        mSwitchViewPager.setOnPageChangeListener(new SwitchPagerChangeListener(switchAdapter, initialIndex));

        switchAdapter.setCurrentPosition(initialIndex);
        switchAdapter.hideCurrentCover();
        // Periodic status sync and neighbour covers start only when swiping is possible at
        // creation. The covers come from the switchables one position before and one after the
        // main holder.
        if (canSwipeLiveShows()) {
            startPeriodicSync();
            switchAdapter.updateNeighborCovers(switchAdapter.findSwitchable(switchAdapter.findMainHolderIndex() - 1, false),
                    switchAdapter.findSwitchable(switchAdapter.findMainHolderIndex() + 1, true));
        }
        updateSwipeEnabled();
    }

    // Returns early if the activity is destroyed or the id is empty. The same id only triggers a
    // debug toast and still reloads. The old room is torn down first, and the new id is set before
    // the socket, player and gift data start again.
    public final void switchLiveShow(final String liveShowId, String pullUrl, @Nullable JsonObject behaviorTransparent) {
        if (isActivityDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(liveShowId)) {
            return;
        }
        if (liveShowId.equals(this.liveShowId)) {
            ToastUtils.showDebugToast("same Live Show !");
        }

        LiveShowIncomeRankDialog.Companion.dismiss(getSupportFragmentManager());
        luckyMoneyTimeMillis = 0L;
        liveOverlay.hideAllHints();
        jointManager.clearPk();
        pkController.hide();
        liveView.stopLive();
        touchHandler.reset();
        jointManager2.resetJoints();
        // Must run before setLiveShowId. leaveLiveShow calls trackStayDuration, which logs against
        // the old id and the old enter time.
        leaveLiveShow();
        setLiveShowId(liveShowId);

        this.pullUrl = pullUrl;
        this.behaviorTransparent = behaviorTransparent;
        // Stops the old stream first. Otherwise playStream's isPlaying and same-source check could
        // leave the old URL running.
        player.stopPlay(false);
        connectWebSocket(ApiUtils.getKeepAliveUrl(this.liveShowId, getSourceTag()));
        clearRoomState();
        refreshLiveShow();
        jointDialogManager.reset();
        playCurrentStream();
        // Resets the enter time after the new stream starts, so the 180,000 ms follow-dialog clock
        // and the stay tracking count from this switch.
        markEnterTime();

        summaryShown = false;
        View view = getSummary();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        // Refreshes the status of the shows around the new index. updateLiveShowStatus then
        // recomputes swipe permission.
        preloadNearbyStatus();

        AppPreferences.clearGiftSelection();
        loadMoreIfNearEnd();
        setLeaveResult();
        loadGiftData();
    }

    // Called from parseIntent and each switch with RESULT_OK. The last call wins, so the caller
    // always receives the show being watched at exit.
    public final void setLeaveResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_KEY_LEAVE_SHOW_ID, liveShowId);
        setResult(RESULT_OK, data);
    }

    public void updateSwipeEnabled() {
        mSwitchViewPager.setSwipeEnabled(canSwipeLiveShows());
    }

    // Requires the sticky payload, at least two shows and no active joint. For example, a one-show
    // list or a running joint keeps the pager locked.
    public final boolean canSwipeLiveShows() {
        return liveShowPager != null && liveShowList.size() > 1 && !jointManager2.hasJoints();
    }

    // Fetches the next page once the current live show is one of the last two in the list.
    public final void loadMoreIfNearEnd() {
        if (liveShowList.size() > 1 && canSwipeLiveShows()) {
            // Also requires a fetchable payload, a page no higher than maxPosition and a net swipe
            // of zero or forward. Swiping back past the entry show stops paging.
            if (liveShowPager != null && liveShowPager.isFetchable() && currentPosition <= maxPosition && switchOffset >= 0) {
                // Checks only the last two indices, comparing by identity. With 10 shows, the
                // current show at index 8 or 9 requests page currentPosition + 1.
                for (int i = liveShowList.size() - 1; i >= liveShowList.size() - 2; i--) {
                    if (liveShowList.get(i) == currentLiveShow) {
                        loadLiveShowPage(currentPosition + 1);
                        return;
                    }
                }
            }
        }
    }

    // Reads the sticky payload without removing it, so a later onNewIntent sees it again. It
    // resets maxPosition to 100 and refills the list. With no payload the list stays empty and
    // swiping is disabled.
    public final void loadLiveShowList() {
        liveShowPager = EventBus.getDefault().getStickyEvent(LiveShowSwitchPayload.class);
        maxPosition = 100;
        liveShowList.clear();
        if (liveShowPager != null) {
            currentPosition = liveShowPager.getSwitchIndex();
            liveShowList.addAll(liveShowPager.getSwitchList());
        }
        updateSwipeEnabled();
    }

    public boolean isJointRunning() {
        return jointManager2.hasPublishItem();
    }

    public void onJointParametersReady(String jointId, String pullUrlInJoint, String audienceJointPublishUrl, int requestType) {
        jointManager2.addPublishJoint(jointId, pullUrlInJoint, audienceJointPublishUrl, requestType);
    }

    public void showNewbieGuide() {
        jointDialogManager.showNextGuide();
    }

    public void removeInviteApply(String jointId) {
        liveView.removeInviteApply(jointId);
    }

    // Reads the extras inside a try. On any exception it reports the extras, shows a toast,
    // finishes and returns before the socket connects. Behaviour JSON errors never reach this
    // catch, because parseBehaviorJson handles them.
    public final void parseIntent() {
        try {
            Intent intent = getIntent();

            pullUrl = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_PULL_URL");
            liveShowId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID");

            recommendationSessionId = intent.getStringExtra(EXTRA_KEY_RECOMMENDATION_SESSION_ID);
            behaviorTransparent = parseBehaviorJson(intent.getStringExtra(EXTRA_KEY_RECOMMENDATION_BEHAVIOR_TRANSPARENT));
        } catch (Exception e) {
            CommonUtils.reportIntentExtras(this, e);
            ToastUtils.showToast(R.string.data_error);
            finish();
            return;
        }
        setLiveShowId(liveShowId);
        connectWebSocket(ApiUtils.getKeepAliveUrl(liveShowId, getSourceTag()));
        setLeaveResult();
    }

    @Nullable
    public final JsonObject parseBehaviorJson(String behaviorJson) {
        if (behaviorJson == null) {
            return null;
        }
        try {
            return new JsonParser().parse(behaviorJson).getAsJsonObject();
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return null;
        }
    }

    public final void loadCoverImage() {
        if (liveView.getLiveShowInfo() != null) {
            ImageLoader5.loadPlaceholder(liveView.getLiveShowInfo().getUserPhotoUrl(), holderView.mIvCover, R.drawable.live_pull_holder);
        } else {
            ImageLoader5.loadPlaceholder("", holderView.mIvCover, R.drawable.live_pull_holder);
        }
    }

    public void playCurrentStream() {
        playStream(pullUrl, PLAY_TYPE_PULL);
    }

    // An empty or null URL is ignored. Otherwise playback restarts only when nothing plays or the
    // source differs. For example, onResume with the same URL already running leaves it alone.
    public void playStream(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean sameSource = player.isSameSource(url, playType, false);
        if (!player.isPlaying() || !sameSource) {
            player.startPullUrl(url, playType);
        }
    }

    // The timer tick argument is not used. The flag is stored before the overlay is added on top
    // of the parent, so the overlay appears once per install.
    private void showClearScreenTutorial(Long i) {
        AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_clear_screen_tutorial, true);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tutorial_clear_screen, null, false);
        view.setOnClickListener(LivePullActivity::detachView);
        mFlParent.addView(view);
    }

    // The 5-second timer is bound to the lifecycle, so a room closed sooner never shows the
    // overlay. The flag is only set when the overlay shows, so a later room retries.
    public final void showClearScreenTutorialDelayed() {
        if (!AppPreferences.getInstance().getBoolean(R.string.saved_has_shown_clear_screen_tutorial, false)) {
            Observable.timer(5L, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showClearScreenTutorial, Logger2::errorThrowable);
        }
    }

    // Linear search by id. If the id is missing, it returns the list size: for example, with 5
    // shows and an unknown id the result is 5.
    public final int indexOfLiveShow(String targetId) {
        int i = 0;
        while (i < liveShowList.size()) {
            if (liveShowList.get(i).getId().equals(targetId)) {
                break;
            }
            i++;
        }
        return i;
    }

    // currentPosition moves to the requested page before the fetch. A failure rolls it back to at
    // most page − 1: for example, a failed page 4 leaves 3, so the next attempt asks for 4 again.
    public final void loadLiveShowPage(final int page) {
        currentPosition = page;

        if (liveShowPager != null && liveShowPager.isFetchable()) {
            liveShowPager.fetchPage(page, squareService, RxTransformers.bindLifecycle(this), new LiveShowCallback() {

                @Override
                public void onSuccess(@NotNull List<? extends LiveShow> liveShows) {
                    // An empty page records its number as maxPosition. Once currentPosition passes
                    // that value, loadMoreIfNearEnd stops fetching.
                    if (liveShows.isEmpty()) {
                        maxPosition = page;
                    } else {
                        for (LiveShow liveShow : liveShows) {
                            // Skips shows already in the list (by equals) and the show being
                            // watched, so paging does not add duplicates of either.
                            if (!liveShowList.contains(liveShow) && !liveShow.id.equals(liveShowId)) {
                                liveShowList.add(liveShow);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    currentPosition = Math.min(currentPosition, page - 1);
                }
            });
        }
    }

    // The interval tick is not used; each tick only refreshes nearby show status.
    private void preloadLiveShows(Long i) throws Exception {
        preloadNearbyStatus();
    }

    // Emits immediately and then every 5 minutes until DESTROY. It is started once, from
    // initSwitchPager, and only when swiping was possible there.
    public final void startPeriodicSync() {
        Observable.interval(0L, 5L, TimeUnit.MINUTES).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::preloadLiveShows);
    }

    // Copies only the status onto the existing list objects. Shows missing from the response keep
    // their old status. Swipe permission is then recomputed.
    private void updateLiveShowStatus(HashMap<String, LiveShow> map) throws Exception {
        for (LiveShow liveShow : liveShowList) {
            LiveShow payload = map.get(liveShow.getId());
            if (payload != null) {
                liveShow.status = payload.status;
            }
        }
        updateSwipeEnabled();
    }

    // Keys the response by show id. If an id appears twice, the later entry replaces the earlier
    // one.
    private static HashMap<String, LiveShow> toLiveShowMap(LiveShowStatusResponse response) throws Exception {
        HashMap<String, LiveShow> list = new HashMap<>();
        for (LiveShow liveShow : response.getLiveShows()) {
            list.put(liveShow.id, liveShow);
        }
        return list;
    }

    // Refreshes the status of up to ten live shows on each side of the current one.
    public final void preloadNearbyStatus() {
        int index = indexOfLiveShow(liveShowId);
        List<String> ids = new ArrayList<>();
        int max = liveShowList.size();

        int start;
        int end;
        // With 21 or fewer shows, every show is asked once. With more, 21 ids run from index − 10
        // to index + 10, shifted by size so that modulo wraps: 30 shows at index 2 give 22–29,
        // then 0–12.
        if (max <= 21) {
            start = 0;
            end = max - 1;
        } else {
            start = index - 10 + max;
            end = index + 10 + max;
        }

        for (int j = start; j <= end; j++) {
            String id = liveShowList.get(j % max).getId();
            ids.add(id);
        }

        // An empty list gives start 0 and end −1, so the loop adds nothing and no request is sent.
        if (ids.isEmpty()) {
            return;
        }

        // The ids go out as one comma-separated string. The reply is mapped by id, and updates
        // stop once the activity's lifecycle ends.
        squareService.getLiveShowsStatus(TextUtils.join(",", ids))
                .compose(RxTransformers.bindLifecycle(this))
                .map(LivePullActivity::toLiveShowMap)
                .subscribe(this::updateLiveShowStatus, Logger2::errorThrowable);
    }

    public final void initPlayer() {
        player = new LivePuller(holderView.mVideoView);
        player.onAttachActivity(this);
        player.setPullListener(new LivePuller.PullListener() {
            @Override
            public void onStarted() {
                // The first frame hides the pager cover. The cover image is removed and its Glide
                // request cleared only while it is still attached, so later starts skip this.
                switchAdapter.hideCurrentCover();
                if (holderView.mIvCover.getParent() != null) {
                    Glide.with(LivePullActivity.this).clear(holderView.mIvCover);
                    holderView.mFlLiveShowParent.removeView(holderView.mIvCover);
                }
            }

            @Override
            public void onStopped() {
                liveOverlay.resetLoadingView();
            }

            @Override
            public void onMessage(String msg) {
                // Raw stream messages are queued on messageHandler, which was created with the
                // activity. handleStreamMessage then parses them there.
                messageHandler.sendStreamMessage(msg);
            }

            @Override
            public void onNetStatus2(Bundle status) {
                jointManager2.onVideoStatus(status);
            }

            @Override
            public void onHint(int hintStr, boolean showIvHint) {
                liveOverlay.updateLoadingState(hintStr, showIvHint);
            }

            @Override
            public String getEventPrefix() {
                // Read on each call, so after a switch the player's events carry the new show id.
                return liveShowId;
            }

            @Override
            public String getTag() {
                return "LiveSDKPull";
            }
        });
    }

    // Uses the same guards as the other launchers and starts without a result.
    // handleJointInvitation picks up the invitation and timestamp from the intent.
    public static void startWithJointInvite(Context context, InviteAudienceJointApply apply, LiveShow liveShow, long time) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (blockWhileChatting()) {
            return;
        }
        Intent intent = createIntent(context, liveShow);
        intent.putExtra(EXTRA_KEY_ANCHOR_JOINT_INVITATION_APPLY, apply);
        intent.putExtra(EXTRA_KEY_SHOW_JOINT_DIALOG_TIMESTAMP, time);
        context.startActivity(intent);
    }

    // Carries only the URL and id, with no creator and no source. Rooms opened with it have a null
    // source tag and no preset creator.
    public static Intent createPullIntent(Context context, String pullUrl, String liveId) {
        Intent intent = new Intent(context, LivePullActivity.class);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_PULL_URL", pullUrl);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID", liveId);
        return intent;
    }

    public static void startActivity(Context context, LiveShow liveShow, @Nullable String source) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (blockWhileChatting()) {
            return;
        }
        context.startActivity(tooYoung(context, liveShow, source));
    }

    public static void startActivity(Context context, Show show) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (blockWhileChatting()) {
            return;
        }
        context.startActivity(tooSimple(context, show.id, show.pullUrl, show.creator, null));
    }

    public static void start(Context context, String liveShowId, String pullUrl, BaseUser creator) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (blockWhileChatting()) {
            return;
        }
        context.startActivity(tooSimple(context, liveShowId, pullUrl, creator, null));
    }

    // The shared builder used by every launcher except createPullIntent. A null creator or source
    // is stored as given and read back as null.
    public static Intent tooSimple(Context context, String liveShowId, String pullUrl, BaseUser creator, @Nullable String source) {
        Intent intent = new Intent(context, LivePullActivity.class);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_PULL_URL", pullUrl);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID", liveShowId);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_CREATOR", creator);
        intent.putExtra("extra_enter_live_source", source);
        return intent;
    }

    public static Intent tooYoung(Context context, LiveShow liveShow, String source) {
        return tooSimple(context, liveShow.id, liveShow.pullUrl, liveShow.creator, source);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pull);
        SquareLifeManager.INSTANCE.stopOtherActivities(this);
        holderView = new LiveShowPullMainHolderView(this);
        ButterKnife.bind(this);
        parseIntent();
        init();
        handleJointInvitation();
        refreshLiveShow();
        setupRoom();
        initOverlayAndTutorials();
        markEnterTime();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            setIntent(intent);
            String newLiveShowId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID");
            String newPullUrl = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_PULL_URL");
            String behaviorJson = intent.getStringExtra(EXTRA_KEY_RECOMMENDATION_BEHAVIOR_TRANSPARENT);
            loadLiveShowList();
            currentLiveShow = null;
            switchLiveShow(newLiveShowId, newPullUrl, parseBehaviorJson(behaviorJson));
            handleJointInvitation();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            CrashReporter.reportException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!summaryShown && webSocketManager.shouldReconnect()) {
            webSocketManager.reconnectThrottled();
        }
        if (!player.isPlaying()) {
            playCurrentStream();
        }
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.logTimedEvent("LiveShowDuration", TimeUtils.secondsSince(getEnterTime()));
        releaseResources();
        EventBus.getDefault().post(new LivePullActivityExitEvent());
        AppPreferences.clearGiftSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowGiftDialogEvent(RouteGiftDialogEvent event) {
        widgetsView.showGiftTab(event.tabContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccompanySelectedEvent(ApplyEvent event) {
        if (jointManager2.hasJoints() && jointManager2.hasPublishItem()) {
            jointManager2.findPublishItem().syncAccompany(event.accompany);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent event) {
        if (event.visible) {
            mSwitchViewPager.setSwipeEnabled(false);
        } else {
            updateSwipeEnabled();
        }
    }

    // Consumes the invitation so that lower-priority subscribers do not receive it.
    @Subscribe(priority = 200, threadMode = ThreadMode.POSTING)
    public void handleInviteAudienceJointApplyEvent(InviteAudienceJointApplyEvent event) {
        // EventBus allows cancelEventDelivery only in POSTING mode, which is why this subscriber
        // uses that mode with priority 200.
        EventBus.getDefault().cancelEventDelivery(event);
        InviteAudienceJointApply inviteAudienceJointApply = event.inviteAudienceJointApply;
        // An invitation for this room goes to the live view. One for another room shows the top
        // bar only when the viewer is not jointing and the invitation asks to pop up.
        if (inviteAudienceJointApply.liveShowId.equals(liveShowId)) {
            liveView.showJointApply(inviteAudienceJointApply);
        } else {
            if (!isAudienceJointing() && inviteAudienceJointApply.autoPopup) {
                Analytics.logEvent("InteractionRequestBar");
                jointInviteBar.showInviteBar(inviteAudienceJointApply);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAudienceFollowEvent(FollowEvent event) {
        // Following logs a subscribe behaviour and unfollowing an unsubscribe one, each only when
        // canTrack holds.
        if (event.hasFollowed) {
            trackSubscribe();
        } else {
            trackUnsubscribe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFansClubsItemClickEvent(FansClubsEvent event) {
        // Closes the fans-club entry of that type. Type 2 is passed to the dialog as its boolean
        // flag.
        liveView.dismissFansClubs(event.getType());
        FansClubsAudienceDialog.Companion.show(getSupportFragmentManager(),
                getLiveRoomId(), event.getType() == 2, true, false);
    }

    // Each track method builds a BehaviorTrack with an event name, an optional value, the current
    // show id and the recommendation session, and only when canTrack holds.
    public final void trackSubscribe() {
        if (canTrack()) {
            new BehaviorTrack("subscribe", null, liveShowId, recommendationSessionId);
        }
    }

    public void trackUnsubscribe() {
        if (canTrack()) {
            new BehaviorTrack("unsubscribe", null, liveShowId, recommendationSessionId);
        }
    }

    public final void trackShare() {
        if (canTrack()) {
            new BehaviorTrack("share", null, liveShowId, recommendationSessionId);
        }
    }

    public void trackComment(String content) {
        if (canTrack()) {
            new BehaviorTrack("comment", content, liveShowId, recommendationSessionId);
        }
    }

    public void trackDanmaku(String content) {
        if (canTrack()) {
            new BehaviorTrack("danmaku", content, liveShowId, recommendationSessionId);
        }
    }

    public final void trackTip(int cost, int count) {
        if (canTrack()) {
            BehaviorValueTip tip = new BehaviorValueTip(cost, count);
            // The value is the Gson JSON of cost and count. For example, 5 gifts costing 10 each
            // arrive as cost 50 and count 5.
            new BehaviorTrack("tip", gson.toJson(tip), liveShowId, recommendationSessionId);
        }
    }

    // Checks the target show's own behaviour JSON rather than canTrack, and logs against the
    // target's id. Direction −1 is "up" and every other value is "down".
    public final void trackRoomScroll(Switchable switchModel, int direction) {
        if (switchModel instanceof LiveShowWithBehavior && !TextUtils.isEmpty(recommendationSessionId)) {
            LiveShowWithBehavior payload = (LiveShowWithBehavior) switchModel;
            if (payload.behaviorTransparent == null) {
                return;
            }
            String value = direction == -1 ? "up" : "down";
            new BehaviorTrack("room_scroll", value, payload.id, recommendationSessionId);
        }
    }

    public final void trackStayDuration() {
        // Seconds as a float: 2500 ms gives "2.5". Stays of one second or less are not logged.
        float duration = (System.currentTimeMillis() - getEnterTime()) / 1000f;
        if (duration > 1 && canTrack()) {
            new BehaviorTrack("stay", String.valueOf(duration), liveShowId, recommendationSessionId);
        }
    }

    // Both a non-empty session id and parsed behaviour JSON are required. Rooms opened without
    // recommendation data never track.
    public final boolean canTrack() {
        return !TextUtils.isEmpty(recommendationSessionId) && behaviorTransparent != null;
    }

    @Override
    public void onLiveShowLoaded(LiveShow showPayload) {
        String currentId = this.liveShowId;
        if (currentId != null && !showPayload.id.equals(currentId)) {
            return;
        }
        currentLiveShow = showPayload;
        if (TextUtils.isEmpty(pullUrl)) {
            pullUrl = showPayload.pullUrl;
            playCurrentStream();
        }
    }

    @Override
    public void onPkMuteChanged(boolean muted) {
        if (muted) {
            ToastUtils.showToast(R.string.pk_audience_mute_true);
        } else {
            ToastUtils.showToast(R.string.pk_audience_mute_false);
        }
    }

    @Override
    public void onOpenFansClubDialog() {
        FansClubsAudienceDialog.Companion.show(
                getSupportFragmentManager(), getLiveRoomId(), false, true, false);
    }

    @Override
    public String getCurrentId() {
        return liveShowId;
    }

    @Override
    public void handleEvent(Switchable liveShow, int direction) {
        switchOffset += direction;
        if (liveShow instanceof LiveShow) {
            LiveShow show = (LiveShow) liveShow;
            currentLiveShow = show;
            if (liveShow instanceof LiveShowWithBehavior) {
                LiveShowWithBehavior behavior = (LiveShowWithBehavior) liveShow;
                switchLiveShow(behavior.id, behavior.pullUrl, behavior.behaviorTransparent);
            } else {
                switchLiveShow(show.id, show.pullUrl, null);
            }
        }
        trackRoomScroll(liveShow, direction);
    }

    @Override
    @Nullable
    public AccompanyPlayer getSwitchPlayer() {
        KtvAccompanyController lyricController = getActiveLyricController();
        if (lyricController != null) {
            return lyricController.getAccompanyManager();
        }
        return null;
    }

    @Override
    public void onLiveExitRequested() {
        leaveLiveShow();
        if (!isDestroyedOrFinishing()) {
            finish();
        }
    }

    @Override
    public void onShareResult(@NonNull ShareAction shareAction, @NonNull @NotNull ShareWrapper shareWrapper) {
        String shareType = shareWrapper.shareType;
        if ("LiveShare".equals(shareType)
                || "NewbieShare".equals(shareType)
                || "LiveShareGuide".equals(shareType)) {
            sendJson(new LiveShareEvent(shareWrapper.shareMedia));
        }

        trackShare();
        jointDialogManager.tryShowFirstShareGuide();
    }

    /** GiftSendListener's banner scene (the decompile named it getDefaultMediaMode; the MV room's is 2). */
    @Override
    public int getGiftBannerType() {
        return 0;
    }

    @Override
    public int getMediaType() {
        return liveView.getMediaType();
    }

    @Override
    public void onClose() {
        player.flushLog();
    }

    @Override
    public void leaveLiveShow() {
        super.leaveLiveShow();
        trackStayDuration();
    }

    @Override
    public void onExitClicked() {
        onExitRequested();
    }

    @Override
    public void setAudioMute(boolean shouldMute) {
        player.setMute(shouldMute);
    }

    @Override
    public void setVolume(int volume) {
        player.setVolume(volume);
    }

    @Override
    public void stopLivePlay() {
        // The player can be null before initPlayer, so it is checked. Room state is cleared either
        // way.
        if (player != null) {
            player.stopPlay(false);
        }
        clearRoomState();
    }

    @Override
    public boolean isAudienceJointing() {
        if (jointManager2 == null) {
            return false;
        }
        return jointManager2.hasPublishItem();
    }

    @Override
    public List<? extends JointItem> getJointItems() {
        return jointManager2.getJoints();
    }

    @Nullable
    @Override
    public TuneControl getPlaybackController() {
        return getActiveLyricController();
    }

    @Nullable
    @Override
    public LyricController getLiveChatController() {
        return getActiveLyricController();
    }

    @Override
    public void onRecordAudio(int time, String audioFilePath) {
        if (isActivityDestroyed()) {
            return;
        }
        if (liveView != null && liveView.isLiveRunning()) {
            MultipartBody.Part part = ApiUtils.createFilePart("audio", new File(audioFilePath));
            squareService.createLiveShowVoiceChat(getLiveShowId(), part)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(LivePullActivity::onVoiceUploaded, e -> onVoiceChatFailed(time, audioFilePath, e));
        }
    }

    private static void onVoiceUploaded(ResponseBody responseBody) throws Exception {
    }

    private void onVoiceChatFailed(int time, String audioFilePath, Throwable throwable) throws Exception {
        // The error is reported with 403 passed as it stands. The broadcast waits on the room user
        // info request, which stops when the lifecycle ends.
        ErrorReporter.report(throwable, 403);
        VoiceChatBroadcast.generateMySelFailedVoiceChatBroadcast(
                squareService.getLiveShowRoomUserInfo(MyProfileStore.getUserId(), liveShowId)
                        .compose(RxTransformers.bindLifecycle(this)),
                time, audioFilePath, this::onVoiceChatBroadcast);
    }

    private void onVoiceChatBroadcast(VoiceChatBroadcast broadcast) {
        liveView.handleVoiceChatBroadcast(broadcast);
    }

    public boolean isAssistant() {
        return isAssistantMode;
    }

    @Override
    public void onAssistantChanged(boolean isAssistant) {
        super.onAssistantChanged(isAssistant);
        isAssistantMode = isAssistant;
    }

    @Nullable
    public LiveShow getCurrentLiveShow() {
        return currentLiveShow;
    }

    // A 410 from the socket means the live show is over.
    @Override
    public void onWebSocketFailure(int statusCode, WebSocket webSocket) {
        if (statusCode == 410) {
            // runOnUiThread moves the teardown onto the main thread, because it touches views and
            // the player.
            runOnUiThread(this::releaseLiveResources);
        }
    }

    @Override
    public void onLiveTouch(MotionEvent event) {
        touchHandler.onTouchEvent(event);
    }

    @Override
    public void onRawMessageReceived(String json, String event) {
        switch (event) {
            case "sync_current_timing_red_envelopes":
                liveView.clearLuckyMoney();
                TimingLuckyMoneyPayloadInfo item = parseWebSocketResult(json, TimingLuckyMoneyPayloadInfo.class).payload;
                liveView.setLuckyMoneyList(item.currentTimingLuckyMoneyList);
                break;
            case "sync_pk_info_v2":
                jointManager2.refreshJointViews();
                jointManager2.refreshAudienceButton();
                break;
            case "sync_current_timing_gift_red_envelopes":
                liveView.clearLuckyMoney();
                TimingGiftLuckyMoneyPayloadInfo giftItem = parseWebSocketResult(json, TimingGiftLuckyMoneyPayloadInfo.class).payload;
                liveView.setGiftLuckyMoneyList(giftItem.getCurrentTimingGiftLuckyMoneyList());
                break;
            case "anchor_invite_audience_interaction_request_canceled":
                InviteAudienceJointApplyPhotoDetailDialog.Companion.dismissIfShowing(getSupportFragmentManager());
                LiveJointBaseResult baseResult = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
                // The toast shows only when an invitation was actually removed, so a cancel for an
                // unknown joint stays silent.
                if (liveView.removeInviteApply(baseResult.jointId)) {
                    ToastUtils.showToast(baseResult.message);
                }
                break;
            case "anchor_regret_to_establish_interaction":
                // Pending and published state is cleared before the regret event is posted, so
                // subscribers see the joint already gone.
                jointManager2.setPublishPending(false);
                jointManager2.cancelPublishJoint();
                LiveJointBaseResult jointBaseResult = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
                EventBus.getDefault().post(new LiveJointAnchorRegretEvent(jointBaseResult));
                break;
            case "anchor_accept_interaction_request":
                LiveJointAnchorAcceptResult jointAnchorAcceptResult = parseWebSocketResult(json, LiveJointAnchorAcceptResult.class).payload;
                FragmentManager fm = getSupportFragmentManager();
                Fragment applyDialogFragment = fm.findFragmentByTag("JointApplyDialog");
                // Without an open JointApplyDialog, permissions are checked and the viewer applies
                // directly. With the dialog open, the accept result is posted to it instead.
                if (applyDialogFragment == null) {
                    JointAudienceApplyDialog.checkPermissionsAndApply(this, jointAnchorAcceptResult);
                } else {
                    EventBus.getDefault().post(new LiveJointAnchorAcceptEvent(jointAnchorAcceptResult));
                }
                break;
            case "interaction_hang_up":
                LiveJointBaseResult jointHangResult = parseWebSocketResult(json, LiveJointBaseResult.class).payload;
                // The toast appears when the viewer has no publishing joint, or when the hang-up
                // concerns another joint. The viewer's own hang-up is shown elsewhere.
                if (jointManager2.findPublishItem() == null || !jointHangResult.jointId.equals(jointManager2.findPublishItem().getJointId())) {
                    ToastUtils.showToast(jointHangResult.message);
                }
                break;
            case "watch_live_show_reward_guide":
                LiveShowRewardGuide liveShowRewardGuide = parseWebSocketResult(json, LiveShowRewardGuide.class).payload;
                widgetsView.mRewardCoinView.startCountdown(liveShowRewardGuide);
                break;

            case "watch_live_show_reward":
                LiveShowReward liveShowReward = parseWebSocketResult(json, LiveShowReward.class).payload;
                widgetsView.mRewardCoinView.showCoinReward(liveShowReward.rewardCount);
                break;

            case "sync_anchor_interaction_request_privilege":
                AudienceRequestPrivilege audienceRequestPrivilege = parseWebSocketResult(json, AudienceRequestPrivilege.class).payload;
                liveView.setAudienceRequestPrivilege(audienceRequestPrivilege);
                jointManager2.refreshAudienceButton();
                break;

            case "sync_established_interactions":
                EstablishedJointSync establishedJointSync = parseWebSocketResult(json, EstablishedJointSync.class).payload;
                jointManager2.onEstablishedJointSync(establishedJointSync);
                break;

            case "fans_club_invite":
                // The four fans-club events map to types 1 to 4. handleFansClubsEvent passes these
                // on to the broadcast.
                handleFansClubsEvent(json, 1);
                break;

            case "fans_club_renew_notify":
                handleFansClubsEvent(json, 2);
                break;

            case "fans_club_member_level_up":
                handleFansClubsEvent(json, 3);
                break;

            case "fans_club_welcome":
                handleFansClubsEvent(json, 4);
                break;

            case "user_noble_level_up":
                UserNobleLevelUpInfo userNobleLevelUpInfo = parseWebSocketResult(json, UserNobleLevelUpInfo.class).payload;
                liveView.postNobleLevelUp(new NobleLevelUpBroadcast(userNobleLevelUpInfo.getText()));
                break;
            default:
                break;
        }
    }

    // When the current user has not loaded yet, the broadcast is deferred until the live view
    // reports the user. Both paths use the user's photo with the payload's text and title.
    public final void handleFansClubsEvent(String json, int type) {
        FansClubsPayloadInfo info = parseWebSocketResult(json, FansClubsPayloadInfo.class).payload;
        BaseUser currentUser = getCurrentUser();
        if (currentUser == null) {
            liveView.runWhenUserReady(baseUser -> broadcastFansClubs(info, type, baseUser));
        } else {
            liveView.postFansClubs(new FansClubsBroadcast(info.getText(), currentUser.photoUrl, info.getTitle(), type));
        }
    }

    private void broadcastFansClubs(FansClubsPayloadInfo info, int type, BaseUser baseUser) {
        liveView.postFansClubs(new FansClubsBroadcast(info.getText(), baseUser.photoUrl, info.getTitle(), type));
    }

    // obj holds the JSON string from the player's onMessage. Unparseable text gives null and is
    // dropped, and only voice-chat status is acted on.
    public final void handleStreamMessage(Message sysMessage) {
        String json = (String) sysMessage.obj;
        BaseStreamMessage message = BaseStreamMessage.parseToBaseStreamMessage(gson, json);
        if (message == null) {
            return;
        }
        if ("sync_voice_chat_status".equals(message.event)) {
            VoiceChatStatus payload = parseWebSocketResult(json, VoiceChatStatus.class).payload;
            liveView.syncVoiceChatStatus(payload);
        }
    }

    public boolean isJointReady() {
        return jointDialogManager.hasPendingRewards();
    }

    @Override
    public void onWidgetsReady() {
    }

    @Override
    public void onComplete() {
        jointDialogManager.dismissCurrentGuide();
    }

    @Override
    public void hideWidgets() {
        widgetsView.setLoadingVisible(false);
    }

    public LivePullJointController sometimesNaive() {
        return jointManager2;
    }

    @Override
    @Nullable
    public String getSourceTag() {
        // Read from the current intent, which onNewIntent replaces. It returns null for rooms
        // opened without a source.
        return getIntent().getStringExtra("extra_enter_live_source");
    }

    @Override
    public void releaseLiveResources() {
        super.releaseLiveResources();
        EventBus.getDefault().post(new LiveEndEvent());
        clearRoomState();
        jointManager2.clearJoints();
        widgetsView.release();
        liveView.onLiveReleased();
        showLiveSummary();
        player.stopPlay(true);
    }

    @Override
    public void stopPlayback() {
        player.stopPlay(false);
    }

    public void hideOverlay() {
        liveOverlay.dismissHints();
    }

    @Override
    public void loadLiveShowData(final String liveShowId) {
        super.loadLiveShowData(liveShowId);

        // The reply is discarded if the viewer switched shows while it was in flight. The captured
        // parameter is compared with the field it shadows. Unsuccessful replies are ignored.
        squareService.getLiveShowConfigs(getLiveShowId()).enqueue(new ApiCallback<LiveShowConfig>() {
            @Override
            public void onResponse(HttpResponse<LiveShowConfig> response) {
                if (response.isSuccessful()) {
                    if (!liveShowId.equals(LivePullActivity.this.liveShowId)) {
                        return;
                    }
                    LiveShowConfig data = response.getData();
                    liveView.setLiveShowConfig(data);
                    jointManager2.updateJointNameViews();
                }
            }
        });
        liveView.refreshLiveShow();
        // doFinally clears lucky money once the banner request completes, fails or is disposed
        // with the lifecycle.
        squareService.getLiveShowsNewbieBanner(liveShowId)
                .compose(RxTransformers.<LiveNewbieBanner>bindLifecycle(this))
                .doFinally(this::onSubscribeCompleted)
                .subscribe(this::onNewbieBannerLoaded);
    }

    private void onSubscribeCompleted() throws Exception {
        liveView.clearLuckyMoney();
    }

    private void onNewbieBannerLoaded(LiveNewbieBanner banner) throws Exception {
        liveView.showNewbieBanner(banner);
    }

    public void onGiftTabInit(@NotNull GiftInitTabContent content) {
        widgetsView.showGiftTab(content);
    }

    /** The gift dialog closed: the views showGiftTab lifted above it go back. */
    @Override
    public void onDismissed() {
        widgetsView.setGiftListShown(false);
    }

    @Override
    public void onGiftSent(@Nullable String targetId, Gift gift, @Nullable ComboGift comboGift, int count) {
        // Gifts go out as a socket frame. The tip is tracked as cost × count: for example, 3 gifts
        // at 20 give 60.
        sendJson(new WebSocketGiftTextFrame(gift, comboGift));
        trackTip(gift.realmGet$cost() * count, count);
    }

    @Override
    public void onPackGiftSent(@Nullable String targetId, PackGift packGift) {
        sendJson(new WebSocketPackGiftTextFrame(packGift.getId()));
    }

    @Override
    public void onDoodleGiftSent(@Nullable String targetId, WsDoodleGift gift, DoodleGiftRequest request, int totalCost) {
        String liveShowId = getLiveShowId();
        squareService.sendLiveShowDoodleGift(liveShowId, request)
                .compose(RxTransformers.<ResponseBody>bindLifecycle(this))
                .subscribe(LivePullActivity::onDoodleSent, LivePullActivity::onSubscribeError);

        int count = request.getPoints().size();

        if (totalCost <= 0 || count <= 0) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "doodle");
            params.put("totalCost", String.valueOf(totalCost));
            params.put("count", String.valueOf(count));
            Analytics.logEventWithParams("SendGiftDataError", params);
        }

        trackTip(totalCost, count);
    }

    private static void onDoodleSent(ResponseBody result) throws Exception {
    }

    private static void onSubscribeError(Throwable throwable) throws Exception {
        ErrorReporter.report(throwable, 403);
    }

    // Hands stream messages from the player over to the main thread.
    public static class LivePullHandler extends Handler {
        /**
         * Only messages with this code reach handleStreamMessage; all others are dropped.
         */
        public static final int MSG_STREAM_MESSAGE = 1;
        public WeakReference<LivePullActivity> activityRef;

        public LivePullHandler(LivePullActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void sendStreamMessage(String json) {
            // The JSON travels as the message object, and handleStreamMessage casts it back to a
            // String.
            sendMessage(obtainMessage(MSG_STREAM_MESSAGE, json));
        }

        @Override
        public void handleMessage(Message msg) {
            LivePullActivity activity = activityRef.get();
            // Skips the message once the activity is collected or destroyed. Parsing errors are
            // reported rather than thrown into the main loop.
            if (activity != null && !activity.isActivityDestroyed() && msg.what == MSG_STREAM_MESSAGE) {
                try {
                    activity.handleStreamMessage(msg);
                } catch (Exception e) {
                    CrashReporter.reportException(e);
                }
            }
        }
    }
}
