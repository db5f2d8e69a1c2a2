package com.obnetix.app.ui.livegroup.single;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.events.live.SingingScoreSyncEvent;
import com.obnetix.app.model.data.broadcast.LiveGroupShowInvitationHintBroadcast;
import com.obnetix.app.model.data.broadcast.LiveGroupShowReceivedInvitationBroadcast;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyScoreRequestBody;
import com.obnetix.app.model.data.livegroup.LiveGroupDetailConfig;
import com.obnetix.app.model.data.livegroup.LiveGroupIncomeSync;
import com.obnetix.app.model.data.livegroup.LiveGroupSettingSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishStartRequest;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowStartResult;
import com.obnetix.app.model.data.livegroup.LiveGroupShowState;
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync;
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync;
import com.obnetix.app.model.data.livegroup.SingingScoreRankMessage;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationHint;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationStatusSync;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowReceivedInvitation;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundStart;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.custom.gift.SingleModeLiveGroupGiftDialog;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import com.obnetix.app.ui.ktv.book.LiveGroupKtvBookDialog;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.dialog.SingleLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.invitation.SingleLiveGroupShowInvitationActivity;
import com.pelmebex.bidding.LiveRoomCallback;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LivePublishExec;
import com.pelmebex.bidding.Logger2;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.RoleHolder;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.StreamMessageSyncer;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.WebSocketMessageParser;
import com.pelmebex.bidding.BeautyManager;
import com.pelmebex.bidding.ScoreCalculatorListener;
import com.obnetix.app.ImageLoader2;
import com.pelmebex.bidding.LivePuller;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.AccompanyListener;
import com.pelmebex.bidding.KeyboardEvent;
import com.pelmebex.bidding.RetrofitCallback;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.AccompanyPlayer;
import com.pelmebex.bidding.LiveGroupModeContract;
import com.pelmebex.bidding.AccompanyStreamController;
import com.pelmebex.bidding.PermissionDispatcher;
import kotlin.Unit;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小房间，ktv 单人模式。
 */
public class SingleModeLiveGroupFragment extends BaseFragment implements LiveRoomCallback, ScoreCalculatorListener, LiveGroupModeContract {
    /**
     * Argument key for the pull address: newInstance writes it, initComponents reads it back into
     * pullUrl, and setPullUrl rewrites it so a recreated fragment sees the latest address.
     */
    public static final String KEY_PULL_URL = "args_key_pull_url";
    public static final String TAG = "SingleModeLiveGroupFragment";
    /**
     * Page-state values stored in pageState; getPageState reports STATE_UNKNOWN both when this
     * value is set (after onReloadLiveGroup) and when nothing has been set yet.
     */
    public static final int STATE_UNKNOWN = 0; // 未知
    public static final int STATE_IDLE = 100000; // 未开场
    public static final int STATE_PREVIEW = 100001; // 查看中
    public static final int STATE_PUBLISH = 100002; // 开场，我演唱
    public static final int STATE_PULL = 100003; // 开场，别人演唱

    /**
     * Upper bound in milliseconds that applyPlacesSync waits before switching into or out of pull
     * state; runPendingStateTask can cut the wait short.
     */
    public static final int SWITCH_DELAY_MS = 6000;

    @Inject
    SquareService squareService;
    @Inject
    Gson gson;
    /**
     * Used only in postShowStart, to hand a 403 response from the show-start request to the
     * account error path.
     */
    @Inject
    ApiUtils accountErrorHandler;
    @BindView(R.id.btn_empty_go_to_apply)
    Button btnGotoApply;

    @BindView(R.id.btn_empty_invites_friends)
    Button btnInvitesFriends;

    /** 小房间页状态 */
    public final MutableLiveData<Integer> pageState = new MutableLiveData<>();
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.cover_foreground)
    View coverForeground;
    @BindView(R.id.fl_pull_view_video)
    FrameLayout flPullViewVideo;
    @BindView(R.id.pull_view_video)
    TXCloudVideoView pullViewVideo;
    @BindView(R.id.fl_empty_notice)
    FrameLayout flEmptyNotice;
    @BindView(R.id.pull_view_audio)
    TXCloudVideoView pullVideoAudio;
    @BindView(R.id.publish_video_view)
    TXCloudVideoView publishVideoView;
    @BindView(R.id.live_loading_view)
    LiveLoadingView loadingView;
    @BindView(R.id.single_live_group_views)
    LiveGroupSingleViews mLiveGroupViews;
    /**
     * Group id the fragment acts for; set from the activity in initComponents, replaced in
     * onShowingPlacesChanged, and compared in applyDetailConfig and the state-change methods to
     * drop data meant for another group.
     */
    public String liveGroupIdValue;
    public LiveGroupActivity liveGroupActivity;
    /**
     * Owns the overlay controls (progress, income, countdown, score messages, score challenge);
     * built in initComponents, so every path that touches it must run after that.
     */
    public LiveGroupSingleController showViewController;
    /**
     * Its request() callback leads to onShowApplyRequested, so showPlaceApplyDialog goes through
     * it before any apply dialog opens.
     */
    public PermissionDispatcher invitationController;
    /** 推流类型，-1 表示未知 */
    public int publishType = -1;
    /**
     * 选中待演唱的歌曲
     */
    public Accompany selectedAccompany;
    /**
     * 拉流的地址
     */
    public String pullUrl;
    /**
     * Created in setupPlayers and released in releasePlayers; onResume, onPublishReset and
     * stopAccompany call it without a null check, so they depend on setupPlayers having run.
     */
    public LivePublishExec publisher;
    /**
     * Pull player shared by the idle default pull and the show pull; startPull swaps its render
     * view between the audio and video views.
     */
    public LivePuller pullPlayer;
    /**
     * 推流时定时同步伴奏进度
     */
    public Disposable pullTimer;

    /**
     * 歌词
     */
    public SquareLyricView lyricView;
    /**
     * 最后收到流消息的时间
     */
    public long lastStreamMessageTime;
    /**
     * 音量回调节流
     */
    public long lastSwitchTime;

    /**
     * Receives volume samples and stream messages from player callbacks and handles them on the
     * looper it was built on; onDestroy clears its queue.
     */
    public ShowStateHandler uiHandler = new ShowStateHandler(this);// 主线程处理
    public AccompanyStreamController accompanyManager;

    /** 消息处理 */
    public StreamMessageSyncer streamMessageHandler;

    /**
     * Taken from the activity in initComponents; syncShowingPlaces only acts when it holds exactly
     * one entry.
     */
    public List<LiveGroupShowingPlaceSync> showingPlaces;
    /** 正在进行中的展示位 */
    public LiveGroupShowState showState = new LiveGroupShowState();
    public AccompanyPlayer accompanyProvider;
    /** 当前拉流的展示位 */
    public LiveGroupShowingPlaceSync pendingPlacesSync;
    /**
     * True until the first accompaniment of a push starts, so onFirstAccompanyPlay fires once per
     * push; onPublishReset sets it back to true.
     */
    public boolean firstPlayback = true;
    /** 流消息超时检测，3 秒未收到消息时立即执行挂起的状态切换 */
    public Disposable timeoutTimer;
    /**
     * Work queued by changeToPublishState to post the show start; the publisher's onStart runs it
     * once and clears it, and onPublishReset and onReloadLiveGroup drop it.
     */
    public PendingShowAction pendingAction;
    /**
     * Show id of the last stream message accepted by handleStreamMessage; a change in it marks the
     * first message of a new show.
     */
    public String lastStreamShowId;
    /**
     * The deferred state switch from applyPlacesSync; each change*State method clears it once the
     * state is applied, and runPendingStateTask runs it early.
     */
    public Runnable pendingStateTask;// 状态切换的任务
    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * fragment; it carries the delayed state switches and is cleared in onReloadLiveGroup and
     * releasePlayers.
     */
    public Handler mainHandler = new Handler();

    /**
     * Only documented way to create the fragment: setPullUrl later calls getArguments().putString
     * without a null check, which relies on the Bundle set here.
     */
    public static SingleModeLiveGroupFragment newInstance(String pullUrl) {
        SingleModeLiveGroupFragment fragment = new SingleModeLiveGroupFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PULL_URL, pullUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isSingleModeActive() {
        return true;
    }

    @Override
    public String getLiveGroupId() {
        return liveGroupIdValue;
    }

    public BaseUser getActor() {
        return showState.getActor();
    }

    public String getShowId() {
        return showState.getShowId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveGroupActivity = (LiveGroupActivity) getLifecycleActivity();
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Both video surfaces get a height equal to the screen width, which makes them square on a
     * portrait screen.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_live_group, container, false);
        ButterKnife.bind(this, view);
        int videoHeight = CommonUtils.getScreenWidth();
        ((FrameLayout.LayoutParams) pullViewVideo.getLayoutParams()).height = videoHeight;
        ((FrameLayout.LayoutParams) publishVideoView.getLayoutParams()).height = videoHeight;
        // Observed with the view lifecycle owner, so cover refreshes stop when the view is
        // destroyed even if the fragment lives on.
        liveGroupActivity.getViewRefreshEvent().observe(getViewLifecycleOwner(), this::onCoverChanged);
        return view;
    }

    /**
     * Order matters: initComponents builds the players, controller and showingPlaces list;
     * onReloadLiveGroup then resets state using them; only then does syncShowingPlaces read the
     * list and pick the first real page state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponents();
        onReloadLiveGroup();
        syncShowingPlaces();

        // A ready result the activity kept from before this fragment existed is shown again, but
        // only if it belongs to single mode.
        LiveGroupShowReadyResult showReadyResult = liveGroupActivity.getStoredShowReadyResult();
        if (showReadyResult != null && showReadyResult.isSingleMode()) {
            Logger2.debug(TAG, "use storedResult " + showReadyResult);
            showReadyDialog(showReadyResult);
        }

        // intent invitationId
        handleInvitationIntent();
    }

    /**
     * Pushing is only resumed while this user is the singer; other states have nothing to resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isUserOnShow()) {
            publisher.resumePushing();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayers();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each player is copied to a local before the null check, so a field reassigned meanwhile is
     * not dereferenced; both handler queues are cleared so no delayed switch or volume message
     * runs after destroy.
     */
    private void releasePlayers() {
        LivePublishExec publisher = this.publisher;
        if (publisher != null) {
            publisher.release();
        }
        LivePuller pullPlayer = this.pullPlayer;
        if (pullPlayer != null) {
            pullPlayer.release();
        }
        AccompanyStreamController accompanyManager = this.accompanyManager;
        if (accompanyManager != null) {
            accompanyManager.cancelHideLyric();
        }
        loadingView.stopAnimation();
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The ready confirmation replaces the show list: the list dialog is dismissed whenever the
     * confirmation is shown.
     */
    private void showReadyDialog(LiveGroupShowReadyResult readyResult) {
        SingleLiveGroupReadyConfirmDialog.show(liveGroupActivity.getSupportFragmentManager(), readyResult);
        LiveGroupShowListDialog.dismissDialog(liveGroupActivity.getSupportFragmentManager());
    }

    /**
     * The order is load-bearing: the controller must exist before the pageState observer fires,
     * setupPlayers must create publisher before registerPublisher hands it to the voice
     * controller, and the shared listener must exist before the stream syncer and accompaniment
     * controller that take it.
     */
    private void initComponents() {
        liveGroupIdValue = liveGroupActivity.getLiveGroupId();
        accompanyProvider = liveGroupActivity.getAccompanyControllerField();
        pullUrl = requireArguments().getString(KEY_PULL_URL);
        showingPlaces = liveGroupActivity.getShowingPlaceSyncs();
        showViewController = new LiveGroupSingleController(liveGroupActivity, this, mLiveGroupViews,
                liveGroupActivity.getFunctionalButtons());
        // The callback returns Unit because the dispatcher expects a function returning Kotlin's
        // Unit.
        invitationController = new PermissionDispatcher(liveGroupActivity, () -> { onShowApplyRequested(); return Unit.INSTANCE; });
        pageState.observe(getViewLifecycleOwner(), this::onPageStateChanged);
        bindListeners();
        setupPlayers();
        registerPublisher();

        // One listener instance is shared by streamMessageHandler and accompanyManager, so
        // accompaniment start, end, progress and cancel events from either reach the same
        // controller and publisher.
        AccompanyListener listener = new AccompanyListener() {
            @Override
            public void updateAccompanyTime(Accompany accompany, @Nullable Long pastDuration,
                    @Nullable Long duration) {
                showViewController.updateProgress(pastDuration, duration);
                showViewController.setAccompany(accompany);
            }

            @Override
            public void onAccompanyCancelled(String streamMessage) {
                publisher.sendStreamMessage(streamMessage);
            }

            @Override
            public void onAccompanyStart(Accompany accompany) {
                showViewController.setAccompany(accompany);
            }

            @Override
            public void onAccompanyEnd(Accompany accompany) {
                showViewController.setAccompany(null);
            }

            @Override
            public String getCurrentShowId() {
                return getShowId();
            }

            @Override
            public String getPublisherUserId() {
                // showState is normally non-null, but the guard keeps this callback from throwing
                // if it is called while state is being rebuilt.
                return showState == null ? null : showState.getActorId();
            }
        };
        streamMessageHandler = new StreamMessageSyncer(listener);
        accompanyManager = new AccompanyStreamController(liveGroupActivity, listener);

        // Both auto-post commands are consumed, so entering either room mode later does not
        // auto-post again; without the single-mode command the activity is told the auto-post was
        // skipped.
        if (isAutoPostEnabled()) {
            liveGroupActivity.runOnWebSocketThread(this::onAutoPostShow);
            liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE");
            liveGroupActivity.consumeCommand("COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE");
        } else {
            liveGroupActivity.onAutoPostSkipped();
        }
        loadLiveGroupDetail();
    }

    public final void onAutoPostShow() {
        onShowListClick();
    }

    private void registerPublisher() {
        liveGroupActivity.getVoiceController().setAudioProcessor(publisher);
    }

    private void bindListeners() {
        lyricView = liveGroupActivity.getSquareLyricView();
        liveGroupActivity.setLiveGroupListener(this::onGroupChanged);
        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a double tap
        // opens one dialog.
        RxView.clicks(btnGotoApply)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onApplyButtonClick);
        btnInvitesFriends.setOnClickListener(this::onInviteClick);
        liveGroupActivity.refreshShowPanel();
        if (MyProfileStore.isNewUser()) {
            liveGroupActivity.updateGuideState();
        }
    }

    /**
     * Keeps the score-challenge switch in step with group updates, and only redraws the cover
     * while idle, since other states show the singer's photo.
     */
    public final void onGroupChanged(LiveGroup liveGroup) {
        showViewController.getScBusiness().setScoreChallengeEnabled(liveGroup.isScoreChallenge());
        if (getPageState() == STATE_IDLE) {
            refreshCoverFromGroup();
        }
    }

    public final void onApplyButtonClick(Object o) throws Exception {
        onShowListClick();
        Analytics.logEvent("KaraokeRoomEmptyButtonApplyShowClick");
    }

    public final boolean isAutoPostEnabled() {
        return liveGroupActivity.hasCommand("COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE");
    }

    /**
     * Inside the pull room a one-member group goes to the invitation screen and a larger group
     * gets the candidate dialog; outside the pull room it always goes to the invitation screen.
     */
    public final void onInviteClick(View view) {
        if (liveGroupActivity.isInPullRoom()) {
            if (liveGroupActivity.getLiveGroup() != null
                    && liveGroupActivity.getLiveGroup().membersCount == 1) {
                SingleLiveGroupShowInvitationActivity.start(liveGroupActivity, liveGroupIdValue);
            } else {
                SingleLiveGroupInvitationDialog.show(
                        liveGroupActivity.getSupportFragmentManager(),
                        liveGroupIdValue,
                        liveGroupActivity.getInvitationCandidates()
                );
            }
        } else {
            SingleLiveGroupShowInvitationActivity.start(liveGroupActivity, liveGroupIdValue);
        }
        Analytics.logEvent("KaraokeShowNoSingerInvitationButtonClick");
    }

    /**
     * The group id is captured in c before the request, so applyDetailConfig can discard a reply
     * that arrives after the fragment has moved to another group.
     */
    public final void loadLiveGroupDetail() {
        if (TextUtils.isEmpty(this.liveGroupIdValue)) {
            return;
        }
        final String c = liveGroupIdValue;
        squareService.getLiveGroupDetailConfig(c)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(config -> applyDetailConfig(c, config), Logger2::errorThrowable);
    }

    /**
     * Type 1 (audio) puts the lyrics 175 dp from the top over a 300 dp score area; type 0 (video)
     * puts them 125 dp above the bottom of the square video. With a 1080 px screen and 125 dp =
     * 375 px, topMargin becomes 705 px and the score area is 1080 px tall. Any other type leaves
     * the margins as they are but still reapplies the params.
     */
    public final void adjustLayoutForPublishType(int pullShowType) {
        View accompanyGradeContainer = liveGroupActivity.getAccompanyGradeContainer();
        FrameLayout.LayoutParams lyricParams = (FrameLayout.LayoutParams) lyricView.getLayoutParams();
        FrameLayout.LayoutParams gradeContainerParams = (FrameLayout.LayoutParams) accompanyGradeContainer
                .getLayoutParams();
        if (pullShowType == 1) {
            lyricParams.topMargin = CommonUtils.dpToPxInt(175f);
            gradeContainerParams.height = CommonUtils.dpToPxInt(300f);
        } else if (pullShowType == 0) {
            lyricParams.topMargin = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(125f);
            gradeContainerParams.height = CommonUtils.getScreenWidth();
        }

        lyricView.setLayoutParams(lyricParams);
        accompanyGradeContainer.setLayoutParams(gradeContainerParams);
    }

    /**
     * Acts only when the activity reports exactly one showing place; the group id, pull address,
     * state, pending invitation and detail config are then all reloaded for that group.
     */
    @Override
    public void onShowingPlacesChanged(String liveGroupId, int showingPlacesCount) {
        if (!isAdded()) {
            return;
        }

        if (showingPlacesCount == 1) {
            liveGroupIdValue = liveGroupId;
            setPullUrl(liveGroupActivity.getPullUrl());
            onReloadLiveGroup();
            handleInvitationIntent();
            loadLiveGroupDetail();
        }
    }

    /**
     * The extra is removed before acting, so the invitation is handled once even if this runs
     * again from onShowingPlacesChanged.
     */
    public final void handleInvitationIntent() {
        String invitationId =
                liveGroupActivity.getIntent().getStringExtra("com.obnetix.app.EXTRA_KEY_SINGLE_SHOW_INVITATION_ID");
        if (!TextUtils.isEmpty(invitationId)) {
            liveGroupActivity.getIntent().removeExtra("com.obnetix.app.EXTRA_KEY_SINGLE_SHOW_INVITATION_ID");
            // With the command present the user confirms in an alert; without it the show list
            // opens and the invitation is accepted at once.
            if (liveGroupActivity.hasCommand("COMMAND_SHOW_SINGLE_SHOW_INVITATION_DIALOG")) {
                showInvitationAlert(invitationId);
                liveGroupActivity.consumeCommand("COMMAND_SHOW_SINGLE_SHOW_INVITATION_DIALOG");
            } else {
                onShowListClick();
                acceptInvitation(invitationId);
            }
        }
    }

    /**
     * Restarts whatever pull the current state needs: idle always pulls audio only, preview keeps
     * the player's last audio-only choice, and pull replays the stored showing place. Publish
     * state restarts nothing here.
     */
    @Override
    public void onResumeState() {
        // 当前状态
        if (!isAdded()) {
            return;
        }

        switch (getPageState()) {
            case STATE_IDLE: {
                if (!liveGroupActivity.isInPullRoom()) {
                    startDefaultPull(true);
                }
                break;
            }
            case STATE_PREVIEW: {
                if (!liveGroupActivity.isInPullRoom()) {
                    startDefaultPull(pullPlayer.isOnlyPullAudio());
                }
                break;
            }
            case STATE_PULL: {
                LiveGroupShowingPlaceSync pendingPlacesSync = this.pendingPlacesSync;
                if (pendingPlacesSync != null) {
                    startPullForPlaces(pendingPlacesSync);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only pull state has a show stream to reconnect; in other states a refresh does nothing.
     */
    @Override
    public void onPullRefresh() {
        // 当前状态
        if (getPageState() == STATE_PULL) {
            LiveGroupShowingPlaceSync pendingPlacesSync = this.pendingPlacesSync;
            if (pendingPlacesSync != null) {
                startPullForPlaces(pendingPlacesSync);
            }
        }
    }

    /**
     * The show list opens when a show is running or the queue is non-empty; only an empty idle or
     * unknown room goes straight to the apply flow.
     */
    @Override
    public void onShowListClick() {
        if (!isAdded()) {
            return;
        }

        if ((getPageState() != STATE_IDLE && getPageState() != STATE_UNKNOWN)
                || liveGroupActivity.getWaitingShowsCount() != 0) {
            LiveGroupShowListDialog.showDialog(liveGroupActivity.getSupportFragmentManager(), liveGroupActivity.getLiveGroupId());
        } else {
            showPlaceApplyDialog();
        }
    }

    @Override
    public void onLeaveClick() {
        new AlertDialog.Builder(liveGroupActivity)
                .setMessage(R.string.live_group_leave_confirm)
                .setPositiveButton(R.string.ok, this::onLeaveConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        liveGroupActivity.finish();
    }

    /**
     * The show id is read first because switchToIdleState resets it to an empty string. The
     * activity is told the show closed twice: at once, and again once the early-close request
     * answers.
     */
    @Override
    public void closeShow() {
        if (!isAdded()) {
            return;
        }

        String showId = getShowId();
        onPublishReset();
        switchToIdleState(); // 需要先调用 switchToIdleState 初始化页面
        liveGroupActivity.onShowClosed(showId);
        squareService.closeLiveGroupEarly(liveGroupIdValue, showId).enqueue(
                new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> result) {
                        getLiveGroupActivity(SingleModeLiveGroupFragment.this).onShowClosed(showId);
                    }
                });
    }

    /**
     * Maps an unset LiveData to STATE_UNKNOWN, so callers can compare ints without handling null.
     */
    public int getPageState() {
        return pageState.getValue() == null ? STATE_UNKNOWN : pageState.getValue();
    }

    @Override
    public void showPlaceApplyDialog() {
        if (!isAdded()) {
            return;
        }
        invitationController.request();
    }

    /**
     * Also writes the address into the arguments Bundle, so initComponents picks up this address
     * after recreation instead of the one from newInstance.
     */
    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
        getArguments().putString(KEY_PULL_URL, pullUrl);
    }

    /**
     * Replies for a group other than the current one are ignored; otherwise the config is applied
     * and the controls redrawn for the current role.
     */
    public final void applyDetailConfig(String liveGroupId, LiveGroupDetailConfig detailConfig) throws Exception {
        if (!liveGroupId.equals(liveGroupIdValue)) {
            return;
        }
        showViewController.setDetailConfig(detailConfig);
        showViewController.updateForRole(isUserOnShow());
    }

    public final void stopPullPlayer() {
        LivePuller pullPlayer = this.pullPlayer;
        if (pullPlayer != null) {
            pullPlayer.stopPlay();
        }
    }

    /**
     * Both onReloadLiveGroup and onAccompanyCleared go through here, so the pending song is
     * dropped the same way in each.
     */
    public void clearSelectedAccompany() {
        selectedAccompany = null;
    }

    @Override
    public void onPullStopped() {
        if (!isAdded()) {
            return;
        }
        stopPullPlayer();
    }

    /**
     * Turns on in-ear monitoring and starts the accompaniment at the given volume on the push.
     */
    public void onAccompanyAudioReady(Accompany accompany, String path, int volume) {
        if (!isAdded()) {
            return;
        }

        publisher.enableSoundFeedback(true);
        publisher.playBgmAt(path, volume);
    }

    /** 歌词打分 */
    @Override
    public void onLineScore(Accompany accompany,
                            float lineScore,
                            float totalScore) {
        if (gson == null) {
            return;
        }
        // Every scored line is sent to the activity tagged with the current show id and
        // accompaniment id.
        liveGroupActivity.postScoreSync(new SingingScoreSyncEvent(
                getShowId(),
                accompany.realmGet$id(),
                lineScore,
                totalScore));
    }

    /**
     * False once the fragment is detached, even if pageState still says STATE_PUBLISH.
     */
    @Override
    public boolean isUserOnShow() {
        return isAdded() && getPageState() == STATE_PUBLISH;
    }

    /**
     * The show id is read once at entry so income events are matched against the show current when
     * the message arrived. Unknown message ids fall through to default and are ignored.
     */
    @Override
    public void onStreamMessage(String messageId, String payload) {
        if (!isAdded()) {
            return;
        }

        String currentShowId = showState.getShowId();
        WebSocketBaseResult<?> temp;
        switch (messageId) {
            // Per-line score animations are shown only when they belong to the current show.
            case "show_singing_score_per_sentence_animation": {
                temp = parseWebSocketResult(payload, LiveGroupAccompanyLineScore.class);
                LiveGroupAccompanyLineScore realScoreAnimation = (LiveGroupAccompanyLineScore) temp.payload;
                if (realScoreAnimation.showId.equals(getShowId()))
                    showViewController.showLineScore(realScoreAnimation);
                break;
            }

            // When the server says time is up the push and accompaniment stop through
            // onPublishReset; the page state itself is left for the next places sync.
            case "karaoke_room_show_time_is_up": // 时间到，停止连麦
                onPublishReset();
                break;

            case "sync_karaoke_room_waiting_shows_count":
                temp = parseWebSocketResult(payload, Integer.class);
                Integer count = (Integer) temp.payload;
                showViewController.updateCount(count);
                break;

            // Gson fills a raw ArrayList, so the controller receives the elements in Gson's
            // default form for untyped lists.
            case "sync_karaoke_room_waiting_show_actor_ids":
                temp = parseWebSocketResult(payload, ArrayList.class);
                ArrayList waitingShowActors = (ArrayList) temp.payload;
                showViewController.showUsers(waitingShowActors);
                break;

            case "karaoke_room_get_ready_to_show":
                showReadyDialog(parseWebSocketResult(payload, LiveGroupShowReadyResult.class).payload);
                break;

            case "sync_ktv_show_invitation_status": {
                liveGroupActivity.getInvitationManager().onInvitationStatusSync(
                        parseWebSocketResult(payload, SingleLiveGroupShowInvitationStatusSync.class).payload
                );
                break;
            }

            case "sync_karaoke_room_config": {
                temp = parseWebSocketResult(payload, LiveGroupSettingSync.class);
                LiveGroupSettingSync liveGroupSetting = (LiveGroupSettingSync) temp.payload;
                showViewController.getScBusiness().setScoreChallengeEnabled(liveGroupSetting.isScoreChallenge());
                break;
            }

            // Income for another show is ignored; for the current show it updates both the
            // on-screen figure and the record manager.
            case "sync_karaoke_room_show_income": {
                temp = parseWebSocketResult(payload, LiveGroupIncomeSync.class);
                LiveGroupIncomeSync liveGroupIncomeSync = (LiveGroupIncomeSync) temp.payload;

                if (liveGroupIncomeSync.showId.equals(currentShowId)) {
                    showViewController.showIncome(liveGroupIncomeSync.income);
                    liveGroupActivity.getRecordManager().setIncome(liveGroupIncomeSync.income);
                }
                break;
            }

            case "be_invited_to_show_in_ktv": {
                temp = parseWebSocketResult(payload, SingleLiveGroupShowReceivedInvitation.class);
                SingleLiveGroupShowReceivedInvitation receivedInvitation =
                        (SingleLiveGroupShowReceivedInvitation) temp.payload;
                liveGroupActivity.getInvitationManager()
                        .addBroadcast(new LiveGroupShowReceivedInvitationBroadcast(receivedInvitation));
                break;
            }
            case "chat_with_ktv_show_invitation_btn": {
                temp = parseWebSocketResult(payload, SingleLiveGroupShowInvitationHint.class);
                SingleLiveGroupShowInvitationHint invite =
                        (SingleLiveGroupShowInvitationHint) temp.payload;
                liveGroupActivity.getInvitationManager()
                        .addBroadcast(new LiveGroupShowInvitationHintBroadcast(invite));
                break;
            }

            // A forced stop only closes a pending ready dialog; it does not change the page state
            // here.
            case "force_stop_karaoke_room_show":
                SingleLiveGroupReadyConfirmDialog.dismissByTag(liveGroupActivity.getSupportFragmentManager());
                break;

            // 演唱评分
            case "show_singing_score_rank_message": {
                temp = parseWebSocketResult(payload, SingingScoreRankMessage.class);
                SingingScoreRankMessage rankScoreMessage = (SingingScoreRankMessage) temp.payload;
                if (rankScoreMessage.showId.equals(getShowId())) {
                    if (getPageState() == STATE_PUBLISH) {
                        lyricView.setSingMessage(rankScoreMessage.content);
                    } else {
                        showViewController.showScoreMessage(rankScoreMessage.content, publishType);
                    }
                }
                break;
            }
            // 挑战赛状态
            case "sync_sc_current_round": {
                temp = parseWebSocketResult(payload, ScoreChallengeRoundSync.class);
                ScoreChallengeRoundSync sync = (ScoreChallengeRoundSync) temp.payload;
                // 同步状态
                showViewController.getScBusiness().syncRound(sync, 0);
                break;
            }
            // 挑战赛开始
            case "sc_round_start": {
                temp = parseWebSocketResult(payload, ScoreChallengeRoundStart.class);
                ScoreChallengeRoundStart start = (ScoreChallengeRoundStart) temp.payload;
                showViewController.getScBusiness().onRoundStart(start);
                break;
            }
            // The server only signals that places changed; syncShowingPlaces reads the activity's
            // list.
            case "sync_karaoke_room_showing_places":
                syncShowingPlaces();
                break;
            default:
                break;
        }
    }

    private <T> WebSocketBaseResult<T> parseWebSocketResult(String payload, Class<T> payloadClass) {
        return WebSocketMessageParser.parseResult(gson, payload, payloadClass);
    }

    /**
     * Any deferred switch runs first, so the new sync is compared against the state that switch
     * would have reached and not against a stale one. Income is shown straight away when the local
     * user is the show's actor.
     */
    private void syncShowingPlaces() {
        if (showingPlaces.size() == 1) {
            LiveGroupShowingPlaceSync placesSync = showingPlaces.get(0);
            LiveGroupShowSync show = placesSync.show;
            runPendingStateTask();
            applyPlacesSync(placesSync);
            if (show != null) {
                if (show.actor.isMyself()) {
                    showViewController.showIncome(show.income);
                }
            }
        }
    }

    /**
     * Room mode 300 opens the booking dialog, told whether the show list is already open; other
     * modes apply for a show with no song picked.
     */
    private void onShowApplyRequested() {
        if (liveGroupActivity.getRoomMode() == 300) {
            LiveGroupKtvBookDialog.show(
                    getParentFragmentManager(),
                    liveGroupIdValue,
                    LiveGroupShowListDialog.isDialogShowing(getParentFragmentManager()),
                    false
            );
        } else {
            showPreBookedAccompany(null);
        }
    }

    public void showPreBookedAccompany(Accompany accompany) {
        applyAccompany(accompany, null);
    }

    /**
     * The success callback only raises a toast when the page is not idle; see
     * showAccompanyApplyResult.
     */
    public void applyAccompany(Accompany accompany,
                               @Nullable String successMessage) {
        liveGroupActivity.applyShow(
                accompany,
                () -> showAccompanyApplyResult(successMessage));
    }

    /**
     * Nothing is shown while idle. Otherwise an empty message falls back to the already-in-line
     * string.
     */
    public final void showAccompanyApplyResult(String message) {
        if (getPageState() != STATE_IDLE) {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show(R.string.you_have_in_live_group_line);
            } else {
                ToastUtils.show(message);
            }
        }
    }

    /**
     * Progress goes into the stream first, so pull-side listeners get it, and the on-screen bar is
     * then updated on uiHandler's thread because this callback may come from another thread.
     */
    public void onAccompanyProgress(Accompany accompany,
                                    long pastDuration,
                                    long duration) {
        if (!isAdded()) {
            return;
        }

        AccompanyStreamController accompanyManager = this.accompanyManager;
        if (accompanyManager != null) {
            // 歌词
            accompanyManager.sendPlayProgress(accompany, pastDuration, duration);
            uiHandler.post(() -> updateAccompanyProgress(pastDuration, duration));
        }
    }

    public final void updateAccompanyProgress(long pastDuration, long duration) {
        showViewController.updateProgress(pastDuration, duration);
    }

    /**
     * The final score is stored on the record manager and posted with the current show id and
     * whether the speaker was open; errors are only logged.
     */
    @Override
    public void onGetAccompanyFinalScore(Accompany accompany, float finalScore,
                                         boolean isOpenSpeaker) {
        Logger2.debug("AccompanyScoreCal",
                "onGetAccompanyFinalScore: " + accompany.realmGet$name() + ", " + finalScore);
        liveGroupActivity.getRecordManager().updateScore(
                        accompany,
                        finalScore
                );
        squareService.postAccompanyScoreInLiveGroup(
                liveGroupIdValue,
                getShowId(),
                new LiveGroupAccompanyScoreRequestBody(
                        accompany.realmGet$id(),
                        finalScore,
                        isOpenSpeaker
                )
        ).compose(RxTransformers.ioToMain())
                .subscribe(SingleModeLiveGroupFragment::onAccompanyScoreSuccess, Logger2::errorThrowable);
    }

    /**
     * 上传评分
     */
    public static void onAccompanyScoreSuccess(ResponseBody result) throws Exception {

    }

    /**
     * Recording starts before the BGM so the voice recording lines up with the accompaniment, then
     * the record info built for this song is handed to the record manager.
     */
    public void onAccompanyLoaded(@NonNull Accompany accompany,
                                @NonNull String accompanyFilePath,
                                @Nullable final String originalAccompanyFilePath) {
        if (!isAdded()) {
            return;
        } else {
            Logger2.debug(TAG, "playAccompanyAudio: " + accompany);
            // 开始录制
            liveGroupActivity.getVoiceController().startRecording();
            publisher.enableSoundFeedback(true);
            publisher.playBgm(accompanyFilePath);
            PublishRecordInfo recordInfo = publisher.buildRecordInfo(accompany, false);
            liveGroupActivity.getRecordManager().setCurrentRecordInfo(recordInfo);
            showViewController.setAccompany(accompany);
            if (firstPlayback) {
                liveGroupActivity.onFirstAccompanyPlay();
                firstPlayback = false;
            }
        }
    }

    /**
     * Recording is stopped first because its returned position marks where the publisher cuts its
     * record. If an accompaniment was playing, its end is sent in the stream and recorded with
     * whether the lyrics were near their end and the audience count. The UI reset runs on the UI
     * thread because this can be called off it.
     */
    @Override
    public void stopAccompany(boolean clear) {
        if (!isAdded()) {
            return;
        }

        int audioPlayPastDuration = liveGroupActivity.getVoiceController().stopRecording();
        publisher.stopRecordingAt(audioPlayPastDuration, clear, true);
        publisher.stopBgm();//停止发送音频
        publisher.enableSoundFeedback(false);

        Accompany current = accompanyProvider.getCurrentAccompany();
        if (current != null) {
            accompanyManager.sendPlayEnd(current);
            // 歌词
            boolean isPlayAlmostFinished = lyricView.isNearEnd();
            liveGroupActivity.getRecordManager()
                    .onAccompanyEnd(
                            current, isPlayAlmostFinished, liveGroupActivity.getAudienceCount()
                    );
        }

        // send stream message
        accompanyProvider.stop();
        showViewController.setAccompany(null);
        liveGroupActivity.runOnUiThread(this::resetVoiceState);
    }

    private void onCoverChanged(String url) {
        showViewController.refreshControlView();
    }

    public final void enterPreviewFromPlaces(String liveGroupId, LiveGroupShowingPlaceSync placesSync) {
        changeToPreviewState(liveGroupId, placesSync);
    }

    public final void enterPullFromPlaces(String liveGroupId, LiveGroupShowingPlaceSync placesSync) {
        changeToPullState(liveGroupId, placesSync);
    }

    public final void onPageStateChanged(Integer state) {
        showViewController.getScBusiness().onPageStateChanged(state);
    }

    /**
     * Returns early when the same show is already being published with the same type, so repeated
     * ready results do not restart the push.
     */
    public void changeToPublishState(LiveGroupShowReadyResult showReadyResult, final int publishType) {
        final String showId = showReadyResult.showId;
        final String rtmpUrl = showReadyResult.publishUrl;
        final int showScene = showReadyResult.scene;
        if (liveGroupActivity == null) {
            return;
        }

        if (showState.isSameShowId(showId) && getPageState() == STATE_PUBLISH && this.publishType == publishType) {
            return;
        }
        // Singing flags are only set when the activity says the show is the user's own.
        boolean isPlaying = liveGroupActivity.isMyShow(showId);
        if (isPlaying) {
            liveGroupActivity.setSinging(true);
            liveGroupActivity.setSingPanelVisible(false);
        }
        LiveRoomUser user = LiveRoomUser.getMySelf();

        // State is written before the UI is rebuilt, so listeners and the controller see
        // STATE_PUBLISH during the switch.
        pageState.setValue(STATE_PUBLISH);
        showState.setShowId(showId);
        showState.setPublisher(user);
        showState.setPostShowStartSuccess(false);
        this.publishType = publishType;

        showViewController.release();
        showViewController.setShowScene(showScene);
        showViewController.updateUiForState(STATE_PUBLISH, publishType);
        showViewController.showPublisher(user);
        flEmptyNotice.setVisibility(View.GONE);

        // Only a camera push (type 0) shows the local preview; an audio push leaves it hidden.
        publishVideoView.setVisibility(publishType == 0 ? View.VISIBLE : View.GONE);
        flPullViewVideo.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        showViewController.hideScoreMessage();

        updateCover(MyProfileStore.getProfile().getPhotoUrl(), publishType);
        showViewController.setLeaveListener(this::onCloseClick);

        liveGroupActivity.setCurrentShowId(showId);
        liveGroupActivity.onEnterPublishState();
        // The pull player and any accompaniment are stopped before pushing starts, so the device
        // does not pull and push at once.
        stopPullPlayer();

        stopAccompany(true);
        // Type 0 starts camera preview and a video push; type 1 starts an audio push; any other
        // value starts no push.
        if (publishType == 0) {
            publisher.setCustomMode(2);
            publisher.startCameraPreview();
            publisher.startPushing(rtmpUrl);
            // A reading (no publish helper of that name stands in the room): a new video push
            // starts the solo record (kept for video shows only) afresh.
            liveGroupActivity.getSoloUploadManager().reset();
        } else if (publishType == 1) {
            publisher.setCustomMode(1);
            publisher.startPushingWithAudio(rtmpUrl, true);
        }

        // The show start is only posted to the server once the publisher's onStart callback fires,
        // so the server is never told a show started before the stream is up.
        pendingAction = () -> startShow(showId, publishType, showScene);
        liveGroupActivity.refreshOrientation();
        adjustLayoutForPublishType(publishType);
        accompanyManager.runCloseTask();

        // dismiss dialog
        SingleModeLiveGroupGiftDialog.dismissIfShowing(liveGroupActivity.getSupportFragmentManager());
        // The switch has been applied, so any held deferred switch is dropped and
        // runPendingStateTask will not run it again.
        pendingStateTask = null;
        Logger2.debug(TAG, "changeToPublishState");
    }

    public final void startShow(String showId,
                    int publishType,
                    int showScene) {
        postShowStart(showId, publishType, showScene);
    }

    /**
     * Returns early when the update is for another group, or when the same show is already being
     * pulled and playing; a stopped player for the same show is started again.
     */
    public final void changeToPullState(String liveGroupId, LiveGroupShowingPlaceSync placesSync) {
        LiveGroupShowSync show = placesSync.show;

        if (!liveGroupIdValue.equals(liveGroupId)) {
            return;
        }
        if (showState.isSameShowId(show.showId) && getPageState() == STATE_PULL && pullPlayer.isPlaying()) {
            return;
        }
        if (liveGroupActivity.isSinging()) {
            liveGroupActivity.setSingPanelVisible(false);
        }
        // Stored so onResumeState and onPullRefresh can restart this exact pull later.
        this.pendingPlacesSync = placesSync;

        pageState.setValue(STATE_PULL);
        this.publishType = show.publishType;
        showState.setShowId(show.showId);
        showState.setPublisher(show.actor);
        showViewController.setShowScene(show.showScene);
        showViewController.updateUiForState(STATE_PREVIEW, 1);
        showViewController.showPublisher(show.actor); // 此处为主播
        showViewController.showIncome(show.income);
        // Only scene 0 shows a countdown, and a ttl of -1 disables it.
        if (show.showScene == 0) {
            int ttl = show.ttl;
            if (ttl != -1) {
                showViewController.startCountdown(ttl, null);
            }
        }
        flPullViewVideo.setVisibility(View.GONE);
        flEmptyNotice.setVisibility(View.GONE);
        publishVideoView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        showViewController.hideScoreMessage();
        updateCover(show.actor.photoUrl, show.publishType);
        showViewController.setForceCloseListener(view -> onShowForceCloseClick(show, view));

        // Any push of ours is stopped before pulling, in case this device was publishing.
        onPublishReset();
        stopPullPlayer();
        startPullForPlaces(placesSync);

        adjustLayoutForPublishType(show.publishType);

        pullPlayer.setMute(false);
        liveGroupActivity.refreshOrientation();
        showViewController.setAccompanyPlaying(show.isPlayingAccompany, show.publishType);

        // The loading state is shown only while the new pull has not started; the pull listener's
        // onStarted hides it again.
        if (!pullPlayer.isPlaying()) {
            showPullLoadingState();
        }
        pendingStateTask = null;
        Logger2.debug(TAG, "changeToPullState");
    }

    /**
     * Only audio shows (type not 0) with a URL get the photo cover, under a black veil 0x66 << 24
     * = 0x66000000, about 40% opaque. Video shows or a null URL clear the image and use
     * 0xB3000000, about 70% opaque.
     */
    public final void updateCover(@Nullable String url, int pullShowType) {
        if (url != null && pullShowType != 0) {
            ImageLoader2.load(url, ivCover);
            coverForeground.setBackgroundColor(0x66 << 24);
        } else {
            ivCover.setImageDrawable(null);
            coverForeground.setBackgroundColor(0xB3 << 24);
        }
    }

    /**
     * Same guards as changeToPullState, except preview only checks show id and state because it
     * does not start a pull player.
     */
    public final void changeToPreviewState(String liveGroupId, LiveGroupShowingPlaceSync placesSync) {
        LiveGroupShowSync show = placesSync.show;
        if (!liveGroupIdValue.equals(liveGroupId)) {
            return;
        }
        if (showState.isSameShowId(show.showId) && getPageState() == STATE_PREVIEW) {
            return;
        }
        if (liveGroupActivity.isSinging()) {
            liveGroupActivity.setSingPanelVisible(false);
        }

        pageState.setValue(STATE_PREVIEW);
        showState.setPublisher(show.actor);
        showState.setShowId(show.showId);

        showViewController.release();
        showViewController.setShowScene(show.showScene);
        showViewController.updateUiForState(STATE_PREVIEW, 1);
        showViewController.showIncome(show.income);
        showViewController.showPublisher(show.actor);
        showViewController.setForceCloseListener(
                view -> onForceCloseClick(show, view)
        );

        flEmptyNotice.setVisibility(View.GONE);
        publishVideoView.setVisibility(View.GONE);
        flPullViewVideo.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        showViewController.hideScoreMessage();

        updateCover(show.actor.photoUrl, show.publishType);
        // Any accompaniment and push of our own are stopped, since preview only shows who is on
        // stage.
        stopAccompany(true);

        onPublishReset();
        liveGroupActivity.refreshOrientation();
        pendingStateTask = null;
        Logger2.debug(TAG, "changeToPreviewState " + getShowId());
    }

    /**
     * A no-op when already idle. Otherwise the show state is cleared (show id becomes an empty
     * string), the empty notice appears, every push, pull and accompaniment stops, and outside the
     * pull room the default pull restarts audio-only.
     */
    public final void switchToIdleState() {
        int currentState = getPageState();
        if (currentState == STATE_IDLE) {
            return;
        }
        if (liveGroupActivity.isSinging()) {
            liveGroupActivity.setSingPanelVisible(false);
        }

        pageState.setValue(STATE_IDLE);
        showState.setPublisher(null);
        showState.setShowId("");

        showViewController.release();
        showViewController.updateUiForState(STATE_IDLE, -1);
        flEmptyNotice.setVisibility(View.VISIBLE);
        publishVideoView.setVisibility(View.GONE);
        flPullViewVideo.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        showViewController.hideScoreMessage();

        refreshCoverFromGroup();
        stopAccompany(true);
        onPublishReset();
        stopPullPlayer();

        if (!liveGroupActivity.isInPullRoom()) {
            startDefaultPull(true);
        }

        liveGroupActivity.refreshOrientation();
        pendingStateTask = null;
        Logger2.debug(TAG, "changeToIdleState");
    }

    /**
     * Type -1 lets a non-null icon load; the veil is then set to 70% opaque, overriding the
     * lighter veil updateCover just chose.
     */
    public final void refreshCoverFromGroup() {
        LiveGroup group = liveGroupActivity.getLiveGroup();
        if (group != null) {
            updateCover(group.iconUrl, -1);
            coverForeground.setBackgroundColor(0xB3 << 24);
        }
    }

    /** 强制关闭秀 */
    public final void forceCloseShow(String showId) {
        // An empty show id sends nothing; the result is ignored apart from logging errors, and the
        // request is bound to the fragment lifecycle.
        if (TextUtils.isEmpty(showId)) {
            return;
        }
        squareService.forceCloseLiveGroup(liveGroupIdValue, showId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe(result -> { }, Logger2::errorThrowable);
    }

    /**
     * 小房间强制刷新
     */
    @Override
    public void onReloadLiveGroup() {
        // Everything tied to the previous show is dropped: a fresh LiveGroupShowState, unknown
        // page state (so the next applyPlacesSync runs at once), no pending song, pull, action,
        // deferred switch or timers, and no queued mainHandler work.
        if (!isAdded()) {
            return;
        }

        showState = new LiveGroupShowState();
        pageState.setValue(STATE_UNKNOWN);
        selectedAccompany = null;
        pendingPlacesSync = null;
        pendingAction = null;
        pendingStateTask = null;
        disposeTimeoutTimer();

        stopPullPlayer();
        stopAccompany(true);
        clearSelectedAccompany();
        disposePullTimer();
        mainHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Video pulls (type 0) show the spinner and the video frame; audio pulls only switch the
     * controller, and other types change nothing.
     */
    public final void showPullLoadingState() {
        int publishType = this.publishType;
        if (publishType == 0) {
            loadingView.setVisibility(View.VISIBLE);
            showViewController.updateUiForState(STATE_PULL, 0);
            flPullViewVideo.setVisibility(View.VISIBLE);
        } else if (publishType == 1) {
            showViewController.updateUiForState(STATE_PULL, 1);
        }

    }

    /**
     * The accept button counts down 5 seconds in the dialog; accepting opens the show list and
     * accepts, cancelling only logs an event.
     */
    public void showInvitationAlert(String invitationId) {
        LiveGroupActivity activity = liveGroupActivity;
        if (activity == null) {
            return;
        }
        new SquareAlertDialogBuilder(activity)
                .setContentRes(R.string.live_group_show_invitation_alert_dialog_content)
                .setPositiveButtonRes(R.string.ktv3, view -> onAcceptInvitationClick(invitationId, view))
                .setNegativeButton(R.string.cancel, null)
                .setCancelListener(dialog -> onInvitationNotificationCancel(dialog))
                .setCountdownPositive(5, false)
                .show();
    }

    public final void onAcceptInvitationClick(String invitationId, View view) {
        onShowListClick();
        acceptInvitation(invitationId);
        Analytics.logEvent("KaraokeShowInvitationNotificationAlertAccept");
    }

    public void showInvitationDialog(String invitationId, String content) {
        LiveGroupActivity activity = liveGroupActivity;
        if (activity == null) {
            return;
        }
        new SquareAlertDialogBuilder(activity)
                .setContentText(content)
                .setPositiveButtonRes(R.string.ktv3, view -> onInvitationAcceptClick(invitationId, view))
                .setNegativeButton(R.string.cancel, null)
                .setCancelListener(dialog -> onInvitationAlertCancel(dialog))
                .setCountdownPositive(5, false)
                .show();
    }

    public final void onInvitationAcceptClick(String invitationId, View view) {
        onShowListClick();
        acceptInvitation(invitationId);
        Analytics.logEvent("KaraokeShowInvitationAlertAccept");
    }

    /**
     * The queued copy on mainHandler is removed before running, so the same switch does not run a
     * second time when its delay expires.
     */
    public void runPendingStateTask() {
        if (pendingStateTask != null) {
            Logger2.debug(TAG, "mShowStateSyncTask.run();");
            mainHandler.removeCallbacks(pendingStateTask);
            pendingStateTask.run();
            pendingStateTask = null;
        }
    }

    @Override
    public void onAccompanyCleared() {
        clearSelectedAccompany();
    }

    public final void onForceCloseClick(LiveGroupShowSync showSync, View view) {
        forceCloseShow(showSync.showId);
    }

    public final void onShowForceCloseClick(LiveGroupShowSync showSync, View view) {
        forceCloseShow(showSync.showId);
    }

    public final void onCloseClick(View view) {
        closeShow();
    }

    public void refreshViews() {}

    @Override
    public void enableSoundFeedback(boolean isEnabled) {
        publisher.enableSoundFeedback(isEnabled);
    }

    @Override
    public boolean isSoundFeedbackEnabled() {
        return publisher.isSoundFeedbackEnabled();
    }

    @Override
    public void setPullVolume(int volume) {
        pullPlayer.setVolume(volume);
    }

    /**
     * Mute only applies while pulling a show; in other states the call is ignored.
     */
    @Override
    public void setPullMute(boolean isMute) {
        if (getPageState() == STATE_PULL) {
            pullPlayer.setMute(isMute);
        }
    }

    public final void resetVoiceState() {
        showViewController.setAccompanyPlaying(false, publishType);
    }

    @Override
    public void onStopRecording(long duration,
                              boolean continueCapture,
                              boolean clearMessageQueue) {
        publisher.stopRecordingAt(duration, continueCapture, clearMessageQueue);
    }

    /**
     * A beauty helper is only offered during a camera push.
     */
    public BeautyManager getBeautyManager() {
        if (publisher != null
                && publishType == 0
                && pageState.getValue().intValue() == STATE_PUBLISH
        ) {
            return publisher.getEffectHelper();
        }
        return null;
    }

    /**
     * Karaoke is only offered to the singer once the push has actually started.
     */
    @Override
    public boolean isKaraokeSupported() {
        return getPageState() == STATE_PUBLISH
                && publisher.isPushStarted();
    }

    @Override
    @Nullable
    public String getActorPhotoUrl() {
        BaseUser user = getActor();
        return user == null ? null : user.photoUrl;
    }

    public Accompany getAccompany() {
        return selectedAccompany;
    }

    /**
     * Creates both players and wires their callbacks; the pull callbacks only touch the loading
     * view while in pull state, so idle or preview pulls show no spinner or hints.
     */
    public final void setupPlayers() {
        (pullPlayer = new LivePuller(pullViewVideo, true)).onAttachActivity(liveGroupActivity);
        pullPlayer.setPullListener(new LivePuller.PullListener() {

            @Override
            public String getEventPrefix() {
                return "karaokeRoomSDKPull";
            }

            @Override
            public String getTag() {
                return getLiveGroupActivity(SingleModeLiveGroupFragment.this).getLiveGroupId();
            }

            @Override
            public void reportEvent(String eventName, String eventValue) {

            }

            @Override
            public void onMessage(String streamMessage) {
                // Stream messages from the player go through uiHandler, so handleSysMessage runs
                // on the handler's thread and not the player's.
                getHandler(SingleModeLiveGroupFragment.this).sendStreamMessage(streamMessage);
            }

            @Override
            public void onHint(int resId, boolean isNetError) {
                if (getPageState() == STATE_PULL) {
                    loadingView.startAnimation();
                    loadingView.showHint(resId, isNetError);
                }
            }

            // Only audio pulls show loading on a stall, and only while the player still reports
            // playing.
            public void onStalled() {
                if (getPublishType(SingleModeLiveGroupFragment.this) == 1
                        && getPageState() == STATE_PULL
                        && getPullPlayer(SingleModeLiveGroupFragment.this).isPlaying()) {
                    showPullLoading(SingleModeLiveGroupFragment.this);
                }
            }

            @Override
            public void onStopped() {
                if (getPageState() == STATE_PULL
                        && getPullPlayer(SingleModeLiveGroupFragment.this).isPlaying()) {
                    showPullLoading(SingleModeLiveGroupFragment.this);
                }
            }

            @Override
            public void onStarted() {
                if (getPageState() == STATE_PULL) {
                    loadingView.hideLoading();
                    loadingView.hideHint();
                }
            }
        });
        // The pull side's volume goes to onLocalVolume, which throttles it to one update per
        // second.
        pullPlayer.setVolumeCallback(this::onLocalVolume);
        (publisher = new LivePublishExec(publishVideoView, liveGroupActivity.getPushConfig())).enableSoundFeedback(false);
        publisher.attachActivity(liveGroupActivity);

        // publish callbacks
        publisher.setCallback(new LivePublishExec.PublishCallback() {
            @Override
            public String getTag() {
                return getLiveGroupActivity(SingleModeLiveGroupFragment.this).getLiveGroupId();
            }

            @Override
            public String getName() {
                return "karaokeRoomSDKPush";
            }

            @Override
            public void logEvent(String eventName, String eventValue) {
            }

            // On push start: begin the 500 ms progress sync, run the queued show start once, then
            // play any song picked before the push was up, unless the user is already singing.
            @Override
            public void onStart() {
                startPullTimerOf(SingleModeLiveGroupFragment.this);
                if (getPendingAction(SingleModeLiveGroupFragment.this) != null) {
                    getPendingAction(SingleModeLiveGroupFragment.this).execute();
                    setPendingAction(SingleModeLiveGroupFragment.this, null);
                }
                if (getSelectedAccompanyOf(SingleModeLiveGroupFragment.this) != null
                        && !getLiveGroupActivity(SingleModeLiveGroupFragment.this).isSinging()) {
                    SingleModeLiveGroupFragment fragment = SingleModeLiveGroupFragment.this;
                    startAccompanyFromPending(fragment, getSelectedAccompanyOf(fragment));
                    clearSelectedAccompany();
                }
            }

            @Override
            public void onNetStatus3(Bundle bundle) {
            }
        });
        publisher.setAudioProcessListener(new TXLivePusher.AudioCustomProcessListener() {
            @Override
            public void onRecordPcmData(byte[] data, long timestamp, int bit, int channel, int bitsPerSample) {
                // Volume from the push is sampled only for audio pushes and at most once per
                // second, sharing the throttle with the pull side.
                if (getPublishType(SingleModeLiveGroupFragment.this) == 1
                        && passesThrottle(SingleModeLiveGroupFragment.this)) {
                    float volume = CommonUtils.getByteVolume(data);
                    getHandler(SingleModeLiveGroupFragment.this).sendVolume(volume);
                }
            }

            @Override
            public void onRecordRawPcmData(byte[] sourceAudioPcm, long timestamp,
                                           int bit, int channel, int bitsPerSample,
                                           boolean isAec) {
                // Raw microphone audio is fed to the scorer only when the accompaniment player
                // accepts the buffer.
                if (getAccompanyProvider(SingleModeLiveGroupFragment.this).shouldScore(sourceAudioPcm)) {
                    getAccompanyProvider(SingleModeLiveGroupFragment.this).appendPcm(sourceAudioPcm);
                }
            }
        });
    }

    public final void onLocalVolume(float volume) {
        if (publishType == 1 && allowAction()) {
            uiHandler.sendVolume(volume);
        }
    }

    /**
     * 发送开场消息至服务器
     */
    public final void postShowStart(String showId,
                               int publishType,
                               final int showScene) {
        // On success the show is marked started and, for scene 0, a countdown of maxShowDuration
        // starts. On any failure the show is closed: 403 goes to the account error handler, other
        // codes show a toast.
        squareService.postLiveGroupShowStart(liveGroupIdValue, showId,
                new LiveGroupShowPublishStartRequest(publishType))
                .enqueue(new RetrofitCallback<LiveGroupShowStartResult>() {
                    @Override
                    public void onResponse(HttpResponse<LiveGroupShowStartResult> result) {
                        if (result.isSuccessful()) {
                            getShowState(SingleModeLiveGroupFragment.this).setPostShowStartSuccess(true);
                            int maxShowDuration = result.getData().maxShowDuration;
                            // The show id is captured now, so a countdown that ends after a new
                            // show began does not stop the new show.
                            String currentShowId = getShowState(SingleModeLiveGroupFragment.this).getShowId();
                            if (showScene == 0) {
                                getShowViewController(SingleModeLiveGroupFragment.this)
                                        .startCountdown(
                                                maxShowDuration,
                                                () -> onPublishStopped(currentShowId));
                            }
                        } else {
                            if (result.getCode() == 403) {
                                accountErrorHandler.reportResponseError(
                                        result.getRawResponse()
                                );
                            } else {
                                ToastUtils.show(R.string.live_group_post_show_start_fail);
                            }
                            closeShow();
                        }
                    }

                    // Stops publishing only when the captured id still matches the current show.
                    public final void onPublishStopped(String showId) {
                        if (showId != null
                                && showId.equals(getShowState(SingleModeLiveGroupFragment.this).getShowId())) {
                            onPublishEnded(SingleModeLiveGroupFragment.this);
                        }
                    }
                });
    }

    /**
     * Clears singing flags, the queued show start, the accompaniment and the progress timer, stops
     * pushing if it is pushing, and re-arms firstPlayback; the page state is left to the caller.
     */
    private void onPublishReset() {
        if (liveGroupActivity.isSinging()) {
            liveGroupActivity.setSinging(false);
            liveGroupActivity.setSingPanelVisible(false);
        }
        pendingAction = null;
        stopAccompany(true);
        disposePullTimer();

        if (publisher.isPushing()) {
            publisher.stopPushing();
        }
        firstPlayback = true;
    }

    /**
     * Default pulls always use play type 1 on pullUrl.
     */
    public final void startDefaultPull(boolean muteAudioOnly) {
        startPull(pullUrl, 1, muteAudioOnly);
    }

    /**
     * Audio shows (type 1) pull audio-only. Inside the pull room with low latency enabled the
     * showing place's low-latency URL is used with play type 5; otherwise the room's default
     * address with type 1.
     */
    public final void startPullForPlaces(LiveGroupShowingPlaceSync data) {
        boolean isOutPush = data.show.publishType == 1;
        if (liveGroupActivity.isInPullRoom()
                && liveGroupActivity.isLowLatencyEnabled()) {
            String lowLatencyUrl = data.lowLatencyPullUrl;
            startPull(lowLatencyUrl, 5, isOutPush);
        } else {
            startDefaultPull(isOutPush);
        }
    }

    /**
     * A repeat request for the same URL, type and audio-only flag is ignored while the player is
     * playing; otherwise the player renders into the audio or video view and restarts.
     */
    public final void startPull(String pullUrlTemp,
                           int playType,
                           boolean audioOnly) {
        boolean isSame = pullPlayer.isSameSource(pullUrlTemp, playType, audioOnly);
        if (pullPlayer.isPlaying() && isSame) {
            Logger2.debug(TAG, "same pull action " + pullUrlTemp + ", " + playType);
            return;
        }
        if (audioOnly) {
            pullPlayer.setVideoView(pullVideoAudio);
        } else {
            pullPlayer.setVideoView(pullViewVideo);
        }
        pullPlayer.startPullWithAec(pullUrlTemp, playType, audioOnly);
    }

    /**
     * Chooses the target: no show goes to idle; status 3 goes to preview and status 5 to pull,
     * both only when the actor is not the local user. Any other case, including the user's own
     * show, returns without switching.
     */
    public final void applyPlacesSync(final LiveGroupShowingPlaceSync placesSync) {
        final LiveGroupShowSync show = placesSync.show;
        final String liveGroupId = liveGroupIdValue;
        final int stateToSwitch;
        final Runnable runnable;
        if (show == null) {
            runnable = this::switchToIdleState;
            stateToSwitch = STATE_IDLE;
        } else {
            boolean isChatFriendOnline = MyProfileStore.isCurrentUser(show.actor.id);
            if (show.status == 3
                    && !isChatFriendOnline
            ) {
                runnable = () -> enterPreviewFromPlaces(liveGroupId, placesSync);
                stateToSwitch = STATE_PREVIEW;
            } else if (show.status == 5
                    && !isChatFriendOnline
            ) {
                runnable = () -> enterPullFromPlaces(liveGroupId, placesSync);
                stateToSwitch = STATE_PULL;
            } else {
                runnable = null;
                stateToSwitch = -1;
            }
        }
        if (runnable == null) {
            return;
        }
        // Despite its name this is true for every known state, so the first sync after a reload
        // (state unknown) always switches at once.
        boolean isIdleState = getPageState() != STATE_UNKNOWN;
        boolean delayToPull = getPageState() != STATE_PULL
                && stateToSwitch == STATE_PULL;
        boolean delayFromPull = getPageState() == STATE_PULL
                && stateToSwitch != STATE_PULL;
        boolean isInPullRoom = liveGroupActivity.isInPullRoom();

        disposeTimeoutTimer();
        boolean runLater = false;
        // 进出拉流状态时延迟切换，等待流消息或超时后再执行
        if (isIdleState && !isInPullRoom) {
            if (delayFromPull || delayToPull) {
                Logger2.debug(TAG, "changeToPullState delay " + SWITCH_DELAY_MS + "ms: "
                        + getPageState() + " -> " + stateToSwitch);
                pendingStateTask = runnable;
                Message msg = Message.obtain(mainHandler, runnable);
                mainHandler.sendMessageDelayed(msg, SWITCH_DELAY_MS);
                runLater = true;
            }
            if (delayFromPull) {
                startTimeoutTimer();
            }
        }
        if (!runLater) {
            Logger2.debug(TAG, "exec immediately " + stateToSwitch);
            runnable.run();
        }
    }

    /**
     * Ticks every 500 ms from time 0 on an io thread, calls syncProgress while publishing, and
     * disposes itself on the first tick outside publish state; it ends at fragment destroy at the
     * latest.
     */
    public final void startPullTimer() {
        disposePullTimer();
        pullTimer = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onPullTick, Logger2::errorThrowable);
    }

    public final void disposePullTimer() {
        Disposable pullTimer = this.pullTimer;
        if (pullTimer != null && !pullTimer.isDisposed()) {
            this.pullTimer.dispose();
        }
    }

    public final void onPullTick(Long t) throws Exception {
        if (getPageState() == STATE_PUBLISH) {
            streamMessageHandler.syncProgress();
        } else {
            disposePullTimer();
        }
    }

    /**
     * Messages that fail to parse are dropped. Messages the syncer cares about update the show
     * state, and in pull state every parsed message also goes to the accompaniment controller with
     * its raw JSON.
     */
    public final void handleSysMessage(Message msg) throws Exception {
        if (msg == null) {
            return;
        }
        String json = (String) msg.obj;
        BaseStreamMessage msgObj = BaseStreamMessage.parseToBaseStreamMessage(gson, json);
        if (msgObj == null) {
            return;
        }

        if (streamMessageHandler.isCareMessage(msgObj)) {
            handleStreamMessage(msgObj);
        }
        if (getPageState() == STATE_PULL) {
            accompanyManager.dispatchStreamMessage(msgObj, json);
        }
    }

    /**
     * Each accepted message refreshes the silence clock. The deferred switch runs at once only for
     * the first message of the current show. Example: current show A and last stream show B, so an
     * A message runs the switch; the next A message finds lastStreamShowId equal to A and does
     * nothing.
     */
    public final void handleStreamMessage(BaseStreamMessage message) {
        if (!streamMessageHandler.shouldHandle(message)) {
            return;
        }
        streamMessageHandler.handle(message);

        lastStreamMessageTime = System.currentTimeMillis();
        boolean sameShowId = message.showId.equals(getShowId());
        boolean sameStreamShowId = message.showId.equals(lastStreamShowId);
        lastStreamShowId = message.showId;

        if (sameShowId && !sameStreamShowId) {
            // 收到新秀的流消息，立即切换状态
            Logger2.debug("onReceiveStreamMessage", "sameShowId && !sameStreamShowId");
            runPendingStateTask();
            disposeTimeoutTimer();
        }
    }

    /**
     * Ticks every 500 ms on the main thread, so onStreamTick can run the deferred switch there
     * directly.
     */
    public final void startTimeoutTimer() {
        disposeTimeoutTimer();
        timeoutTimer = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onStreamTick, Logger2::errorThrowable);
    }

    /**
     * Example: last message at t, tick at t+3500 ms, a gap of 3500 > 3000, so the pending switch
     * runs and the timer stops.
     */
    public final void onStreamTick(Long time) throws Exception {
        if (System.currentTimeMillis() - lastStreamMessageTime > 3000L) {
            runPendingStateTask();
            disposeTimeoutTimer();
        }
    }

    public final void disposeTimeoutTimer() {
        Disposable timeoutTimer = this.timeoutTimer;
        if (timeoutTimer != null && !timeoutTimer.isDisposed()) {
            this.timeoutTimer.dispose();
        }
    }

    /**
     * Lets one call through per 1000 ms window: a call 400 ms after the last accepted one returns
     * false and leaves lastSwitchTime unchanged.
     */
    public final boolean allowAction() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSwitchTime < 1000L) {
            return false;
        }
        lastSwitchTime = currentTime;
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupRoleUpdateEvent(RoleHolder event) {
        showViewController.updateForRole(isUserOnShow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveKeyboardToggleEvent(KeyboardEvent event) {
        mLiveGroupViews.onKeyboardChanged(
                event.visible,
                event.height
        );
    }

    /**
     * POSTING mode runs on the poster's thread. A publishing user who is not yet singing, or who
     * asks to play directly, starts the song at once; otherwise it becomes the pending song and an
     * apply request is sent, and the publisher's onStart plays it later if the user is still not
     * singing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handlePlayAccompanyEvent(ApplyEvent event) {
        boolean shouldPlay = getPageState() == STATE_PUBLISH
                && (!liveGroupActivity.isSinging() || event.playDirectly);
        if (shouldPlay) {
            startAccompanyPlayback(event.accompany);
        } else {
            selectedAccompany = event.accompany;
            accompanyProvider.currentAccompany = selectedAccompany;
            applyAccompany(
                    event.accompany,
                    event.applySuccessMessage
            );
        }
    }

    /**
     * The previous accompaniment is stopped and the voice controller reset before playback, and
     * the song is marked sung on the server for the current show.
     */
    private void startAccompanyPlayback(Accompany accompany) {
        stopAccompany(true);
        liveGroupActivity.getVoiceController().reset();
        markAccompanySung(showState.getShowId(), accompany.realmGet$id());
        showViewController.setAccompanyPlaying(true, publishType);
        accompanyProvider.play(accompany);
        accompanyManager.sendPlayStart(accompany);
    }

    /**
     * Static accessors take the fragment explicitly; the anonymous player callbacks above reach
     * fields and methods through them.
     */
    public static boolean passesThrottle(SingleModeLiveGroupFragment fragment) {
        return fragment.allowAction();
    }

    public static ShowStateHandler getHandler(SingleModeLiveGroupFragment fragment) {
        return fragment.uiHandler;
    }

    public static LiveGroupActivity getLiveGroupActivity(SingleModeLiveGroupFragment fragment) {
        return fragment.liveGroupActivity;
    }

    public static AccompanyPlayer getAccompanyProvider(SingleModeLiveGroupFragment fragment) {
        return fragment.accompanyProvider;
    }

    public static LivePublishExec getPublisher(SingleModeLiveGroupFragment fragment) {
        return fragment.publisher;
    }

    public static LiveGroupShowState getShowState(SingleModeLiveGroupFragment fragment) {
        return fragment.showState;
    }

    public static Accompany getSelectedAccompanyOf(SingleModeLiveGroupFragment fragment) {
        return fragment.selectedAccompany;
    }

    public static LivePuller getPullPlayer(SingleModeLiveGroupFragment fragment) {
        return fragment.pullPlayer;
    }

    public static LiveGroupSingleController getShowViewController(SingleModeLiveGroupFragment fragment) {
        return fragment.showViewController;
    }

    public static PendingShowAction getPendingAction(SingleModeLiveGroupFragment fragment) {
        return fragment.pendingAction;
    }

    public static int getPublishType(SingleModeLiveGroupFragment fragment) {
        return fragment.publishType;
    }

    public static void setPendingAction(SingleModeLiveGroupFragment fragment, PendingShowAction action) {
        fragment.pendingAction = action;
    }

    public static void showPullLoading(SingleModeLiveGroupFragment fragment) {
        fragment.showPullLoadingState();
    }

    public static void startAccompanyFromPending(SingleModeLiveGroupFragment fragment, Accompany accompany) {
        fragment.startAccompanyPlayback(accompany);
    }

    public static void startPullTimerOf(SingleModeLiveGroupFragment fragment) {
        fragment.startPullTimer();
    }

    public static void onPublishEnded(SingleModeLiveGroupFragment fragment) {
        fragment.onPublishReset();
    }

    public static void dispatchStreamMessage(SingleModeLiveGroupFragment fragment, Message message) throws Exception {
        fragment.handleSysMessage(message);
    }

    public static void onAcceptInvitationSuccess(ResponseBody body) throws Exception {

    }

    public static void onMarkSungSuccess(ResponseBody body) throws Exception {
    }

    public static void onInvitationNotificationCancel(DialogInterface dialog) {
        Analytics.logEvent("KaraokeShowInvitationNotificationAlertCancel");
    }

    public static void onInvitationAlertCancel(DialogInterface dialog) {
        Analytics.logEvent("KaraokeShowInvitationAlertCancel");
    }

    public static void onInvitationSentSuccess(ResponseBody body) throws Exception {

    }

    public static void onInvitationSendError(Throwable error) throws Exception {
        ErrorReporter.handle(error, 403);
    }

    /**
     * Accepts by id for the current group; the reply is ignored apart from logging errors.
     */
    public void acceptInvitation(String invitationId) {
        squareService.acceptSingleLiveGroupShowInvitation(getLiveGroupId(), invitationId)
                .compose(RxTransformers.ioToMain())
                .subscribe(SingleModeLiveGroupFragment::onAcceptInvitationSuccess, Logger2::errorThrowable);
    }

    private void markAccompanySung(String showId, String accompanyId) {
        squareService.markLiveGroupAccompanySung(liveGroupIdValue, showId, accompanyId)
                .compose(RxTransformers.ioToMain())
                .subscribe(SingleModeLiveGroupFragment::onMarkSungSuccess, Logger2::errorThrowable);
    }

    /**
     * Sends one audience id as a single-element list. Errors go to ErrorReporter together with the
     * code 403.
     */
    public void sendInvitation(String audienceId,
                               boolean isInstant) {

        List<String> audienceIds = new ArrayList<>();
        audienceIds.add(audienceId);

        squareService.sendSingleLiveGroupShowInvitations(
                getLiveGroupId(),
                new SingleLiveGroupShowInvitationRequest(audienceIds, isInstant)
        ).compose(RxTransformers.ioToMain())
                .subscribe(SingleModeLiveGroupFragment::onInvitationSentSuccess,
                        SingleModeLiveGroupFragment::onInvitationSendError);
    }


    /**
     * Deferred work run once by the publisher's onStart callback; see pendingAction.
     */
    public interface PendingShowAction {
        void execute();
    }

    /**
     * Holds only a weak reference, so queued messages do not keep the fragment reachable, and
     * drops every message once the fragment is gone or detached.
     */
    public static class ShowStateHandler extends Handler {
        public static final int MSG_STREAM_MESSAGE = 2;
        public static final int MSG_VOLUME = 1;

        public WeakReference<SingleModeLiveGroupFragment> fragmentRef;

        public ShowStateHandler(SingleModeLiveGroupFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public void sendVolume(float volume) {
            Message msg = obtainMessage(MSG_VOLUME, volume);
            sendMessage(msg);
        }

        public void sendStreamMessage(String streamMessage) {
            Message msg = obtainMessage(MSG_STREAM_MESSAGE, streamMessage);
            sendMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            SingleModeLiveGroupFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                case MSG_VOLUME: {
                    handleVolume(fragment, msg);
                    break;
                }
                // Exceptions from parsing or handling a stream message are reported instead of
                // being thrown on the handler's thread.
                case MSG_STREAM_MESSAGE: {
                    try {
                        dispatchStreamMessage(fragment, msg);
                    } catch (Exception e) {
                        CrashReporter.reportException(e);
                    }
                    break;
                }
                default: {
                    break;
                }
            }

        }

        /**
         * Messages without a payload are ignored; the payload is always the Float boxed by
         * sendVolume.
         */
        public final void handleVolume(SingleModeLiveGroupFragment fragment, Message msg) {
            final Object objData = msg.obj;
            if (objData == null) {
                return;
            }
            final float volume = (Float) objData;
            getShowViewController(fragment).setVolume(volume);
        }
    }
}
