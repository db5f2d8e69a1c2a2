/*
 * Runs the anchor's side of a live broadcast. Once the permission callback calls proceed, it
 * inflates the layout, builds the pusher and the KTV and lyric controllers, and then waits for a
 * StartLivePublishEvent before pushing to the given URL. Socket messages and EventBus events drive
 * the co-streaming ("joint") state. jointItems and the views in mJointItemContainer are changed
 * together, and every change to which streams are being pulled builds a mix request; these
 * requests are queued and sent one at a time. Stopping posts stop events, adds a summary view and
 * releases the pusher, video view, joint items and lyric views through recycle, which onDestroy
 * calls again. The nested BgmListener passes accompaniment playback callbacks to the lyric
 * controller and closes KTV when the track ends.
 */
package com.obnetix.app.ui.live;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.AccompanyOptionsDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.AppBackgroundEvent;
import com.obnetix.app.AppForegroundEvent;
import com.obnetix.app.AppSettingsHelper;
import com.obnetix.app.AppStatePrefs;
import com.obnetix.app.AssistantRemovedEvent;
import com.obnetix.app.AudienceListEvent;
import com.obnetix.app.BeautyLevelEvent;
import com.obnetix.app.BookAccompanyTutorialEvent;
import com.obnetix.app.CloseButtonEvent;
import com.obnetix.app.ErrorHandler2;
import com.obnetix.app.JointItem;
import com.obnetix.app.KtvController;
import com.obnetix.app.KtvMusicGainEvent;
import com.obnetix.app.KtvVoiceEnvironmentEvent;
import com.obnetix.app.KtvVoiceGainEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LiveKtvClickedEvent;
import com.obnetix.app.LivePusher;
import com.obnetix.app.LiveWidgetsController;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.LyricController;
import com.obnetix.app.PermissionHelper;
import com.pelmebex.bidding.ApplyEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.SharedPrefs;
import com.obnetix.app.StartLivePublishEvent;
import com.obnetix.app.SwitchCameraEvent;
import com.obnetix.app.SwitchMirrorEvent;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.bzb;
import com.obnetix.app.cam;
import com.obnetix.app.cdw;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.dge;
import com.obnetix.app.ega;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ets;
import com.obnetix.app.ett;
import com.obnetix.app.etu;
import com.obnetix.app.ety;
import com.obnetix.app.eua;
import com.obnetix.app.events.live.LiveStartEvent;
import com.obnetix.app.events.live.LiveStopEvent;
import com.obnetix.app.events.live.RefreshJointApplicantsListEvent;
import com.obnetix.app.model.data.joint.EstablishedJointSync;
import com.obnetix.app.model.data.joint.JointMixStreamConfig;
import com.obnetix.app.model.data.joint.JointMixStreamConfigWithCrop;
import com.obnetix.app.model.data.joint.JointMixStreamsRequest;
import com.obnetix.app.model.data.joint.JointResult;
import com.obnetix.app.model.data.joint.LiveJointAudienceApplySync;
import com.obnetix.app.model.data.joint.LiveJointBaseResult;
import com.obnetix.app.model.data.joint.liveshow.LiveAnchorJointApply;
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointRequest;
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointResult;
import com.obnetix.app.model.data.live.AnchorTutorialState;
import com.obnetix.app.model.data.live.LiveAssistantResult;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.mv.MusicVideoConfig;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.custom.live.JointStateButton;
import com.obnetix.app.ui.custom.live.LiveSummaryView;
import com.obnetix.app.ui.custom.live.LiveWidgetsView;
import com.obnetix.app.ui.custom.share.ShareSelectorDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.ktv.LiveShowKtvMainActivity;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.live.joint.AnchorJointListDialog;
import com.obnetix.app.ui.live.joint.JointConfirmDialog;
import com.obnetix.app.ui.live.joint.JointPullItem;
import com.obnetix.app.ui.mv.KtvCloseConfirmDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Anchor-side live activity. It receives lyric, KTV and share-selection callbacks, and its public
 * methods are called by the joint dialogs and controllers to accept, reject, request and list
 * co-streams.
 */
@ety
public class LivePublishActivity extends LiveBaseActivity implements LyricController.LyricListener, LivePusher.KtvListener, ShareSelectorDialog.ShareListener {

    /**
     * Marker index for placeJointItem that inserts at position 0 of both the list and the
     * container. It is negative, so it cannot match a real sync index, which starts at 0.
     */
    private static final int FRONT_INDEX = -11;

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.cloud_video_view) TXCloudVideoView mVideoView;
    /**
     * Shows the applicant state from sync_waiting_interactions_info and opens the applicant list
     * when tapped. It is recycled in recycle.
     */
    @BindView(R.id.joint_state_button) JointStateButton mJointStateButton;
    /**
     * Holds one JointPullItem view per entry in jointItems. placeJointItem and removeJointItem
     * keep the two in step.
     */
    @BindView(R.id.ll_joint_item_container) LinearLayout mJointItemContainer;
    @BindView(R.id.fl_lyric_container) SquareLyricView mLyricView;

    /**
     * Created in initPusher, which only runs from proceed. If permissions are never granted it
     * stays null, which is why the lifecycle methods and recycle check it first.
     */
    private LivePusher livePusher;
    /**
     * Obtained in proceed and closed in onDestroy only if it is not already closed.
     */
    private dge liveSession;
    private LiveWidgetsView widgetsView;
    /**
     * Replaced in place by requestMyAssistants on a successful response. A failed request leaves
     * the previous list as it was. getAssistants hands out this same list object.
     */
    private List<LiveUser> liveAssistants;

    /**
     * Static so that isRunning can be asked without an instance. proceed sets it to true as its
     * last step and onDestroy clears it.
     */
    private static boolean running;
    /**
     * Set through setHintsPaused. While it is true, scheduleHints skips the joint and MV hints,
     * but anchors still get the KTV hint.
     */
    private boolean pendingStop;
    private LyricController lyricController;
    private KtvController ktvController;

    /**
     * Every joint stream currently on screen, including placeholders whose pull has not started.
     * Its size is capped at 2 by canAddJoint.
     */
    private List<JointPullItem> jointItems = new ArrayList<>();
    /**
     * Ids of joints closed through an item's close listener. interaction_hang_up looks here to
     * avoid a second toast. Entries are only ever added.
     */
    private List<String> closedJointIds = new ArrayList<>();
    /**
     * Created lazily by getHangUpListener and reused for every request-type-0 item. The regret,
     * cancel and live-show listeners are cached the same way.
     */
    private JointPullItem.HangUpListener hangUpListener;

    private JointPullItem.HangUpListener regretListener;
    private JointPullItem.HangUpListener cancelListener;

    /**
     * Taken from getLiveController in initWidgets. Income, pending requests and the joint count
     * shown on the widgets are all delegated to it.
     */
    private LiveWidgetsController jointController;

    /**
     * Becomes true once startPublish has begun pushing. Together with summaryShown it decides
     * whether back asks for confirmation or posts a CloseButtonEvent.
     */
    private boolean jointActive = false;

    /**
     * 是否已经显示了总结页
     */
    private boolean summaryShown = false;

    /**
     * 是否给界面添加了总结页
     */
    private boolean summaryAdded = false;

    /**
     * 暂存的的合流请求<br />
     *     Requests are sent one at a time, see {@link #drainMixQueue()}.
     */
    private ArrayDeque<eua<ega>> pendingMixRequests = new ArrayDeque<>();

    /**
     * Created fresh in proceed. It collects which tutorial actions happened during this session
     * and is asked before each hint is shown.
     */
    private AnchorTutorialState anchorTutorialState;

    /**
     * Receives the share target picked in the share dialog. setSummaryListener registers it, and
     * nothing is forwarded while it is null.
     */
    private LiveSummaryView.SummaryListener summaryView2;
    private JointPullItem.HangUpListener liveShowHangUpListener;
    /**
     * True while one mix request is waiting for its response. drainMixQueue checks it so that a
     * second request is not sent until the first returns.
     */
    private boolean mixInProgress = false;

    /**
     * Returns the live field itself, so callers see later refreshes from requestMyAssistants.
     */
    public List<LiveUser> getAssistants() {
        return liveAssistants;
    }

    /**
     * Records the launch time in app-state prefs before starting the activity, so the stored time
     * is written even if the activity later fails to start.
     */
    public static void start(Context context) {
        // save the start time of publishing a live show
        AppStatePrefs.getPrefs().putLong(R.string.saved_last_start_publish_live_time, System.currentTimeMillis());

        Intent intent = new Intent(context, LivePublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only proceed and onDestroy call this.
     */
    private static void setRunning(boolean isRunning) {
        LivePublishActivity.running = isRunning;
    }

    public static boolean isRunning() {
        return running;
    }

    /**
     * Only asks for permissions here. The layout and every field set in proceed stay unset until
     * proceed runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions();
    }

    private void requestPermissions() {
        PermissionHelper.requestPermissions(this);
    }

    @ets({
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    })
    public void proceed() {
        // The launcher dialog is added before the content view. ButterKnife.bind must come before
        // init, because initWidgets and initKtv use the bound views.
        showLauncherDialog();
        setContentView(R.layout.activity_live_publish);
        ButterKnife.bind(this);
        liveSession = dge.aNh();
        liveAssistants = new ArrayList<>();
        anchorTutorialState = new AnchorTutorialState();
        init();
        setRunning(true);
    }

    /**
     * Clears the saved current show id to an empty string so the preference no longer points at a
     * show that has ended. recycle may already have run from stopLive.
     */
    @Override
    protected void onDestroy() {
        setRunning(false);
        if (liveSession != null && !liveSession.isClosed()) {
            liveSession.close();
        }
        SharedPrefs.getPrefs().putString(R.string.saved_current_publish_live_show_id, "");
        recycle();
        super.onDestroy();
    }

    /**
     * Resumes the preview and the push only while a push is active. mVideoView is null after
     * recycle, so it is checked separately.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (livePusher == null || !livePusher.isPushing()) {
            return;
        }
        if (mVideoView != null) {
            mVideoView.onResume();
        }
        livePusher.resumePusher();
    }

    /**
     * Pauses in onStop rather than onPause, so the push continues while the activity is only
     * partly hidden, for example behind a dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (livePusher == null || !livePusher.isPushing()) {
            return;
        }
        if (mVideoView != null) {
            mVideoView.onPause();
        }
        livePusher.pausePusher();
    }

    /**
     * Confirmation is only asked during a publish that has no summary yet. Before publishing, or
     * once the summary is up, a CloseButtonEvent is posted for its subscribers instead.
     */
    @Override
    public void onBackPressed() {
        if (jointActive && !summaryShown) {
            confirmClose();
        } else {
            EventBus.getDefault().post(new CloseButtonEvent());
        }
    }

    /**
     * With any joint on screen, confirming first hangs up every joint through its own listener and
     * then stops. Otherwise it simply confirms the exit.
     */
    public void confirmClose() {
        if (getJointCount() > 0) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.joint_close_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        cancelAllJoints();
                        stopLive();
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_live_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> stopLive())
                    .show();
        }
    }

    /**
     * The order matters. The stop events go out first, then the socket is paused and the widgets
     * and controller are reset. showSummary reads the controller's income before recycle releases
     * the pusher and the views.
     */
    @Override
    protected void stopLive() {
        super.stopLive();
        postEvent(new LiveStopEvent());
        EventBus.getDefault().post(new LiveEndEvent());
        pauseSocket();
        widgetsView.reset();
        jointController.onLiveStopped();
        showSummary();
        recycle();
    }

    /**
     * summaryAdded makes the view be added only once even if stopLive runs more than once.
     * summaryShown then switches onBackPressed to the CloseButtonEvent path.
     */
    private void showSummary() {
        if (summaryAdded) {
            return;
        }
        summaryAdded = true;
        LiveSummaryView summaryView = getSummaryView();
        mFlParent.addView(summaryView);
        summaryShown = true;
        summaryView.setIncome(jointController.getIncome());
        summaryView.show();
    }

    /**
     * Stops only when the count is 410 and the failing URI carries reconnected=true. stopLive
     * touches views, so it is posted to the UI thread.
     */
    @Override
    protected void onSocketError(int retryCount, bzb httpSession) {
        if (retryCount == 410 && httpSession.getURI().toString().contains("reconnected=true")) {
            runOnUiThread(this::stopLive);
        }
    }

    /**
     * Fetches the server MV config only when no local value is saved yet, and stores autoRecord on
     * success. After that the local value is used. The assistant list is then loaded with no
     * triggering event.
     */
    @Override
    protected void loadLiveShowInfo(String liveShowId) {
        super.loadLiveShowInfo(liveShowId);
        if (!SharedPrefs.getPrefs().contains(R.string.saved_auto_record_mv)) {
            mSquareService.getMusicVideoConfig().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<MusicVideoConfig>() {
                @Override
                public void onResponse(ApiResponse<MusicVideoConfig> response) {
                    if (response.isSuccess()) {
                        SharedPrefs.getPrefs().putBoolean(R.string.saved_auto_record_mv, response.getResult().autoRecord);
                    }
                }
            });
        }
        requestMyAssistants(null);
    }

    /**
     * Dispatches on the event name. Each case parses the channel payload into the class it names.
     * interaction_established and any unlisted event do nothing.
     */
    @Override
    protected void onSocketMessage(String channel, String event) {
        switch (event) {
            case "sync_established_interactions":
                // The full list of established joints from the server. It is matched against the
                // local items by jointId in syncEstablishedJoints.
                EstablishedJointSync establishedJointSync = this.<EstablishedJointSync>parseSocketResult(channel, EstablishedJointSync.class).payload;
                syncEstablishedJoints(establishedJointSync.interactions);
                break;
            case "audience_reject_to_establish_interaction": {
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                // Rejections and confirmation timeouts remove only the items for that jointId
                // whose pull has not started yet, showing the server message.
                closeJointsWithMessage(result.jointId, result.message);
                break;
            }
            case "audience_timeout_to_confirm_interaction_request": {
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                closeJointsWithMessage(result.jointId, result.message);
                break;
            }
            case "interaction_established":
                break;
            case "sync_waiting_interactions_info": {
                LiveJointAudienceApplySync applySync = this.<LiveJointAudienceApplySync>parseSocketResult(channel, LiveJointAudienceApplySync.class).payload;
                // The button takes the new applicant counts, and the event tells any open
                // applicant list to reload.
                mJointStateButton.setJointAudienceApplySync(applySync);

                EventBus.getDefault().post(new RefreshJointApplicantsListEvent());
                break;
            }
            case "interaction_hang_up": {
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                // 对于已经关闭过的连麦不再提示
                if (!closedJointIds.contains(result.jointId)) {
                    ToastUtils.showToast(result.message);
                }
                break;
            }
            case "live_show_interaction_request_rejected": {
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                closeJointsWithMessage(result.jointId, result.message);
                break;
            }
            case "live_show_interaction_request_timeouted": {
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                closeJointsWithMessage(result.jointId, result.message);
                break;
            }
            // Incoming live-show joint requests are handed to the controller, which keeps the
            // pending list.
            case "new_live_show_interaction_request": {
                LiveAnchorJointApply anchorJointApply = this.<LiveAnchorJointApply>parseSocketResult(channel, LiveAnchorJointApply.class).payload;
                jointController.onNewJointRequest(anchorJointApply);
                break;
            }
            case "live_show_interaction_request_canceled": {
                // Any open confirm dialog is dismissed first. The toast only appears if the
                // controller actually had that jointId pending.
                JointConfirmDialog.dismissDialog(getSupportFragmentManager());
                LiveJointBaseResult result = this.<LiveJointBaseResult>parseSocketResult(channel, LiveJointBaseResult.class).payload;
                if (jointController.removePendingJoint(result.jointId)) {
                    ToastUtils.showToast(result.message);
                }
                break;
            }
        }
    }

    @Override
    public void stopMixer() {
        // Delegates straight to the pusher. Unlike the event handlers below, it does not check for
        // null.
        livePusher.stopMixer();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleSwitchCamera(SwitchCameraEvent e) {
        // Camera and mirror switches are dropped before the pusher exists, and analytics is logged
        // only when the switch really happened.
        if (livePusher != null) {
            livePusher.switchCamera();
            Analytics.onEvent(this, "LiveSwitchCameraClick");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleSwitchMirrorEvent(SwitchMirrorEvent e) {
        if (livePusher != null) {
            livePusher.setMirror(e.mirror);
            Analytics.onEvent(this, "LiveSwitchMirrorClick");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleBeautyLevelChangeEvent(BeautyLevelEvent e) {
        if (livePusher != null) {
            livePusher.setBeautyLevel(e.level);
        }
    }

    /**
     * Reports the song as sung and loads its lyrics. While the MV hint is enabled, it also counts
     * at most one booking per calendar day. If no timestamp is stored yet (0), the count goes up
     * by one. If the stored day-of-year is 45 and today is 45, the count stays the same; if today
     * is 46, it goes up by one. Only DAY_OF_YEAR is compared. The timestamp is refreshed on every
     * call, and scheduleHints later needs a count of at least 10.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(ApplyEvent e) {
        markAccompanySung(e.accompany.realmGet$id());
        lyricController.setAccompany(e.accompany);
        if (SharedPrefs.isMvHintEnabled()) {
            int accompanyBookCount = SharedPrefs.getAccompanyBookCount();
            long updateTime = SharedPrefs.getPrefs().getLong(R.string.saved_mv_hint_last_book_accompany_without_recording_timestamp, 0);
            if (updateTime == 0) {
                accompanyBookCount++;
                SharedPrefs.setAccompanyBookCount(accompanyBookCount);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(updateTime);
                int last = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTimeInMillis(System.currentTimeMillis());
                int now = calendar.get(Calendar.DAY_OF_YEAR);
                if (last != now) {
                    accompanyBookCount++;
                    SharedPrefs.setAccompanyBookCount(accompanyBookCount);
                }
            }

            SharedPrefs.getPrefs().putLong(R.string.saved_mv_hint_last_book_accompany_without_recording_timestamp, System.currentTimeMillis());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvMusicGainEvent(KtvMusicGainEvent e) {
        // The gain and environment values go to ktvController, which also supplies them back to
        // the tune dialog opened in initKtv.
        ktvController.setMusicGain(e.value);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvVoiceGainEvent(KtvVoiceGainEvent e) {
        ktvController.setVoiceGain(e.value);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleKtvVoiceEnironmentEvent(KtvVoiceEnvironmentEvent e) {
        ktvController.setVoiceEnvironment(e.value);
    }

    /**
     * Runs on the main thread because it changes the visibility of views. The show id is saved and
     * the socket channel sent before the push starts. publishPort is passed as startPublish's
     * second argument. Hints are scheduled last so their delays count from the start of the push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startLivePublish(StartLivePublishEvent e) {
        widgetsView.setPanelState(false, -1);
        beginLiveShow(e.liveShowId);
        refreshLiveShow();
        loadGiftConfigs();
        startPublish(e.publishUrl, e.publishPort);
        widgetsView.setVisibility(View.VISIBLE);
        // schedule after receiving the start publish event
        scheduleHints();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleAppForegroundEvent(AppForegroundEvent e) {
        // Foreground and background events become continue and pause messages for the live show.
        sendLiveContinueEvent();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleAppBackgroundEvent(AppBackgroundEvent e) {
        sendLivePauseEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveNewAudienceEvent(AudienceListEvent e) {
        // Each of these tutorial flags later decides whether a hint is still worth showing.
        anchorTutorialState.setHaveFirstAudience(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKtvClickedEvent(LiveKtvClickedEvent e) {
        anchorTutorialState.setLiveKtvBtnClicked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveStartEvent(LiveStartEvent e) {
        // The timer hint is checked first, then the current wall-clock time is stored as the live
        // start time.
        showStartTimerHint();
        setStartTime(System.currentTimeMillis());
    }

    /**
     * initWidgets must come first because it creates jointController. initKtv needs the pusher
     * from initPusher, and prepare is called only after all three.
     */
    private void init() {
        initWidgets();
        initPusher();
        initKtv();
        livePusher.prepare();
    }

    private void initPusher() {
        // BgmListener gets the activity through a weak reference. Push events and server messages
        // are logged against the current show id, and network status callbacks are ignored.
        livePusher = new LivePusher(this, mVideoView, new BgmListener(this));
        livePusher.setPushEventListener(new LivePusher.PushEventListener() {

            @Override
            public void onPushEvent(int event, Bundle param) {
                Analytics.getInstance().logLiveEvent(getLiveShowId(), "LiveSDKPush", event, param);
            }

            @Override
            public void onPushMessage(String error) {
                Analytics.getInstance().logLiveEvent(getLiveShowId(), "LiveSDKPush", "SVR", error);
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }

    private void initKtv() {
        // ktvController drives the pusher's music and voice settings, and lyricController drives
        // the lyric view and reports back through this activity.
        ktvController = new KtvController(livePusher);
        lyricController = new LyricController(mLyricView, this);
        mLyricView.setOpenTonePanelListener(v -> KtvTuneDialog.show(
                getSupportFragmentManager(),
                ktvController.getMusicGain(),
                ktvController.getVoiceGain(),
                ktvController.getVoiceEnvironment()));
        // Closing asks for confirmation only when KTV is enabled and a song is being sung.
        // Otherwise KTV is closed at once with forceReturn true.
        mLyricView.setCloseKtvListener(v -> {
            if (SharedPrefs.isKtvEnabled() && mLyricView.hasSinging()) {
                KtvCloseConfirmDialog.show(getSupportFragmentManager());
            } else {
                closeKtv(true);
            }
        });
    }

    private void beginLiveShow(String liveShowId) {
        // The id is saved so it can be read while publishing. onDestroy clears it. The socket
        // channel is built from the same id before it is sent.
        SharedPrefs.getPrefs().putString(R.string.saved_current_publish_live_show_id, liveShowId);
        String channel = ErrorHandler2.buildSocketChannel(liveShowId);
        setLiveShowId(liveShowId);
        sendSocketMessage(channel);
    }

    private void initWidgets() {
        // Should after setContextView
        widgetsView = (LiveWidgetsView) findViewById(R.id.widgets_view);
        widgetsView.initViews();
        // The controller gets the widgets, a show type, the logged-in user as anchor and then
        // initController, in that order. The joint button's tap also marks the joint tutorial step
        // as done.
        jointController = getLiveController();
        jointController.bindWidgets(widgetsView);
        jointController.setShowType(110001);
        jointController.setAnchor(new LiveUser(UserSession.getInstance().getUser()));
        jointController.initController();
        mJointStateButton.setJointNormalClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnchorJointListDialog.showForLiveShow(getSupportFragmentManager(), jointController.getLiveShowId());
                anchorTutorialState.setLiveShowJointBtnClicked(true);
                Analytics.onEvent(v.getContext(), "LiveInteractionClick", "from", "anchor");
            }
        });
    }

    private void showLauncherDialog() {
        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved, at the cost of it not being restored.
        LivePublishLauncherDialog dialog = LivePublishLauncherDialog.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "LivePublishLauncherDialog");
        transaction.commitAllowingStateLoss();
    }

    private void startPublish(String rtmpUrl, int timeElapsed) {
        // The controller is told and jointActive is set only after the push call, so back only
        // asks for confirmation once publishing has begun.
        livePusher.startPush(rtmpUrl, timeElapsed);
        jointController.onPublishStarted();
        jointActive = true;
    }

    /**
     * Also subscribed to AssistantRemovedEvent, so removing an assistant triggers a fresh fetch.
     * The event argument itself is not read, and loadLiveShowInfo passes null.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void requestMyAssistants(AssistantRemovedEvent event) {
        mSquareService.getMyAssistants().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<LiveAssistantResult>() {
            @Override
            public void onResponse(ApiResponse<LiveAssistantResult> response) {
                if (response.isSuccess()) {
                    liveAssistants.clear();
                    liveAssistants.addAll(response.getResult().assistants);
                }
            }
        });
    }


    @Override
    public void onShareMediaSelected(SHARE_MEDIA target)
    {
        // Forwards the share target only when a summary listener has been registered.
        if (summaryView2 != null )
            summaryView2.onShareMedia(target);
    }

    public void setSummaryListener(LiveSummaryView.SummaryListener summaryView) {
        summaryView2 = summaryView;
    }

    /**
     * The MV hint needs the hint enabled, a shown count of 3 or less and at least 10 bookings.
     * With 3 shows and 10 bookings it is scheduled; with 4 shows it is not. The KTV hint ignores
     * pendingStop and depends only on the user being an anchor.
     */
    private void scheduleHints() {
        if (!pendingStop) {
            scheduleJointHint();
            boolean isMvHintEnabled = SharedPrefs.isMvHintEnabled();
            int mvShownCount = SharedPrefs.getMvHintShownCount();
            int bookAccompanyCount = SharedPrefs.getAccompanyBookCount();
            if (isMvHintEnabled && mvShownCount <= 3 && bookAccompanyCount >= 10) {
                scheduleMvRecordHint();
            }
        }
        if (UserSession.isAnchor()) {
            scheduleKtvHint();
        }
    }


    private void scheduleKtvHint() {
        // A 30-second timer tied to the DESTROY lifecycle value. Its tick is observed on the
        // Android main thread so the hint can touch views, and errors go to Logger::e.
        cdw.Wwwwww(30L, TimeUnit.SECONDS)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cam.DESTROY))
                .Wwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(aLong -> {
                    showKtvHint();
                }, Logger::e);
    }

    private void scheduleJointHint() {
        // The same chain with a 40-second delay, for the joint hint.
        cdw.Wwwwww(40L, TimeUnit.SECONDS)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cam.DESTROY))
                .Wwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(aLong -> {
                    showJointHint();
                }, Logger::e);
    }

    private void scheduleMvRecordHint() {
        // The same chain with a 10-minute delay, for the MV recording prompt.
        cdw.Wwwwww(10L, TimeUnit.MINUTES)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cam.DESTROY))
                .Wwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(aLong -> {
                    showMvRecordHint();
                }, Logger::e);
    }

    private void showKtvHint() {
        // The shown flag is saved before the tip appears, so it is marked as shown even if the tip
        // is dismissed at once.
        if (anchorTutorialState.showKtvHint()) {
            SharedPrefs.getPrefs().putBoolean(R.string.saved_live_hint_publish_ktv_shown, true);
            widgetsView.showKtvTip();
        }
    }

    private void showJointHint() {
        // Requires both the tutorial state and the controller to allow it.
        if (anchorTutorialState.showLiveShowJointHint() && jointController.canShowJointHint()) {
            SharedPrefs.getPrefs().putBoolean(R.string.saved_live_hint_publish_live_show_joint_shown, true);
            widgetsView.showJointTip();
        }
    }

    private void showStartTimerHint() {
        // Triggered from handleLiveStartEvent rather than from a timer.
        if (anchorTutorialState.showStartTimerHint()) {
            SharedPrefs.getPrefs().putBoolean(R.string.saved_live_hint_publish_timer_shown, true);
            widgetsView.showTimerTip();
        }
    }

    private void showMvRecordHint() {
        // The shown count goes up and the booking count is reset to 0, so another 10 booking days
        // are needed before the next prompt. Accepting turns on auto-record and opens the KTV
        // screen for this show.
        SharedPrefs.setMvHintShownCount(SharedPrefs.getMvHintShownCount() + 1);
        SharedPrefs.setAccompanyBookCount(0);
        Analytics.onEvent(this, "MvRecordHintDialogShow");
        new AlertDialog.Builder(this)
                .setMessage(R.string.mv_record_hint)
                .setPositiveButton(R.string.mv_record_hint_positive, (dialog, which) -> {
                    setAutoRecordMv(true);
                    LiveShowKtvMainActivity.start(this, getLiveShowId(), true);
                })
                .setNegativeButton(R.string.next_time, null)
                .show();
    }

    private void setAutoRecordMv(boolean autoRecord) {
        // The local preference is written before the server call, and the server response is
        // ignored, so the two can differ if the request fails.
        SharedPrefs.getPrefs().putBoolean(R.string.saved_auto_record_mv, autoRecord);
        mSquareService.updateMusicVideoConfig(new MusicVideoConfig(autoRecord)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {

            }
        });
    }

    private void showNewAudienceHint() {
        // Only saves the shown flag; no view is changed here.
        if (anchorTutorialState.showNewAudienceHint()) {
            SharedPrefs.getPrefs().putBoolean(R.string.saved_live_hint_publish_new_audience_shown, true);
        }
    }

    public void refreshJointPanel() {
        jointController.refreshJoint();
    }

    public void stopPushing() {
        livePusher.stopPushing();
    }

    public void setHintsPaused(boolean paused) {
        // Called from outside to suppress the joint and MV hints the next time scheduleHints runs.
        // Timers already scheduled are not cancelled.
        pendingStop = paused;
    }

    @Override
    public void onAccompanySelected(Accompany accompany, String accompanyUrl) {
        // Accompany mode and the URL are set, and both gains are reset, even when KTV is disabled.
        // Only playback itself depends on the KTV setting.
        livePusher.setAccompanyMode(true, false);
        livePusher.setAccompanyUrl(accompanyUrl);
        ktvController.resetMusic();
        ktvController.resetVoice();
        if (SharedPrefs.isKtvEnabled()) {
            livePusher.playAccompany(accompany, this);
        }
    }

    @Override
    public void onSingingStop() {
        ktvController.stopSinging();
    }

    /**
     * Maps forceReturn to the pair (valid, restart). true gives (true, false), used when closing
     * on purpose. false gives (false, true), used by BgmListener when the track ended normally.
     */
    public void closeKtv(boolean forceReturn) {
        onKtvClosed(forceReturn, !forceReturn);
    }

    @Override
    public void onKtvClosed(boolean valid, boolean restart) {
        // Mixing stops and accompany mode is set on the calling thread. The lyric work is posted
        // to the UI thread because this can also be called from pusher callbacks. Any confirm
        // dialog that is still open is dismissed without saving state.
        livePusher.stopKtvMixing();
        livePusher.setAccompanyMode(valid, restart);
        runOnUiThread(() -> {
            lyricController.stopLyric();
            mLyricView.clearLyrics();
        });
        Fragment knvConfirmDialog = getSupportFragmentManager().findFragmentByTag("KtvCloseConfirmDialog");
        if (knvConfirmDialog != null) {
            ((KtvCloseConfirmDialog) knvConfirmDialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void showAccompanyOptions(Accompany accompany, String accompanyId, String songName, boolean canRecord) {
        // canRecord decides which variant of the options dialog is shown.
        AccompanyOptionsDialog accompanyDialog = new AccompanyOptionsDialog(this, accompanyId, songName, accompany);
        if (canRecord) {
            accompanyDialog.showWithRecord();
        } else {
            accompanyDialog.showWithoutRecord();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBookAccompanyTutorial(BookAccompanyTutorialEvent event) {
        // Adds a tutorial overlay on top of the screen that removes itself when tapped. Each event
        // adds another overlay.
        LinearLayout bookAccompanyView = (LinearLayout) getLayoutInflater().inflate(R.layout.tutorial_live_book_accompany, mFlParent, false);
        bookAccompanyView.setOnClickListener(v -> mFlParent.removeView(v));
        mFlParent.addView(bookAccompanyView);
    }

    private void markAccompanySung(String accompanyId) {
        // The server response is ignored.
        mSquareService.markAccompanySung(getLiveShowId(), accompanyId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {
                // no-op
            }
        });
    }

    /**
     * Every step checks for null because this can run from stopLive and again from onDestroy.
     * mVideoView is set to null, so onResume and onStop skip it afterwards, and jointItems is
     * emptied after each item leaves its parent.
     */
    private void recycle() {
        if (livePusher != null) {
            livePusher.recycle();
        }
        if (mVideoView != null) {
            mVideoView.removeAllViews();
            mVideoView.onDestroy();
            mVideoView = null;
        }
        if (jointItems != null) {
            for (JointItem item : jointItems) {
                item.removeFromParent();
            }
            jointItems.clear();
        }
        if (mJointStateButton != null) {
            mJointStateButton.recycle();
        }
        if (mLyricView != null) {
            mLyricView.recycle();
        }
        if (lyricController != null) {
            lyricController.recycle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionHelper, which calls back into one of the three annotated
        // methods.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @etu({
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    })
    public void showPermissionRationale() {
        // The dialog cannot be cancelled, so the user must either ask again or finish the
        // activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.live_launch_permission_text)
                .setPositiveButton(R.string.live_launch_permission_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }
                })
                .setNegativeButton(R.string.live_launch_permission_button_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @ett({
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    })
    public void onPermissionDenied() {
        // Sends the user to this app's system settings page to grant the permissions by hand.
        AppSettingsHelper.openAppSettings(this);
    }

    public int getJointCount() {
        // Counts placeholders as well as streams already pulling.
        return jointItems.size();
    }

    private boolean canAddJoint() {
        // A missing network status is reported as a caught exception and shown as an establish
        // failure. Otherwise at most 2 joints are allowed: with 2 items it returns false.
        if (livePusher.getNetStatus() == null) {
            CrashReport.postCatchedException(new Exception("mVideoNetStatus == null!"));
            ToastUtils.showToast(R.string.joint_establish_fail);
            return false;
        }
        return getJointCount() < 2;
    }

    private void addJoint(JointPullItem item, JointPullItem.HangUpListener manualHangUpListener) {
        // When the cap is hit, the item is never added. Callers detect this afterwards with
        // jointItems.contains.
        if (!canAddJoint()) {
            return;
        }

        item.setOnHangUpListener(manualHangUpListener);
        // The last one to join is at the very front.
        placeJointItem(item, FRONT_INDEX);
        item.prepare();
    }

    /**
     * {@linkplain EstablishedJointSync} 为主播下拉请求已连麦连麦者数据
     */
    private void syncEstablishedJoints(List<JointResult> jointResultList) {
        // Works on a copy of the current items. Each item matched by jointId is taken out of the
        // copy and then updated or added at its server index. Whatever is left in the copy was not
        // reported and is removed. With local A and B and a server list of B and C, B is updated,
        // C is created and A is removed.
        List<JointPullItem> items = new ArrayList<>(jointItems);
        for (int i = 0; i < jointResultList.size(); i++) {
            JointResult result = jointResultList.get(i);
            JointPullItem item = null;
            for (JointPullItem jointPullItem : items) {
                if (result.jointId.equals(jointPullItem.getJointId())) {
                    item = jointPullItem;
                    break;
                }
            }
            if (item != null) {
                items.remove(item);
            }
            updateOrAddJoint(item, result, i);
        }

        // remove old ones
        for (JointPullItem item : items) {
            removeJointItem(item);
        }
    }

    private void updateOrAddJoint(@Nullable JointPullItem item, @NonNull final JointResult result, int index) {
        // New items, and existing items whose pull has not started, go through full setup. Items
        // already pulling only get their data refreshed.
        if (item == null || !item.isPullStarted()) {
            if (item == null) {
                // A brand-new item is created only while the cap allows it. Otherwise that server
                // entry is skipped.
                if (!canAddJoint()) {
                    return;
                }

                item = new JointPullItem(LivePublishActivity.this, result, result.requestType);
                placeJointItem(item, index);
            } else {
                // An attached placeholder is moved to the server's index before it is updated and
                // shown as connecting.
                ViewGroup parent = (ViewGroup) item.getParent();
                if (parent != null) {
                    jointItems.remove(item);
                    parent.removeView(item);
                    placeJointItem(item, index);
                }
                item.updateFromResult(result);
                item.showConnecting();
            }

            // Mix mode 4 is set for every join. resumeNormalLivePush sets it back to 2 when the
            // last joint leaves.
            livePusher.setMixMode(4);
            item.setOnJointItemCloseListener(jointResult -> {
                // The id is recorded before removal so the later interaction_hang_up message for
                // it shows no toast.
                closedJointIds.add(jointResult.getJointId());
                removeJointItem((JointPullItem) jointResult);
            });
            item.setOnJointPullSucccessListener(() -> mixJointStreams());
            // The hang-up listener follows the request type: 0 uses the joint hang-up endpoint, 1
            // the live-show one. Any other type keeps whatever listener it had.
            if (item.getJointRequestType() == 0) {
                item.setOnHangUpListener(getHangUpListener());
            } else if (item.getJointRequestType() == 1) {
                item.setOnHangUpListener(getLiveShowHangUpListener());
            }

            // KTV and a joint do not run together here. Visible lyrics mean KTV is closed with a
            // notice before the pull starts.
            if (mLyricView.isLyricVisible()) {
                ToastUtils.showToast(R.string.joint_close_ktv_notice);
                closeKtv(true);
            }
            item.start();
        } else {
            item.updateFromResult(result);
        }
    }

    private void placeJointItem(JointPullItem item, int index) {
        // Outside the front case, the list index and the view index run in opposite directions.
        // With one item present, inserting at index 1 gives a list size of 2 and a view index of
        // 2-1-1=0. Afterwards the controller gets the new count.
        if (index == FRONT_INDEX) {
            jointItems.add(0, item);
            mJointItemContainer.addView(item, 0);
        } else {
            jointItems.add(index, item);
            mJointItemContainer.addView(item, jointItems.size() - 1 - index);
        }
        jointController.updateJointCount(getJointCount());
    }

    @NonNull
    private JointPullItem.HangUpListener getRegretListener() {
        // Created once. It closes the local unstarted item first, then posts the regret for the
        // same id and ignores the response.
        if (regretListener == null) {
            regretListener = userId -> {
                regretJoint(userId);
                mSquareService.postJointAnchorRegret(userId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
                    @Override
                    public void onResponse(ApiResponse<ega> response) {
                        // no-op
                    }
                });
            };
        }
        return regretListener;
    }

    @NonNull
    private JointPullItem.HangUpListener getHangUpListener() {
        if (hangUpListener == null) {
            // Only notifies the server. The local item is removed by other paths.
            hangUpListener = jointId -> mSquareService.postJointHangUp(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
                @Override
                public void onResponse(ApiResponse<ega> response) {
                    // no-op
                }
            });
        }

        return hangUpListener;
    }

    @NonNull
    private JointPullItem.HangUpListener getCancelListener() {
        if (cancelListener == null) {
            // An empty id is reported and shown as an error toast, and nothing is sent. Otherwise
            // the local unstarted item is closed and the cancel is posted.
            cancelListener = jointId -> {
                if (TextUtils.isEmpty(jointId)) {
                    ToastUtils.showErrorToast("mLiveShowJointCancelListener jointId is empty");
                    CrashReport.postCatchedException(new Exception("mLiveShowJointCancelListener jointId is empty " + jointId));
                    return;
                }
                regretJoint(jointId);
                mSquareService.postLiveShowJointCancel(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
                    @Override
                    public void onResponse(ApiResponse<ega> response) {
                        // no-op
                    }
                });
            };
        }
        return cancelListener;
    }

    @NonNull
    private JointPullItem.HangUpListener getLiveShowHangUpListener() {
        if (liveShowHangUpListener == null) {
            // The live-show counterpart of getHangUpListener, used for request type 1.
            liveShowHangUpListener = jointId -> mSquareService.postLiveShowJointHangUp(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
                @Override
                public void onResponse(ApiResponse<ega> response) {

                }
            });
        }
        return liveShowHangUpListener;
    }

    /**
     * 根据 jointId 将该连麦取消掉
     *
     * @param jointId 连麦 id
     */
    private void regretJoint(String jointId) {
        // Passing a null message still goes through closeJointsWithMessage, so only items whose
        // pull has not started are affected.
        closeJointsWithMessage(jointId, null);
    }

    private void closeJointsWithMessage(String jointId, String message) {
        // Matches are collected first and removed afterwards, because removeJointItem changes
        // jointItems and would break the loop. Items already pulling are never closed here, and
        // one toast appears per removed item.
        List<JointPullItem> preConnectingJointItems = new ArrayList<>();
        for (JointPullItem item : jointItems) {
            if (!item.isPullStarted()) {
                if (item.getJointId().equals(jointId)) {
                    preConnectingJointItems.add(item);
                }
            }
        }
        for (JointPullItem item : preConnectingJointItems) {
            ToastUtils.showToast(message);
            removeJointItem(item);
        }
    }

    /**
     * Removes JointItem form its parent and from the list
     *
     * @param item joint item to remove
     * @return if successfully removed the item form its parent
     */
    private boolean removeJointItem(JointPullItem item) {
        // removed reports only detaching from the parent. The list entry is dropped either way.
        boolean removed = false;
        if (item != null) {
            removed = item.removeFromParent();
            jointItems.remove(item);
        }

        // Removing a placeholder does not change the mixed output, so a new mix is sent only for a
        // pulling item or a null item.
        if (item == null || item.isPullStarted()) {
            mixJointStreams();
        }

        jointController.updateJointCount(getJointCount());
        // When the last joint leaves, the push returns to plain mode.
        if (getJointCount() == 0) {
            resumeNormalLivePush();
        }
        return removed;
    }

    private void resumeNormalLivePush() {
        Logger2.debug(TAG, "resumeNormalLivePush");
        // Sets the count to 0 and mix mode 2, undoing the mode 4 set in updateOrAddJoint.
        jointController.updateJointCount(0);
        livePusher.setMixMode(2);
    }

    private void cancelAllJoints() {
        // A copy is iterated because each hang-up can lead to the item leaving jointItems.
        List<JointPullItem> items = new ArrayList<>(jointItems);
        for (JointPullItem item : items) {
            item.notifyHangUp();
        }
    }

    private void mixJointStreams() {
        // setup the request
        JointMixStreamsRequest request = new JointMixStreamsRequest(getLiveShowId());
        // Each joint stream gets a 180 by 270 slot on the right edge, stacked upward by list
        // position. With a 540 by 960 push, x is 360, position 0 gives y 960-270-110=580 and
        // position 1 gives 310. Skipped items still use up their position.
        int subWidth = 180;
        int subHeight = (int) (subWidth * 1.5f);
        for (int i = 0; i < jointItems.size(); i++) {
            JointPullItem item = jointItems.get(i);
            // Only items that are playing and have started pulling are mixed. If none qualify, the
            // request is still queued with no configs.
            if (!item.isPlaying() || !item.isPullStarted()) {
                continue;
            }
            int pushWidth = livePusher.getPushWidth();
            int pushHeight = livePusher.getPushHeight();
            int x = pushWidth - subWidth;
            int y = pushHeight - subHeight * (i + 1) - 110;
            int videoWidth = item.getVideoWidth();
            int videoHeight = item.getVideoHeight();
            // crop the vertical middle of the video to a height of 1.5 times its width
            int cropHeight = (int) (videoWidth * 1.5f);
            int srcY = (videoHeight - cropHeight) / 2;
            if (srcY < 0) {
                srcY = 0;
            }

            JointMixStreamConfig config;
            if (videoWidth == 0 || videoHeight == 0 || srcY <= 0) {
                config = new JointMixStreamConfig(item.getJointId(), item.getJointRequestType(), subWidth, subHeight, x, y);
            } else {
                JointMixStreamConfigWithCrop configWithCrop = new JointMixStreamConfigWithCrop(
                        item.getJointId(), item.getJointRequestType(), subWidth, subHeight, x, y);
                configWithCrop.setCropConfig(0, srcY, videoWidth, cropHeight);
                config = configWithCrop;
            }
            request.addMixConfig(config);
        }

        // put it in the queue
        eua<ega> apiCall = mSquareService.mixJointStreams(request);
        // Each layout change adds its own request, and the queue sends them in order.
        pendingMixRequests.add(apiCall);
        drainMixQueue();
    }

    private void drainMixQueue() {
        // Sends the head of the queue only when nothing is in flight. The callback clears the flag
        // whatever the result and sends the next one. If three changes arrive quickly, the first
        // is sent and the other two wait their turn.
        eua<ega> nextRequest = pendingMixRequests.peek();
        if (mixInProgress || nextRequest == null)
            return;
        mixInProgress = true;
        pendingMixRequests.poll().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {
                mixInProgress = false;
                drainMixQueue();
            }
        });
    }

    public void acceptAudienceJoint(String jointId, ShowAudience showAudience) {
        // A request-type-0 item for an audience member, added at the front with the regret
        // listener, so hanging up before the pull starts sends a regret.
        JointPullItem item = new JointPullItem(LivePublishActivity.this, jointId,
                showAudience, 0, false, UserSession.getInstance().getUser());

        addJoint(item, getRegretListener());
        // The cap or a missing network status may have refused the item, in which case no accept
        // is sent.
        if (!jointItems.contains(item)) {
            return;
        }
        mSquareService.postJointAnchorAccept(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {
                // On failure, the placeholder is removed. A 403 shows the parsed server text; any
                // other failure shows the generic message.
                if (!response.isSuccess()) {
                    if (response.getCode() == 403) {
                        String tips = presenterFactory.parseError(response.getErrorBody());
                        closeJointsWithMessage(jointId, tips);
                    } else {
                        closeJointsWithMessage(jointId, getString(R.string.request_fail));
                    }
                }
            }
        });
    }

    /**
     * 同意直播间连麦请求
     *
     * @param jointId 直播间连麦 id
     */
    public void acceptLiveShowJoint(String jointId) {
        // The request leaves the controller's pending list before the server answers. A 403 shows
        // the server's error body, and other failures show a toast.
        jointController.removePendingJoint(jointId);
        mSquareService.postLiveShowJointAccept(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {
                if (response.getCode() == 403) {
                    presenterFactory.showError(response.getErrorBody());
                } else if (!response.isSuccess()) {
                    ToastUtils.showToast(R.string.request_fail);
                }
            }
        });
    }

    /**
     * 拒绝直播间连麦请求
     *
     * @param jointId 直播间连麦 id
     */
    public void rejectLiveShowJoint(String jointId) {
        // Removed locally first; the server response is ignored.
        jointController.removePendingJoint(jointId);
        mSquareService.postLiveShowJointReject(jointId).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<ega>() {
            @Override
            public void onResponse(ApiResponse<ega> response) {
                // no-op
            }
        });
    }

    public void requestLiveShowJoint(String userId, ShowAudience showAudience) {
        // A request-type-1 placeholder with an empty joint id, added with the cancel listener. Its
        // hang-up control stays disabled until the server returns the real id.
        JointPullItem pendingItem = new JointPullItem(this, "",
                showAudience, 1, true, UserSession.getInstance().getUser());
        String tempId = pendingItem.getTempId();
        addJoint(pendingItem, getCancelListener());
        if (!jointItems.contains(pendingItem)) {
            return;
        }
        pendingItem.setIvHangUpEnable(false);
        mSquareService.postLiveShowJointRequest(new LiveShowJointRequest(jointController.getLiveShowId(), userId)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<LiveShowJointResult>() {
            @Override
            public void onResponse(ApiResponse<LiveShowJointResult> response) {
                // On success, the item whose jointId equals the temp id gets the server id and its
                // hang-up control is enabled. On failure, the same temp id is used to remove it,
                // with the parsed 403 text or the generic message.
                if (response.isSuccess()) {
                    for (JointPullItem item : jointItems) {
                        if (item.getJointId().equals(tempId)) {
                            pendingItem.setIvHangUpEnable(true);
                            item.setJointId(response.getResult().id);
                            break;
                        }
                    }
                } else if (response.getCode() == 403) {
                    String tips = presenterFactory.parseError(response.getErrorBody());
                    closeJointsWithMessage(tempId, tips);
                } else {
                    closeJointsWithMessage(tempId, getString(R.string.request_fail));
                }
            }
        });
    }

    public View showMvTopBar() {
        // Inflated once and reattached only if it has been detached. Tapping the hint hides the
        // bar, and later calls do not make it visible again. From KitKat on, the top margin is set
        // to the status bar height.
        if (topBarView == null) {
            topBarView = LayoutInflater.from(this).inflate(R.layout.layout_mv_top_bar, mFlParent, false);
        }
        if (topBarView.getParent() == null) {
            mFlParent.addView(topBarView);
        }
        topBarView.findViewById(R.id.tv_hint).setOnClickListener(v -> topBarView.setVisibility(View.GONE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((FrameLayout.LayoutParams) topBarView.getLayoutParams()).topMargin =
                    ViewUtils.getStatusBarHeight();
        }
        return topBarView;
    }

    /**
     * Cached by showMvTopBar between calls.
     */
    private View topBarView;
    /**
     * Static and holding only a weak reference, so the pusher's listener does not keep the
     * activity reachable. Each callback does nothing once the activity has been collected.
     */
    public static class BgmListener implements TXLivePusher.OnBGMNotify {

        private WeakReference<LivePublishActivity> activityRef;
        /**
         * Snapshot of jointItems taken at BGM start. onBGMComplete compares against it to tell
         * whether any joint was added during the song.
         */
        private List<JointPullItem> bgmJointItems = new ArrayList<>();

        public BgmListener(LivePublishActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBGMStart() {
            Logger2.debug("LivePublish", "onBGMStart");
            // The snapshot is retaken and the lyrics started only while the activity is still
            // alive.
            LivePublishActivity activity = activityRef.get();
            if (activity != null) {
                bgmJointItems.clear();
                if (activity.jointItems != null) {
                    bgmJointItems.addAll(activity.jointItems);
                }
                activity.lyricController.startLyric();
                Analytics.getInstance().logEvent("KTV_bgmStart", "", "");
            }
        }

        @Override
        public void onBGMComplete(int i) {
            LivePublishActivity activity = activityRef.get();
            Logger2.debug("LivePublish", "onBGMComplete " + i);
            Analytics.getInstance().logEvent("KTV_bgmComplete", "err", String.valueOf(i));
            if (activity != null) {
                // A code of -1 is reported to the lyric controller as a BGM failure. Every code
                // still closes KTV below.
                if (i == -1) {
                    activity.lyricController.onBgmFailed();
                }
                // 如果 bgm 播放结束回调过程中，连麦状态没有任何变化就继续 bgm，否则不继续。
                if (bgmJointItems.containsAll(activity.jointItems) && i == 0) {
                    activity.closeKtv(false);
                } else {
                    activity.closeKtv(true);
                }
            }
        }

        @Override
        public void onBGMProgress(long l, long l1) {
            LivePublishActivity activity = activityRef.get();
            // l is passed as the play progress and l1 as the duration, and the lyric controller is
            // checked for null because it is only set in initKtv.
            if (activity != null && activity.lyricController != null) {
                activity.lyricController.setPlayProgress(l);
                activity.lyricController.setDuration(l1);
            }
        }
    }


}
