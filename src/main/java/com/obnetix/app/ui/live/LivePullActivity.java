/*
 * Plays a live show for a viewer and runs everything around the stream: the widgets controller,
 * one-time tutorials and hints, and the joint items shown over the video. Launch extras supply the
 * pull URL, show id, provider and an optional switch list. When that list has more than one entry
 * and contains the current show, a four-page cover pager lets the viewer swipe to other shows, and
 * their statuses are refreshed every five minutes. Socket messages handled by the base class feed
 * the joint state, and syncEstablishedJoints reconciles jointItems with the server list. recycle,
 * called from onDestroy, releases the player, the video view, Realm and the joint views.
 */
package com.obnetix.app.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.AppSettingsHelper;
import com.obnetix.app.BonusDrawEvent;
import com.obnetix.app.CloseButtonEvent;
import com.obnetix.app.ErrorHandler2;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.JointItem;
import com.obnetix.app.JointItemCloseListener;
import com.obnetix.app.JointPermissionHelper;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LiveHintHideEvent;
import com.pelmebex.bidding.KeyboardEvent;
import com.obnetix.app.LivePlayer;
import com.obnetix.app.LiveStarReceiveEvent;
import com.obnetix.app.LiveWidgetsController;
import com.pelmebex.bidding.Logger2;
import permissions.dispatcher.NeedsPermission;
import com.obnetix.app.NewUserSpreeEvent;
import com.obnetix.app.NotificationHelper;
import com.obnetix.app.OnPermissionBlocked;
import com.obnetix.app.OnPermissionRetry;
import com.obnetix.app.R;
import com.obnetix.app.RealmHelper;
import com.obnetix.app.RealmResultList;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.RouteShowGiftEvent;
import permissions.dispatcher.RuntimePermissions;
import io.reactivex.Observable;
import com.obnetix.app.SharedPrefs;
import com.obnetix.app.SocketError;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.TutorialPrefs;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.events.live.HideLiveShowCoverEvent;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.events.live.StarSendEvent;
import com.obnetix.app.model.data.joint.EstablishedJointSync;
import com.obnetix.app.model.data.joint.JointResult;
import com.obnetix.app.model.data.joint.LiveJointAnchorAcceptResult;
import com.obnetix.app.model.data.joint.LiveJointBaseResult;
import com.obnetix.app.model.data.live.AudienceTutorialState;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.model.data.live.ReceivedGift;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.live.broadcast.LiveFollowGuide;
import com.obnetix.app.model.data.live.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.luckmoney.NewbieShareRewards;
import com.obnetix.app.model.data.show.LiveShow;
import com.obnetix.app.model.data.show.LiveShowIdsRequest;
import com.obnetix.app.model.data.show.LiveShowSwitch;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.LivePullViewPager;
import com.obnetix.app.ui.custom.live.LiveSummaryView;
import com.obnetix.app.ui.custom.live.LiveWidgetsView;
import com.obnetix.app.ui.custom.viewpager.InfinitePagerAdapter;
import com.obnetix.app.ui.custom.viewpager.MinFragmentPagerAdapter;
import com.obnetix.app.ui.live.adapter.CoverPagerAdapter;
import com.obnetix.app.ui.live.joint.JointApplyDialog;
import com.obnetix.app.ui.live.joint.JointPullItem;
import com.obnetix.app.ui.live.joint.JointPushItem;
import com.obnetix.app.ui.main.MainActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveProfileDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

@RuntimePermissions
public class LivePullActivity extends LiveBaseActivity {

    /**
     * Intent key for the parcelable switch list, read back in loadIntentExtras.
     */
    public static final String EXTRA_LIVE_SHOW_SWITCH = "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_SWITCH";
    /**
     * Static flag shared by all instances. It is set at the start of onCreate, cleared in
     * onDestroy and read through isRunning.
     */
    private static boolean running;
    /**
     * Intent key for the provider int. setupVideo passes it to LivePlayer and uses 1 when the
     * extra is missing.
     */
    public static final String EXTRA_LIVE_SHOW_PROVIDER = "com.obnetix.app.EXTRA_KEY_LIVE_SHOW_PROVIDER";

    /**
     * Copied from the first AppConfigs record in init. It stays false when there is no record or
     * no watchLiveShow entry, and then the five-minute follow guide never shows.
     */
    private boolean showFollowGuideAfter5Min;
    /**
     * Created in init. Every hint and tutorial decision in this class goes through this state
     * object.
     */
    private AudienceTutorialState audienceTutorialState;
    /**
     * Only stored and returned through setPendingJointId and getPendingJointId; nothing else in
     * this class reads it.
     */
    private String pendingJointId;
    /**
     * The last sync_established_interactions payload. updateJointNames and adjustVideoLayout read
     * it, and it stays null until the first such message arrives.
     */
    private EstablishedJointSync establishedJointSync;
    /**
     * Bottom margin in screen pixels for the lower joint name label. Together with jointNameStep,
     * the gap to the upper label, it is computed in adjustVideoLayout and stays 0 until the video
     * size is known.
     */
    private float jointBaseMargin;
    private float jointNameStep;
    /**
     * Keeps showLiveSummary to one summary per show. switchLiveShow clears it, and exitLive reads
     * it to skip the switch tutorial.
     */
    private boolean summaryShown = false;
    /**
     * Mirrors the value passed to setAssistant.
     */
    private boolean assistant = false;
    /**
     * Cleared when the anchor regrets, when a push item is removed and on every show switch. It is
     * set from outside through setJointAnchorAccepted.
     */
    private boolean jointAnchorAccepted = false;
    /**
     * Joint views shown over the video. startJointPush and addJointPull both add only while the
     * list has fewer than two entries, so the list never exceeds two.
     */
    private List<JointItem> jointItems;
    /**
     * Joint ids whose removal was requested while their push item was already hanging up.
     * interaction_hang_up messages for these ids show no toast.
     */
    private List<String> hangUpJointIds = new ArrayList<>();

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.cloud_video_view) TXCloudVideoView mVideoView;
    @BindView(R.id.live_loading_view) LiveLoadingView mLiveLoadingView;

    private LiveWidgetsController liveController;
    private LiveWidgetsView widgetsView;
    private LivePlayer livePlayer;
    /**
     * Video size reported by the player. 0 means not yet known, and both layout methods skip their
     * work in that case.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Latest pager scroll state from onPageScrollStateChanged. While the viewer is dragging,
     * onStreamStopped does not post the hide-cover event.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * The four cover pages, created only when switching is enabled.
     */
    private List<LiveShowCoverFragment> coverFragments;
    @BindView(R.id.cover_view_pager) LivePullViewPager mCoverViewPager;
    @BindView(R.id.fl_live_show_parent) FrameLayout mFlLiveShowParent;
    @BindView(R.id.ll_joint_item_container) LinearLayout mJointItemContainer;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.joint_state_button) JointStateButton mJointStateButton;
    /**
     * 拉流 URL
     */
    private String pullUrl;
    /**
     * 直播间ID
     */
    private String liveShowId;
    /**
     * 滑动切换直播间的使用，如果为null或size<=1 则视为单个直播间，不启动滑动切换功能
     */
    private List<LiveShowSwitch> liveShowSwitches;
    /**
     * Main-looper handler that delays the show switch after a page is selected.
     */
    private Handler mainHandler;
    /**
     * Opened in init and closed in recycle.
     */
    private RealmHelper realm;

    /**
     * Request code used when MainActivity starts this screen for a result.
     */
    public static int REQUEST_CODE_LIVE_SHOW = 2018;

    /**
     * Puts only the URL, provider and id into the intent. Unlike launchWithSwitches, it adds no
     * creator and no switch list, so swiping stays off.
     */
    public static Intent buildIntent(Context context, String pullUrl, String liveShowId, int provider) {
        Intent intent= new Intent(context, LivePullActivity.class);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_PULL_URL", pullUrl);
        intent.putExtra(EXTRA_LIVE_SHOW_PROVIDER, provider);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID", liveShowId);
        return intent;
    }

    /**
     * Single-show launch. It passes a null switch list, so loadIntentExtras leaves
     * liveShowSwitches null.
     */
    public static void launch(Context context, String liveShowId, String pullUrl, int provider, LiveUser liveUser) {
        launchWithSwitches(context, liveShowId, pullUrl, provider, liveUser, null);
    }

    /**
     * The switch list is kept only when it has more than one entry and contains liveShowId; see
     * loadIntentExtras.
     */
    public static void launchWithSwitches(Context context, String liveShowId, String pullUrl, int provider, LiveUser liveUser, ArrayList<LiveShowSwitch> switchList) {
        Intent intent = new Intent(context, LivePullActivity.class);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_PULL_URL", pullUrl);
        intent.putExtra(EXTRA_LIVE_SHOW_PROVIDER, provider);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID", liveShowId);
        intent.putExtra("com.obnetix.app.EXTRA_KEY_LIVE_CREATOR", liveUser);
        intent.putParcelableArrayListExtra(EXTRA_LIVE_SHOW_SWITCH, switchList);
        // From MainActivity the screen starts for a result with REQUEST_CODE_LIVE_SHOW; from any
        // other context it starts without one.
        if (context instanceof MainActivity) {
            ((Activity)context).startActivityForResult(intent, REQUEST_CODE_LIVE_SHOW);
        } else {
            context.startActivity(intent);
        }
    }

    private static void setRunning(boolean value) {
        LivePullActivity.running = value;
    }

    /**
     * Reports the flag as it was left by the most recent onCreate or onDestroy of any instance.
     */
    public static boolean isRunning() {
        return running;
    }

    /**
     * Order matters here. Extras are read before init because init uses pullUrl and liveShowId to
     * start playback and to clear the notification. With two or more switches, status polling and
     * the cover pager start; otherwise the pager view is taken out of the layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is raised before super.onCreate, so isRunning is already true while the base
        // class sets up.
        setRunning(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pull);
        ButterKnife.bind(this);
        loadIntentExtras();
        init();
        refreshLiveShow();
        loadGiftConfigs();
        showDialogs();
        setStartTime(System.currentTimeMillis());
        if((liveShowSwitches != null && liveShowSwitches.size() > 1)) {
            scheduleLiveShowStatusCheck();
            setupCoverPager();
        }else {
            mFlParent.removeView(mCoverViewPager);
        }
    }

    /**
     * Only replaces the stored intent. Extras are read in onCreate, so a new intent does not
     * reload the show here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * The logged duration runs from the start time that switchLiveShow resets, so it covers only
     * the last show watched. After that, the saved checked gift id is emptied, the running flag
     * drops and resources are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Analytics.onEventValue(this, "LiveShowDuration", null, TimeUtils.toSeconds(System.currentTimeMillis() - getStartTime()));
        SharedPrefs.getInstance().putString(R.string.saved_checked_gift_id, "");
        setRunning(false);
        recycle();
    }

    /**
     * Back goes through confirmClose, so an unfinished joint push is confirmed before leaving.
     */
    @Override
    public void onBackPressed() {
        confirmClose();
    }

    /**
     * If the user's own push item exists and its countdown has not started, a dialog asks first.
     * Confirm hangs the push up and then exits; cancel keeps the joint running.
     */
    public void confirmClose() {
        if (hasUnfinishedJointPush()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.joint_close_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (di, which) -> {
                        hangUpJointPush();
                        exitLive();
                    })
                    .show();
        } else {
            exitLive();
        }
    }

    /**
     * There are three outcomes, checked in this order. A visible switch tutorial is dismissed.
     * Otherwise the tutorial is shown once, but only if it was never shown, no summary is up and
     * no unfinished push exists. Otherwise a CloseButtonEvent is posted and the socket is paused.
     */
    private void exitLive() {
        boolean shown = TutorialPrefs.get().getBoolean(R.string.saved_tutorial_switch_live_show_has_shown, false);
        View tutorialView = mFlParent.findViewById(R.id.fl_parent_tutorial_switch_live_show);
        if (tutorialView!=null){
            mFlParent.removeView(tutorialView);
        }else if (!shown && !summaryShown && !hasUnfinishedJointPush()){
            // The flag is written before the view is inflated, so the tutorial appears at most
            // once even if the viewer leaves without tapping it.
            TutorialPrefs.get().putBoolean(R.string.saved_tutorial_switch_live_show_has_shown,true);
            tutorialView = getLayoutInflater().inflate(R.layout.tutorial_switch_live_show, mFlParent,false);
            mFlParent.addView(tutorialView);
            // A tap anywhere on the overlay removes it; the parent check skips a view that is
            // already detached.
            tutorialView.setOnClickListener(v -> {
                if (v.getParent() != null)
                    ((ViewGroup)v.getParent()).removeView(v);
            });
        } else{
            // This method never calls finish; closing the screen is left to whatever subscribes to
            // CloseButtonEvent.
            EventBus.getDefault().post(new CloseButtonEvent());
            pauseSocket();
        }
    }

    /**
     * After the base call, this override ends the show for the viewer. It posts the end and
     * hide-cover events, pauses the socket, drops every joint item, marks the current switch,
     * resets the widgets and the controller, and shows the summary.
     */
    @Override
    protected void resumeSocket(){
        super.resumeSocket();
        EventBus.getDefault().post(new LiveEndEvent());
        EventBus.getDefault().post(new HideLiveShowCoverEvent());

        // pauseSocket runs after super.resumeSocket, so the socket is left paused when this method
        // returns.
        pauseSocket();
        clearJointItems();
        LiveShowSwitch lss = getCurrentSwitch();
        // Status 2 is not 1. findPreviousSwitch and findNextSwitch stop only at status 1, so they
        // step past this show. lss is null when switching is off.
        if (lss!=null){
            lss.status = 2;
        }
        widgetsView.resetState();
        liveController.onLiveShowEnded();
        showLiveSummary();
        // onPageSelected turns rendering off while the pager moves; here it is turned back on so
        // the ended show stays visible under the summary.
        livePlayer.setRenderEnabled(true);
    }

    /**
     * Starts play with the server-provided URL only when the launch carried none. Otherwise the
     * player is already running the launch URL that init passed.
     */
    @Override
    protected void onLiveShowLoaded(LiveShow liveShow) {
        if (TextUtils.isEmpty(pullUrl)) {
            pullUrl = liveShow.pullUrl;
            livePlayer.startPlay(pullUrl, 1);
        }
    }

    /**
     * Adds the summary over the show and widens the pager's touch area with
     * setDispatchAllArea(true). onStreamStopped later narrows it again.
     */
    private void showLiveSummary() {
        if (summaryShown){return;}
        summaryShown = true;
        LiveSummaryView summaryView = getSummaryView();
        mFlLiveShowParent.addView(summaryView);
        mCoverViewPager.setDispatchAllArea(true);
        summaryView.startAnimation();
    }

    /**
     * Only code 410 is acted on. The end-of-show work in resumeSocket is posted to the UI thread
     * because it changes views; other codes are ignored here.
     */
    @Override
    protected void onSocketError(int code, SocketError error) {
        if (code == 410) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resumeSocket();
                }
            });
        }
    }

    /**
     * Dispatches joint messages by type and parses the payload in each case. Types not listed fall
     * through with no action.
     */
    @Override
    protected void onSocketMessage(String data, String type) {
        LiveJointBaseResult baseResultPayload;
        switch (type) {
            case "anchor_accept_interaction_request":// 主播同意连麦请求
                LiveJointAnchorAcceptResult result =
                        parsePayload(data, LiveJointAnchorAcceptResult.class).payload;
                // If a JointApplyDialog with that tag is already on screen, the result reaches it
                // through EventBus instead of opening a second dialog.
                if (getSupportFragmentManager().findFragmentByTag("JointApplyDialog")==null) {
                    JointApplyDialog.show(getSupportFragmentManager(), result);
                } else{
                    EventBus.getDefault().post(new LiveJointAnchorAcceptEvent(result));
                }
                break;
            case "anchor_regret_to_establish_interaction":// 主播取消连麦
                // The accepted flag and the joint button are cleared before the regret event is
                // posted.
                jointAnchorAccepted = false;
                hideJointButton();
                baseResultPayload =
                        parsePayload(data, LiveJointBaseResult.class).payload;
                EventBus.getDefault().post(new LiveJointAnchorRegretEvent(baseResultPayload));
                break;
            case "interaction_established":// 连麦请求已创建
                break;
            case "interaction_hang_up":// 连麦断开
                baseResultPayload =
                        parsePayload(data, LiveJointBaseResult.class).payload;
                // Ids in hangUpJointIds come from removeJointItem when the push item was already
                // hanging up, and those hang-ups show no toast.
                if (!hangUpJointIds.contains(baseResultPayload.jointId)) {
                    ToastUtils.showToast(baseResultPayload.message);
                }
                break;
            case "sync_established_interactions":// 已建立的连麦请求-推送已有的连麦请求
                // The payload is kept for later name and layout updates. If the user has a push
                // item, local items are reconciled with interactions; if not, only the count and
                // the name labels change.
                establishedJointSync = parsePayload(data, EstablishedJointSync.class).payload;
                if(hasJointPush()) {
                    syncEstablishedJoints(establishedJointSync.interactions);
                }else{
                    liveController.setJointCount(establishedJointSync.interactions.size());
                    updateJointNames();
                }
                break;
        }
    }

    @Override
    protected void setAssistant(boolean isAssistant) {
        super.setAssistant(isAssistant);
        this.assistant = isAssistant;
    }


    /**
     * After the gift dialog closes, the bottom widgets are hidden. A dialog opened after the gift
     * hint is recorded in the tutorial state, and the share hint may follow.
     */
    @Override
    public void onGiftDialogDismissed() {
        super.onGiftDialogDismissed();
        widgetsView.setBottomVisible(false);
        if (audienceTutorialState.isGiftHintShown()) {
            audienceTutorialState.setGiftDialogShownAfterGiftHint(true);
        }
        if (audienceTutorialState.showShareHint()) {
            tryShowShareHint();
        }
    }

    @Override
    public void onGiftReceived(ReceivedGift receivedGift, ComboGift comboGift, String giftName) {
        super.onGiftReceived(receivedGift, comboGift, giftName);
    }

    /**
     * Stops only the player; the video view and joint items stay in place.
     */
    @Override
    public void stopPlayback() {
        livePlayer.stop();
    }

    /**
     * While the keyboard is up the cover pager stops dispatching touches, and it resumes when the
     * keyboard hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent event) {
        if (mCoverViewPager != null) {
            mCoverViewPager.setDispatchEnabled(!event.isShown);
        }
    }

    /**
     * A sent star and a received star do the same work here: both mark the first star as seen and
     * then try the star hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStarEvent(StarSendEvent event) {
        audienceTutorialState.setFirstStarShown(true);
        tryShowStarHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LiveStarReceiveEvent(LiveStarReceiveEvent event) {
        audienceTutorialState.setFirstStarShown(true);
        tryShowStarHint();
    }

    /**
     * Flags the bonus dialog as showing before the room dialog opens. handleLiveDrawBonusEvent
     * clears that flag and then tries the gift hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNewUserSpreePushEvent(NewUserSpreeEvent event) {
        audienceTutorialState.setLiveNewUserSpree(event.liveNewUserSpree);
        audienceTutorialState.setBonusDialogShowing(true);
        audienceTutorialState.showLiveRoomDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveDrawBonusEvent(BonusDrawEvent event) {
        audienceTutorialState.setBonusDialogShowing(false);
        tryShowGiftHint();
    }

    /**
     * Hint types map to state by the setters called: 1 gift, 2 share, 3 star, 4 follow. Types 1, 3
     * and 4 also persist a shown flag in SharedPrefs, while type 2 is kept only in state. Closing
     * the gift hint may open the share hint right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveHintHideEvent(LiveHintHideEvent event) {
        switch (event.hintType) {
            case 1:
                audienceTutorialState.setGiftHintShown(true);
                if (audienceTutorialState.showShareHint()) {
                    tryShowShareHint();
                }
                SharedPrefs.getInstance().putBoolean(R.string.saved_live_hint_pull_gift_shown, true);
                break;
            case 2:
                audienceTutorialState.setShareHintShown(true);
                break;
            case 3:
                audienceTutorialState.setStarHintShown(true);
                SharedPrefs.getInstance().putBoolean(R.string.saved_live_hint_pull_star_shown, true);
                break;
            case 4:
                audienceTutorialState.setFollowHintShown(true);
                SharedPrefs.getInstance().putBoolean(R.string.saved_live_hint_pull_follow_shown, true);
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowGiftDialogEvent(RouteShowGiftEvent event) {
        widgetsView.showGiftDialog();
    }

    /**
     * Returns the value last given to setAssistant.
     */
    public boolean isAssistant() {
        return assistant;
    }

    public void showJointButton(){
        mJointStateButton.show();
    }

    public void hideJointButton(){
        mJointStateButton.hide();
    }

    /**
     * Needs loadIntentExtras first. realm must exist before setupWidgets reads ABTest records, and
     * jointItems must exist before any player callback calls updateJointNames. Playback starts
     * last with the launch URL, which may be empty until onLiveShowLoaded supplies one.
     */
    private void init() {
        realm = RealmHelper.getDefault();
        audienceTutorialState = new AudienceTutorialState();
        mainHandler = new Handler(Looper.getMainLooper());
        mCoverViewPager.setFlLiveShowParent(mFlLiveShowParent);
        jointItems = new ArrayList<>();
        // Clears any notification posted for this show id.
        NotificationHelper.clearNotification(this, ViewUtils.getNotificationId(liveShowId));

        RealmResultList<AppConfigs> records = realm.where(AppConfigs.class).findAll();
        if (!records.isEmpty() && records.get(0).realmGet$watchLiveShow() != null) {
            showFollowGuideAfter5Min = records.get(0).realmGet$watchLiveShow().realmGet$showFollowGuideAfter5Min();
        }
        setupVideo();
        setupWidgets();
        loadAnchorAvatar();
        // The second argument is 1 for the normal pull here; startJointPush passes 5 for the joint
        // stream.
        livePlayer.startPlay(pullUrl, 1);
    }

    /**
     * 直播SDK 播放视频
     */
    private void setupVideo() {
        int livePlayerType = getIntent().getIntExtra(EXTRA_LIVE_SHOW_PROVIDER, 1);
        livePlayer = new LivePlayer(this, mVideoView, livePlayerType);
        livePlayer.setCallback(new LivePlayer.PlayerCallback() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                Analytics.getInstance().logPlayEvent(getLiveShowId(), "LiveSDKPull", event, param);
                // The first frame (2003) or the start of playback (2004) ends the loading state
                // shown by onPlayLoading.
                if (event == 2003 || event == 2004) {
                    mLiveLoadingView.hideLoading();
                }
            }
            /**
             * 首次拿到视频宽高时，据此调整连麦姓名布局
             */
            @Override
            public void onNetStatus(Bundle status) {
                // Repeats until a non-zero size is stored. After that, adjustVideoLayout places
                // the joint name labels and updateJointNames fills them.
                if (mVideoWidth == 0 || mVideoHeight == 0) {
                    mVideoWidth = status.getInt("VIDEO_WIDTH");
                    mVideoHeight = status.getInt("VIDEO_HEIGHT");
                    adjustVideoLayout();
                    updateJointNames();
                }
            }

            @Override
            public void onPlayServerMessage(String message) {
                Analytics.getInstance().logPullEvent(getLiveShowId(), "LiveSDKPull", "SVR", message);
            }

            @Override
            public void onPlayLoading() {
                mLiveLoadingView.showLoading();
            }

            @Override
            public void onPlayError(int retryCount, boolean networkConnected) {
                // The loading view is reset before the progress display shows the retry count and
                // network state.
                mLiveLoadingView.resetLoading();
                mLiveLoadingView.showProgress(retryCount, networkConnected);
            }

            // When the stream stops, the pager's touch area narrows again. The cover is hidden
            // unless the viewer is mid-drag. The placeholder image is then cleared and removed,
            // and the parent check makes that happen only once.
            @Override
            public void onStreamStopped(boolean byUser) {
                mCoverViewPager.setDispatchAllArea(false);
                if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(new HideLiveShowCoverEvent());
                }
                if (mIvCover.getParent() != null) {
                    ImageLoader4.with(LivePullActivity.this).clear(mIvCover);
                    mFlLiveShowParent.removeView(mIvCover);
                }
            }
        });
    }

    /**
     * 获取Intent传递参数
     */
    private void loadIntentExtras() {
        // Besides reading extras, this sets the base class's show id and sends the enter message
        // for it before init starts the player.
        Intent intent = getIntent();
        /**
         * 拉流 URL
         */
        pullUrl = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_PULL_URL");
        /**
         * 直播间ID
         */
        liveShowId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID");
        setLiveShowId(liveShowId);
        sendSocketMessage(ErrorHandler2.buildEnterMessage(liveShowId));
        ArrayList<LiveShowSwitch> temp = intent.getParcelableArrayListExtra(EXTRA_LIVE_SHOW_SWITCH);
        // LiveShowSwitch equals only judge liveShowId , see LiveShowSwitch.equals(Object o)
        LiveShowSwitch liveShowSwitch = new LiveShowSwitch();
        liveShowSwitch.liveShowId = liveShowId;
        if (temp != null && temp.size() > 1 && temp.contains(liveShowSwitch))
            this.liveShowSwitches = temp;
    }


    /**
     * The widgets view is attached to the controller before initController. setupABTest and
     * setupNewbieRewards run last because both call into the controller.
     */
    private void setupWidgets() {
        widgetsView = (LiveWidgetsView) findViewById(R.id.widgets_view);
        widgetsView.initViews();

        liveController = getLiveController();
        liveController.attachWidgets(widgetsView);
        liveController.setShowType(110002);
        LiveUser liveUser = getIntent().getParcelableExtra("com.obnetix.app.EXTRA_KEY_LIVE_CREATOR");
        if (liveUser != null) {
            liveController.setAnchor(liveUser);
        }
        liveController.initController();

        // In its normal state, a tap on the joint button starts the permission flow through
        // applyJoint and logs the click.
        mJointStateButton.setJointNormalClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyJoint();
                Analytics.trackClick(v.getContext(), "LiveInteractionClick", "from", "audience");
            }
        });
        setupABTest();
        setupNewbieRewards();
    }

    /**
     * The cover image is the anchor photo from the launch extra. Without an anchor, the same
     * placeholder drawable is requested with no photo URL.
     */
    private void loadAnchorAvatar() {
        if (liveController.getAnchor() != null) {
            ImageLoader2.load(liveController.getAnchor().photoUrl, mIvCover, R.drawable.live_pull_holder);
        } else {
            ImageLoader2.load("", mIvCover, R.drawable.live_pull_holder);
        }
    }


    /**
     * Only the first ABTest record is read. With none, the controller keeps whatever task-bottom
     * setting it already has.
     */
    private void setupABTest() {
        RealmResultList<ABTest> records = realm.where(ABTest.class).findAll();
        if (!records.isEmpty()) {
            ABTest test = records.get(0);
            liveController.setTaskBottom(test.realmGet$taskBottom());
        }
    }

    /**
     * The reward is fetched only if it has not been drawn and active days are at most 3, so 3 days
     * fetches and 4 hides. A failed response leaves the controller unchanged.
     */
    private void setupNewbieRewards() {
        int activeDays = SharedPrefs.getInstance().getInt(R.string.saved_active_days, 0);
        if (!SharedPrefs.getInstance().getBoolean(R.string.saved_have_drawn_newbie_rewards, false) && activeDays <= 3) {
            mSquareService.getFirstShareGuide().subscribe(new ResponseCallback<NewbieShareRewards>() {
                @Override
                public void onResponse(ApiResponse<NewbieShareRewards> response) {
                    if (response.isSuccess()) {
                        setNewbieRewardsVisibility(response.getResult().needShow ? View.VISIBLE : View.GONE);
                        liveController.showNewbieRewards(response.getResult());
                    }
                }
            });
        } else {
            liveController.hideNewbieRewards();
        }
    }

    /**
     * The room dialog shows at once, and three timers are armed. destroyTrigger ends each timer,
     * so none fires after the screen is gone.
     */
    private void showDialogs() {
        audienceTutorialState.showLiveRoomDialog(getSupportFragmentManager());
        scheduleFollowGuide();
        scheduleStarHint();
        showClearScreenTutorial();
    }

    /**
     * 5分钟后提示关注主播
     */
    private void scheduleFollowGuide() {
        Observable.timer(5, TimeUnit.MINUTES)
                .takeUntil(destroyTrigger())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // The guide needs a known anchor, the config flag and an enabled follow
                    // widget, all checked at the moment the timer fires.
                    LiveUser anchor = liveController.getAnchor();
                    if (anchor != null && canShowFollowGuide()) {
                        ShowAudience showAudienceInstance = anchor.getShowAudienceInstance();
                        LiveFollowGuide guide = new LiveFollowGuide(showAudienceInstance, "",
                                getString(R.string.hint_live_follow_broadcast_btn_text),
                                getString(R.string.hint_live_follow_broadcast_text));
                        liveController.showFollowGuide(new LiveFollowGuideBroadcast(guide));
                    }
                }, Logger::logError);
    }

    /**
     * 10s弹出评价提示
     */
    private void scheduleStarHint() {
        Observable.timer(10, TimeUnit.SECONDS)
                .takeUntil(destroyTrigger())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Sets the timeout flag and then asks the tutorial state whether the star hint
                    // may show; both star events take the same path.
                    audienceTutorialState.setStarHintStartTimeOut(true);
                    tryShowStarHint();
                }, Logger::logError);
    }

    /**
     * 清屏提示
     */
    private void showClearScreenTutorial() {
        // Runs only while the saved flag is false. The flag is written when the timer fires,
        // before the overlay is added, and a tap on the overlay removes it.
        if (!SharedPrefs.getInstance().getBoolean(R.string.saved_has_shown_clear_screen_tutorial, false)) {
            Observable.timer(5, TimeUnit.SECONDS)
                    .takeUntil(destroyTrigger())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        SharedPrefs.getInstance().putBoolean(R.string.saved_has_shown_clear_screen_tutorial, true);
                        View rootView = LayoutInflater.from(this).inflate(R.layout.tutorial_clear_screen, null, false);
                        rootView.setOnClickListener(v -> {
                            ViewGroup parent = (ViewGroup) v.getParent();
                            if (parent != null) {
                                parent.removeView(v);
                            }
                        });
                        mFlParent.addView(rootView);
                    }, Logger::logError);
        }
    }

    /**
     * 首次进入直播间提示礼物
     */
    private void tryShowGiftHint() {
        // The showing check stops a second gift hint from stacking on one that is already visible.
        if (audienceTutorialState.showGiftHint() && !widgetsView.isGiftHintShowing()) {
            widgetsView.showGiftHint();
        }
    }

    /**
     * 首次进入直播间提示分享
     */
    private void tryShowShareHint() {
        if (audienceTutorialState.showShareHint()) {
            widgetsView.showShareHint();
        }
    }

    /**
     * Both the config flag read in init and the widget's follow state must allow the guide.
     */
    private boolean canShowFollowGuide() {
        return showFollowGuideAfter5Min && widgetsView.isFollowEnabled();
    }


    /**
     * Called from the ten-second timer and from both star events. The showing check avoids a
     * repeat while a star hint is visible.
     */
    private void tryShowStarHint() {
        if (audienceTutorialState.showStarHint() && !widgetsView.isStarHintShowing()) {
            widgetsView.showStarHint();
        }
    }

    /**
     * Releases the player, the video view, Realm and the joint views, then the button and the
     * loading view. mVideoView is set to null so a second call skips it.
     */
    private void recycle() {
        if (livePlayer != null) {
            livePlayer.recycle();
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        for (JointItem joint : jointItems) {
            joint.removeFromParent();
        }
        if (mJointStateButton != null) {
            mJointStateButton.recycle();
        }
        mLiveLoadingView.recycle();
    }

    /**
     * Public read of the last pager scroll state.
     */
    public int getScrollState() {
        return scrollState;
    }

    /**
     * interval starts at 0, so the first fetch happens immediately and then every five minutes
     * until the DESTROY event. It runs only when switching is enabled.
     */
    private void scheduleLiveShowStatusCheck() {
        Observable.interval(0, 5, TimeUnit.MINUTES)
                .takeUntil(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                        fetchLiveShowStatus();
                }, Logger::logError);
    }

    /**
     * Asks the server for the status of up to 21 shows around the current one, wrapping around the
     * list. Example: with 30 shows and current index 2, start is 22 and end is 42, giving indices
     * 22 to 29 and 0 to 12, 21 ids. Adding size keeps the start non-negative before the modulo.
     * With 21 or fewer shows, every id is sent once.
     */
    private void fetchLiveShowStatus() {
        int currentIndex = indexOfLiveShow(liveShowId);
        List<String> idList = new ArrayList<>();
        int size = liveShowSwitches.size();
        int startIndex;
        int endIndex;
        if (size <= 21) {
            startIndex = 0;
            endIndex = size - 1;
        } else {
            startIndex = currentIndex - 10 + size;
            endIndex = currentIndex + 10 + size;
        }
        for (int i = startIndex; i <= endIndex; i++) {
            idList.add(liveShowSwitches.get(i % size).liveShowId);
        }
        // The logged text starts with the current id, followed by every requested id. It feeds
        // only the debug log.
        String idString = liveShowId + "\n";
        for (String s : idList) {
            idString += s + "\n";
        }
        Logger2.debug(TAG, "getLiveShowsStatus, current live show id: " + idString);
        mSquareService.getLiveShowsStatus(new LiveShowIdsRequest(idList))
                .subscribe(new ResponseCallback<Map<String, Integer>>() {
                    @Override
                    public void onResponse(ApiResponse<Map<String, Integer>> response) {
                        if (response.isSuccess()) {
                            updateSwitchStatus(response.getResult());
                        }
                    }
                });
    }

    /**
     * Ids missing from the server map keep their previous status.
     */
    private void updateSwitchStatus(Map<String, Integer> result) {
        for (LiveShowSwitch status : liveShowSwitches) {
            Integer value = result.get(status.liveShowId);
            if (value != null) {
                status.status = value;
            }
        }
    }

    /**
     * Switching to the same id only warns; the show is still reloaded. The old show is left first.
     * Then the fields and the base id are updated, the enter message is sent, the joint labels,
     * anchor and joint state are reset, and the new stream starts with a fresh start time for the
     * duration metric.
     */
    private void switchLiveShow(LiveShowSwitch live) {
        if (isFinishing()) {
            return;
        }

        if (live.liveShowId.equals(liveShowId)) {
            ToastUtils.showWarning("same Live Show !");
        }

        leaveLiveShow();

        pullUrl = live.pullUrl;
        liveShowId = live.liveShowId;
        jointAnchorAccepted = false;
        setLiveShowId(liveShowId);
        sendSocketMessage(ErrorHandler2.buildEnterMessage(liveShowId));
        resetJointNames();
        liveController.resetAnchor();
        liveController.resetJointState();
        refreshLiveShow();

        livePlayer.startPlay(pullUrl, 1);
        setStartTime(System.currentTimeMillis());

        // Any summary left from the previous show is detached and the flag cleared, so the new
        // show can show its own summary.
        summaryShown = false;
        LiveSummaryView summaryView = getSummaryView();
        if (summaryView.getParent() != null)
            ((ViewGroup)summaryView.getParent()).removeView(summaryView);

        // Statuses are refetched around the new index right away instead of waiting for the next
        // poll.
        fetchLiveShowStatus();

        updateJointButtonVisibility();
        mJointStateButton.hide();
        Analytics.getInstance().logSwitchEvent("LiveShowSwitch", "live_show_id", liveShowId);
    }

    /**
     * Without a current switch the pager is removed. Otherwise four cover fragments form a ring:
     * page 0 gets the current show and is marked playing, and updateCoverStatus fills its
     * neighbors. The fragment adapter is wrapped twice before it is set on the pager.
     */
    private void setupCoverPager() {
        LiveShowSwitch currentStatus = getCurrentSwitch();
        if (currentStatus == null) {
            mFlParent.removeView(mCoverViewPager);
            return;
        }
        coverFragments = new ArrayList<>();
        coverFragments.add(LiveShowCoverFragment.newInstance(0));
        coverFragments.add(LiveShowCoverFragment.newInstance(1));
        coverFragments.add(LiveShowCoverFragment.newInstance(2));
        coverFragments.add(LiveShowCoverFragment.newInstance(3));

        coverFragments.get(0).setStreamPlaying(true);
        coverFragments.get(0).setLiveShowSwitch(currentStatus);
        CoverPagerAdapter coverPagerAdapter = new CoverPagerAdapter(
                getSupportFragmentManager(), coverFragments);
        MinFragmentPagerAdapter adapterWrapper = new MinFragmentPagerAdapter(getSupportFragmentManager());
        adapterWrapper.setWrappedAdapter(coverPagerAdapter);
        InfinitePagerAdapter adapter = new InfinitePagerAdapter(adapterWrapper);
        mCoverViewPager.setAdapter(adapter);
        mCoverViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(final int position) {
                // The switch waits 300 ms and runs only if the selected position still matches
                // getRealCurrentItem. A selection the pager has already moved away from therefore
                // does not switch.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int realCurrentItem = mCoverViewPager.getRealCurrentItem();
                        boolean shouldScroll = position == realCurrentItem;
                        Logger2.debug(TAG, "position --> " + position + ", realCurrentItem --> " + realCurrentItem);
                        if(shouldScroll) {
                            LiveShowSwitch liveShowStatus = coverFragments.get(mCoverViewPager.getCurrentItem())
                                    .getLiveShowSwitch();
                            if (liveShowStatus != null && livePlayer != null) {
                                Logger2.debug(TAG, "switch to --> " + liveShowStatus.creatorName);
                                switchLiveShow(liveShowStatus);
                            }
                        }
                    }
                }, 300);

                // These steps run at once, without the delay: only the current fragment is marked
                // playing, the neighbors are refilled, rendering is turned off, and the pager
                // takes touches over the whole area.
                for(int i = 0; i < coverFragments.size(); i++) {
                    LiveShowCoverFragment fragment = coverFragments.get(i);
                    fragment.setStreamPlaying(i == mCoverViewPager.getCurrentItem());
                }
                updateCoverStatus();
                if (livePlayer != null)
                    livePlayer.setRenderEnabled(false);
                mCoverViewPager.setDispatchAllArea(true);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored for onStreamStopped and getScrollState. On reaching idle, the widgets are
                // told.
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    widgetsView.onScrollIdle();
                }
            }
        });
        updateCoverStatus();
    }

    /**
     * Returns null when switching is off or liveShowId is not in the list. indexOfLiveShow returns
     * the list size in that case, and the range check catches it.
     */
    @Nullable
    private LiveShowSwitch getCurrentSwitch() {
        if (liveShowSwitches == null || liveShowSwitches.isEmpty()) {
            return null;
        } else {
            int currentIndex = indexOfLiveShow(liveShowId);
            LiveShowSwitch currentStatus;
            if (currentIndex >= 0 && currentIndex < liveShowSwitches.size()) {
                currentStatus = liveShowSwitches.get(currentIndex);
            } else {
                currentStatus = null;
            }
            return currentStatus;
        }
    }

    /**
     * Linear search by id. When the id is not found it warns and returns the list size, which is
     * not a valid index.
     */
    private int indexOfLiveShow(String liveShowId) {
        int index = 0;
        while (index < liveShowSwitches.size()) {
            if (liveShowSwitches.get(index).liveShowId.equals(liveShowId)) {
                break;
            }
            index++;
        }
        if (index == liveShowSwitches.size())
            ToastUtils.showWarning("findIndexByLiveShowId no item liveShowId: " + liveShowId
                    + ", mSwitchList.size(): " + liveShowSwitches.size());
        return index;
    }

    /**
     * Treats the pager's current item as an index into the four fragments and refills the pages
     * before and after it, wrapping around. Example: item 0 gives previous page 3 and next page 1;
     * item 3 gives 2 and 0.
     */
    private void updateCoverStatus() {
        int position = mCoverViewPager.getCurrentItem();
        int prePosition = position - 1;
        int nextPosition = position + 1;
        if (prePosition < 0)
            prePosition += coverFragments.size();
        if (nextPosition >= coverFragments.size())
            nextPosition -= coverFragments.size();
        LiveShowSwitch currentLiveShowStatus = coverFragments.get(position).getLiveShowSwitch();
        if (currentLiveShowStatus != null) {
            int currentIndex = indexOfLiveShow(currentLiveShowStatus.liveShowId);
            coverFragments.get(prePosition).setLiveShowSwitch(findPreviousSwitch(currentIndex));
            coverFragments.get(nextPosition).setLiveShowSwitch(findNextSwitch(currentIndex));
        } else {
            ToastUtils.showWarning("currentLiveShowStatus == null");
        }
    }

    /**
     * Walks backward around the ring for at most size steps and stops at the first show with
     * status 1. Example: statuses [1,2,2,1,2] from index 0 visit 4, then 3, and return index 3. If
     * no show has status 1, size steps bring it back to the starting index.
     */
    private LiveShowSwitch findPreviousSwitch(int index) {
        // 环形
        int size = liveShowSwitches.size();
        int previousIndex = index;
        for (int i = 1; i <= liveShowSwitches.size(); i++) {
            previousIndex -= 1;
            if (previousIndex < 0)
                previousIndex += size;
            if (liveShowSwitches.get(previousIndex).status == 1)
                break;
        }
        LiveShowSwitch status = liveShowSwitches.get(previousIndex);
        Logger2.debug(TAG, "getPreviousLiveShowStatus " + "previousIndex --> " + previousIndex + ", " + status.creatorName);
        return status;
    }

    /**
     * Same ring walk, forward. Example: statuses [1,2,2,1,2] from index 3 visit 4, then 0, and
     * return index 0.
     */
    private LiveShowSwitch findNextSwitch(int index) {
        // 环形
        int size = liveShowSwitches.size();
        int nextIndex = index;
        for (int i = 1; i <= liveShowSwitches.size(); i++) {
            nextIndex += 1;
            if (nextIndex >= size)
                nextIndex -= size;
            if (liveShowSwitches.get(nextIndex).status == 1)
                break;
        }
        LiveShowSwitch status = liveShowSwitches.get(nextIndex);
        Logger2.debug(TAG, "getNextLiveShowStatus " + "nextIndex --> " + nextIndex + ", " + status.creatorName);
        return status;
    }

    /**
     * Refuses a second application while the user's own push item exists. Otherwise the permission
     * request leads to onPermissionGranted or to the retry or blocked handler.
     */
    public void applyJoint() {
        if (hasJointPush()) {
            ToastUtils.showToast(R.string.joint_duplicated_apply);
        } else {
            JointPermissionHelper.requestPermissions(this);
        }
    }

    /**
     * Results go to JointPermissionHelper, which routes them to the annotated handlers below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        JointPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * The rationale dialog cannot be cancelled, so only its buttons close it. Confirm calls
     * applyJoint again, which requests the permissions anew.
     */
    @OnPermissionRetry({"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showPermissionRationale() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.live_joint_permission_text)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyJoint();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    /**
     * When the permissions are blocked, the app settings screen opens.
     */
    @OnPermissionBlocked({"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onPermissionDenied() {
        AppSettingsHelper.openAppSettings(this);
    }

    /**
     * With camera, audio and storage granted, the apply dialog opens without a result. An accept
     * result arrives later through onSocketMessage.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onPermissionGranted() {
        JointApplyDialog.show(getSupportFragmentManager());
    }

    public void setJointAnchorAccepted(boolean jointAnchorAccepted) {
        this.jointAnchorAccepted = jointAnchorAccepted;
    }

    public boolean isJointAnchorAccepted() {
        return jointAnchorAccepted;
    }

    public void setPendingJointId(String pendingJointId) {
        this.pendingJointId = pendingJointId;
    }

    public String getPendingJointId() {
        return pendingJointId;
    }

    /**
     * Returns the first push item owned by the signed-in user, or null.
     */
    private JointPushItem findJointPushItem() {
        for (JointItem item : jointItems) {
            if (item instanceof JointPushItem && UserSession.isSelf(item.getUserId())) {
                return (JointPushItem) item;
            }
        }
        return null;
    }

    /**
     * Unfinished means the user's own push item exists and its countdown has not started.
     * confirmClose and exitLive both rely on it.
     */
    private boolean hasUnfinishedJointPush() {
        JointPushItem item = findJointPushItem();
        return item != null && !item.getCountdownStarted();
    }

    public boolean hasJointPush() {
        return findJointPushItem() != null;
    }

    /**
     * The player switches to the joint URL with type 5 first. If fewer than two items exist, the
     * user's push item goes to index 0 of both the list and the container, the count updates,
     * swiping is blocked and the name labels are cleared. Closing the item removes every joint
     * item and returns to the normal stream.
     */
    public void startJointPush(String jointId, String rtmpUrl, String jointName) {
        livePlayer.startPlay(rtmpUrl, 5);
        if (jointItems.size() < 2) {
            JointPushItem item = new JointPushItem(this, jointId, ShowAudience.getMyselfObject(), jointName);
            item.setOnJointItemCloseListener(new JointItemCloseListener() {
                @Override
                public void onClose(JointItem item) {
                    clearJointItems();
                    resumeNormalLivePlayer();
                }
            });
            item.start();
            jointItems.add(0, item);
            mJointItemContainer.addView(item, 0);
            liveController.setJointCount(jointItems.size());
            mCoverViewPager.setDispatchEnabled(false);
            resetJointNames();
        }
    }

    private void hangUpJointPush() {
        JointPushItem item = findJointPushItem();
        if (item != null) {
            item.notifyHangUp();
        }
    }

    /**
     * Reconciles local items with the server list. A server joint that matches a local id is kept.
     * An unmatched one from another user is added as a pull item at its server index. Leftover
     * pull items are removed; leftover push items are removed only once established. Example:
     * local [push A] with server [A, C] keeps A and adds C at index 1, and local [push A, pull B]
     * with server [A] removes B.
     */
    private void syncEstablishedJoints(List<JointResult> list){
        List<JointItem> toRemove = new ArrayList<>(jointItems);
        for (int i = 0; i < list.size(); i++) {
            JointResult dataToKeep = list.get(i);
            JointItem peerFound = null;
            for (JointItem item : toRemove) {
                if (dataToKeep.jointId.equals(item.getJointId())){
                    peerFound = item;
                    break;
                }
            }
            if (peerFound != null) {
                toRemove.remove(peerFound);
            }
            if (peerFound==null && !UserSession.isSelf(dataToKeep.user.id)) {
                addJointPull(dataToKeep, i);
            }
        }
        for (JointItem item : toRemove) {
            if (item instanceof JointPushItem){
                if(((JointPushItem) item).getJointEstablished()){
                    removeJointItem(item);
                }
            }else{
                removeJointItem(item);
            }

        }
    }

    /**
     * Ignores a duplicate id with a warning and adds nothing once two items exist. The view goes
     * in at a mirrored index: with one item and fromIndex 1, the list becomes [old, new] and the
     * view is inserted at 2 - 1 - 1 = 0.
     */
    public void addJointPull(JointResult result, int fromIndex) {
        for (JointItem item : jointItems) {
            if (item.getJointId().equals(result.jointId)) {
                ToastUtils.showWarning("duplicated joint id !");
                return;
            }
        }
        if (jointItems.size() < 2) {
            JointPullItem item = new JointPullItem(this, result, 0);
            item.start();
            jointItems.add(fromIndex, item);
            mJointItemContainer.addView(item, jointItems.size() - 1 - fromIndex);
            liveController.setJointCount(jointItems.size());
        }
    }

    /**
     * @return false 代表推流项已在挂断中
     */
    private boolean removeJointItem(JointItem item) {
        // A push item stays in the list here. The accepted flag clears and hang-up begins, or, if
        // it is already hanging up, its id is recorded to mute the hang-up toast and false is
        // returned. A pull item is detached and dropped. If no own push item remains, every item
        // is cleared, and an empty list restores the normal stream.
        boolean ret = true;
        if(item instanceof JointPushItem) {
            jointAnchorAccepted = false;
            JointPushItem pushItem = (JointPushItem) item;
            if (pushItem.getHangingUp()) {
                hangUpJointIds.add(item.getJointId());
                ret = false;
            } else {
                pushItem.beginHangUp();
            }
        } else{
            item.removeFromParent();
            jointItems.remove(item);
        }
        if (!hasJointPush()) {
            clearJointItems();
        }
        liveController.setJointCount(jointItems.size());
        if (jointItems.size() == 0) {
            resumeNormalLivePlayer();
        }
        return ret;
    }

    /**
     * Each item is detached before the list and the container are emptied, so no joint view is
     * left behind.
     */
    private void clearJointItems() {
        for (JointItem item : jointItems) {
            item.removeFromParent();
        }
        jointItems.clear();
        mJointItemContainer.removeAllViews();
    }

    /**
     * Returns to the current pull URL, shows the server joint names again, allows swiping and
     * recomputes the joint button.
     */
    private void resumeNormalLivePlayer() {
        Logger2.debug(TAG, "resumeNormalLivePlayer");
        livePlayer.startPlay(pullUrl, 1);
        updateJointNames();
        mCoverViewPager.setDispatchEnabled(true);
        mJointStateButton.hide();
        updateJointButtonVisibility();
    }

    /**
     * Maps fixed offsets in video pixels to screen pixels to place the two joint name labels.
     * Example: screen 1080x1920 with a full height of 2040 (120 of buttons) and video 720x1280.
     * The height becomes 1280 - 120*720/1080 = 1200. Ratio 0.6 is not below 0.5625, so
     * horizontalSlot = (1152 - 1080)/2 = 36. The base margin is 110/1200*1920 - 60 = 116, the
     * label width is 1080*180/720 - 36 = 234, and the step is 1920*270/1200 = 432.
     */
    public void adjustVideoLayout() {
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        int screenWidth = ViewUtils.getScreenWidth();
        int screenHeight = ViewUtils.getScreenHeight();
        int defaultNameTopBase = 110;
        // Anchors reporting platform 0 with an app version at or below the compared one use 120
        // instead of 110 as the base offset.
        if (establishedJointSync!=null && establishedJointSync.anchorInfo != null
                && establishedJointSync.anchorInfo.platform == 0
                && ViewUtils.compareVersion(establishedJointSync.anchorInfo.appVersion, "1.6.10") <= 0) {
            defaultNameTopBase = 120;
        }
        Point screenSize = ViewUtils.getScreenSize(this);
        int screenVirtualButtonHeight = screenSize != null ? screenSize.y - screenHeight : 0;
        // The field is overwritten with the height minus the virtual-button band scaled to video
        // pixels, and updateJointNames later uses the stored value.
        mVideoHeight = (int) (mVideoHeight - (float) screenVirtualButtonHeight * mVideoWidth / screenWidth);

        float videoRatio = (mVideoWidth / (float) mVideoHeight);
        int verticalSlot = 0;
        int horizontalSlot = 0;
        // Each slot is half the overflow when the video is scaled to cover the screen. A video
        // narrower than the screen shape overflows top and bottom; otherwise it overflows at the
        // sides.
        if (videoRatio < screenWidth / (float) screenHeight) {
            verticalSlot = (int) ((screenWidth / videoRatio - screenHeight) / 2);
        } else {
            horizontalSlot = (int) ((videoRatio * screenHeight - screenWidth) / 2);
        }
        Logger2.debug(TAG, "verticalSlot, horizontalSlot --> " + verticalSlot + ", " + horizontalSlot);
        jointBaseMargin = defaultNameTopBase / (float) mVideoHeight * screenHeight
                - verticalSlot - screenVirtualButtonHeight / 2;
        float jointNameLeftAndRightMargin = screenWidth * (180 / (float) mVideoWidth) - horizontalSlot;
        jointNameStep = screenHeight * (270 / (float) mVideoHeight);
        FrameLayout.LayoutParams bottomNameParams = (FrameLayout.LayoutParams) widgetsView.mTvJointNameBottom.getLayoutParams();
        bottomNameParams.bottomMargin = (int) jointBaseMargin;
        bottomNameParams.width = (int) jointNameLeftAndRightMargin;
        FrameLayout.LayoutParams topNameParams = (FrameLayout.LayoutParams) widgetsView.mTvJointNameTop.getLayoutParams();
        topNameParams.bottomMargin = (int) (jointBaseMargin + jointNameStep);
        topNameParams.width = (int) jointNameLeftAndRightMargin;
        // Both labels share one listener. It opens the profile for the ShowAudience tag set by
        // updateJointNames, and a missing tag only warns.
        View.OnClickListener onJointNameClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && tag instanceof ShowAudience) {
                    LiveProfileDialog.show(getSupportFragmentManager(), 110002, new UserDataAdapter((ShowAudience)tag), true);
                }else {
                    ToastUtils.showWarning("view tag goes wrong");
                }
            }
        };
        widgetsView.mTvJointNameTop.setOnClickListener(onJointNameClickListener);
        widgetsView.mTvJointNameBottom.setOnClickListener(onJointNameClickListener);
    }

    /**
     * The labels are cleared when the video size or the sync list is missing, or when any joint
     * item exists. Otherwise the interactions fill the bottom label first and then the top one,
     * and any unused label hides.
     */
    private void updateJointNames() {
        boolean invalidSize = mVideoWidth == 0 || mVideoHeight == 0;
        boolean invalidList = establishedJointSync == null || establishedJointSync.interactions == null
                || establishedJointSync.interactions.isEmpty();
        boolean isPushing = !jointItems.isEmpty();
        if (invalidSize || invalidList || isPushing) {
            resetJointNames();
        } else {
            List<TextView> nameViews = new ArrayList<>();
            nameViews.add(widgetsView.mTvJointNameBottom);
            nameViews.add(widgetsView.mTvJointNameTop);
            int index = 0;
            int size = establishedJointSync.interactions.size();
            while(index < size && index < nameViews.size()) {
                ShowAudience showAudience = establishedJointSync.interactions.get(index).user;
                nameViews.get(index).setVisibility(View.VISIBLE);
                nameViews.get(index).setText(showAudience.name);
                nameViews.get(index).setTag(showAudience);
                index++;
            }
            while(index < nameViews.size()) {
                nameViews.get(index).setVisibility(View.GONE);
                nameViews.get(index).setText("");
                nameViews.get(index).setTag(null);
                index++;
            }
            FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) widgetsView.mJointItemsParent.getLayoutParams();
            // The items parent sits above the labels. With the numbers from adjustVideoLayout, one
            // name gives 116 + 432 = 548 and two give 116 + 864 = 980.
            if (size > 0) {
                parentParams.bottomMargin = (int) (jointBaseMargin + jointNameStep * size);
            } else {
                parentParams.bottomMargin = ViewUtils.dpToPx(60);
            }
            updateJointButtonVisibility();
        }
    }

    /**
     * Hides both labels, empties their text and puts the items parent back at 60 dp; the labels'
     * tags are left as they are.
     */
    private void resetJointNames() {
        int defaultBottomMargin = ViewUtils.dpToPx(60);
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) widgetsView.mJointItemsParent.getLayoutParams();
        parentParams.bottomMargin = defaultBottomMargin;
        updateJointButtonVisibility();
        widgetsView.mTvJointNameTop.setVisibility(View.GONE);
        widgetsView.mTvJointNameBottom.setVisibility(View.GONE);

        widgetsView.mTvJointNameTop.setText("");
        widgetsView.mTvJointNameBottom.setText("");
    }

    /**
     * The button hides when the controller disables joints or the user's own push item exists, and
     * shows otherwise.
     */
    private void updateJointButtonVisibility() {
        if(!liveController.isJointEnabled() || hasJointPush()){
            mJointStateButton.setVisibility(View.GONE);
        } else {
            mJointStateButton.setVisibility(View.VISIBLE);
        }
    }
}
