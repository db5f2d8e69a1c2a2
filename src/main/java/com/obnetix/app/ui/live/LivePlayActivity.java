/*
 * Plays a recorded show from a URL through a TXLivePlayer, with overlay widgets and an end-of-play
 * summary filled by three server requests. onCreate sets the order: bind views, inject services,
 * register on the EventBus, read extras, lock orientation and Wi-Fi, then build views, widgets and
 * the player. It then queues the show, audience and share requests and calls startPlay, which
 * needs setupPlayer to have created the player. Player events drive the loading overlay, seek bar
 * and summary, while EventBus handlers react to close, follow, replay and share events. onDestroy
 * unregisters, reports viewing seconds and releases the player, video view and Wi-Fi lock through
 * recycle.
 */
package com.obnetix.app.ui.live;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.CloseButtonEvent;
import com.obnetix.app.EmptyResult;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EventHandler;
import com.obnetix.app.ForbiddenHandler;
import com.obnetix.app.ImageLoaderUtils;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.LivePlayCallbacks;
import com.obnetix.app.LiveWidgetsController;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.R;
import com.obnetix.app.ReplayEvent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.events.live.FollowSocketEvent;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.model.data.live.ShowAudienceResult;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.show.RecordingShow;
import com.obnetix.app.model.data.show.RecordingShowResult;
import com.obnetix.app.receiver.NetworkReceiver;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.LiveLoadingView;
import com.obnetix.app.ui.custom.live.LiveSummaryView;
import com.obnetix.app.ui.custom.live.LiveWidgetsView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LiveRoomListener for onPlayerReady and ShareRequestListener for onShareDialogReady,
 * so other components can call back into this screen.
 */
public class LivePlayActivity extends BaseActivity implements
        LivePlayCallbacks.LiveRoomListener, ShareRequestDialog.ShareRequestListener {
    /**
     * Intent extra keys read by readIntentExtras; the creator extra is only present when
     * startWithCreator was used.
     */
    public static final String EXTRA_KEY_PLAY_URL = "com.obnetix.app.EXTRA_KEY_PLAY_URL";
    public static final String EXTRA_KEY_LIVE_CREATOR = "com.obnetix.app.EXTRA_KEY_LIVE_CREATOR";
    public static final String EXTRA_KEY_RECORDING_SHOW_ID = "com.obnetix.app.EXTRA_KEY_RECORDING_SHOW_ID";

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.seek_bar_play)
    AppCompatSeekBar mSeekBar;
    @BindView(R.id.tv_remain_time)
    TextView mTvRemainTime;
    @BindView(R.id.live_loading_view)
    LiveLoadingView mLiveLoadingView;
    /**
     * VOD FLV URL handed to startPlay; null if the extra was missing.
     */
    private String mPlayUrl;
    /**
     * Created in setupPlayer and set to null by recycle; the click and seek handlers check it for
     * null before use.
     */
    private TXLivePlayer player;
    /**
     * Full-mode Wi-Fi lock acquired in setupWindowAndWifi and released in recycle, which nulls it
     * so a later recycle skips the release.
     */
    private WifiManager.WifiLock wifiLock;
    /**
     * Wall-clock millis recorded at setup; onDestroy turns it into elapsed seconds for the
     * RecordingShowDuration event.
     */
    private long startTime;
    @Inject
    public SquareService mSquareService;

    /**
     * Starts as the intent's creator, if any, and is replaced by the server's creator when
     * loadShowInfo succeeds.
     */
    private LiveUser creator;
    private LiveWidgetsView widgetsView;
    private String recordingShowId;
    private LiveSummaryView summaryView;

    private LiveWidgetsController liveWidgetsController;
    private LivePlayCallbacks playCallbacks;

    private NetworkReceiver networkReceiver;

    /**
     * Shared by the seek listener and the progress handler: progress events within 500 ms of this
     * time are dropped, so a fresh seek is not overwritten by an older progress value.
     */
    private long lastSeekTime = 0;
    /**
     * Last progress and duration from the player's progress event; they become the seek bar's
     * progress and max, so both use the player's own unit.
     */
    private int mProgress;
    private int mDuration;
    /**
     * True from touch start to touch stop on the seek bar; progress events are ignored meanwhile
     * so the thumb follows the finger.
     */
    private boolean userSeeking = false;

    @Inject
    public ForbiddenHandler forbiddenHandler;

    /**
     * Toggles pause and resume; the icon shows the action the next tap takes, play while paused
     * and pause while playing. Does nothing before setupPlayer or after recycle.
     */
    @OnClick(R.id.iv_play)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_play) {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                mIvPlay.setImageResource(R.drawable.play);
                player.pause();
            } else {
                mIvPlay.setImageResource(R.drawable.pause);
                player.resume();
            }
        }
    }

    /**
     * Launches without a creator, so no cover or anchor is shown until loadShowInfo returns.
     */
    public static void start(Context context, String recordingShowId, String playUrl) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_KEY_PLAY_URL, playUrl);
        intent.putExtra(EXTRA_KEY_RECORDING_SHOW_ID, recordingShowId);
        context.startActivity(intent);
    }

    /**
     * Also passes the creator so cover and anchor appear before any server response; it travels as
     * a Parcelable extra.
     */
    public static void startWithCreator(Context context,
                             String recordingShowId, String playUrl, LiveUser creator) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_KEY_PLAY_URL, playUrl);
        intent.putExtra(EXTRA_KEY_RECORDING_SHOW_ID, recordingShowId);
        intent.putExtra(EXTRA_KEY_LIVE_CREATOR, creator);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        ButterKnife.bind(this);
        // Injection must come before loadRecordingShowData, which uses mSquareService and
        // forbiddenHandler.
        AppComponentHolder.getAppComponent().inject(this);
        // Registered here and unregistered in onDestroy; the handlers below can fire any time in
        // between.
        EventBus.getDefault().register(this);
        readIntentExtras();
        setupWindowAndWifi();
        init();
        registerNetworkReceiver();
        loadRecordingShowData();
        // Playback starts after the three requests are queued; their responses arrive later on
        // their callbacks.
        player.startPlay(mPlayUrl, TXLivePlayer.PLAY_TYPE_VOD_FLV);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);
        int duration = TimeUtils.getElapsedSeconds(startTime);
        Analytics.onEventValue(this, "RecordingShowDuration", null, duration);
        recycle();
    }

    @Override
    public void onShareDialogReady(SquareService service, ShareRequestDialog.ShareInfoCallback callback) {
        if (liveWidgetsController != null) {
            callback.setShareInfo(liveWidgetsController.getShareInfo());
        }
    }

    @Override
    public void onPlayerReady() {
        playCallbacks.onPlayerReady();
    }

    /**
     * Closes the screen on a close-button event; onDestroy then does the teardown.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void handleFinishLiveEvent(CloseButtonEvent event) {
        finish();
    }

    /**
     * Updates follow state only when the event's user is this show's anchor; other users' follow
     * changes are ignored.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent event) {
        if (event.followUserId.equals(liveWidgetsController.getAnchorId())) {
            liveWidgetsController.setFollowed(event.isFollowed);
        }
    }

    /**
     * Rewinds to zero, resets the bar and resumes; the icon becomes pause because playback is
     * running again. Acts only once summaryView exists.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void handleReplayEvent(ReplayEvent event) {
        if (summaryView != null) {
            ViewUtils.setVisible(summaryView, true);
            player.seek(0);
            mSeekBar.setProgress(0);
            mIvPlay.setImageResource(R.drawable.pause);
            player.resume();
        }
    }

    /**
     * Marks the anchor followed at once, before the follow request returns; a 403 response is
     * passed to forbiddenHandler.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void handleFollowSocketEvent(FollowSocketEvent event) {
        liveWidgetsController.setFollowed(true);
        mSquareService.postFollow(event.followUserId)
                .enqueue(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {
                        if (response.getCode() == 403) {
                            forbiddenHandler.handle(response.getError());
                        }
                    }
                });
    }

    /**
     * Starts a share with no platform chosen (null SHARE_MEDIA) under the RecordingShare label.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        liveWidgetsController.startShare((SHARE_MEDIA) null, "RecordingShare");
    }

    /**
     * Reads through the controller, so it needs setupWidgets to have run.
     */
    public String getAnchorId() {
        return liveWidgetsController.getAnchorId();
    }

    /**
     * Listens for connectivity changes for the screen's lifetime; onDestroy unregisters it.
     */
    private void registerNetworkReceiver() {
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Any missing extra leaves its field null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        recordingShowId = intent.getStringExtra(EXTRA_KEY_RECORDING_SHOW_ID);
        mPlayUrl = intent.getStringExtra(EXTRA_KEY_PLAY_URL);
        creator = intent.getParcelableExtra(EXTRA_KEY_LIVE_CREATOR);
    }

    /**
     * Views, then widgets, then an empty hook, then the player; setupPlayer must finish before
     * onCreate calls startPlay.
     */
    private void init() {
        initViews();
        setupWidgets();
        onSetupComplete();
        setupPlayer();
    }

    /**
     * Keeps the screen on and portrait-only, starts the viewing timer, and holds a full-mode Wi-Fi
     * lock that keeps the radio active until recycle.
     */
    private void setupWindowAndWifi() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        startTime = System.currentTimeMillis();

        WifiManager manager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        wifiLock.acquire();
    }

    /**
     * The seek bar starts disabled; the player enables it on the first I-frame, so there is
     * nothing to seek before video arrives.
     */
    private void initViews() {
        if (creator != null) {
            loadCover(creator.photoUrl);
        }
        summaryView = new LiveSummaryView(this);
        // Same show type value that setupWidgets gives the widgets controller.
        summaryView.setShowType(110003);
        mSeekBar.setEnabled(false);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            // Seeks to the released position and stamps lastSeekTime, so progress events for the
            // next 500 ms are skipped.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                lastSeekTime = System.currentTimeMillis();
                userSeeking = false;
                if (player != null) {
                    player.seek(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Binds the controller to the widgets view and sets the anchor early when the creator came
     * with the intent; otherwise loadShowInfo sets it.
     */
    private void setupWidgets() {
        widgetsView = (LiveWidgetsView) findViewById(R.id.widgets_view);

        liveWidgetsController = new LiveWidgetsController(this);
        liveWidgetsController.bindView(widgetsView);
        liveWidgetsController.setShowType(110003);
        liveWidgetsController.init();
        if (creator != null) {
            liveWidgetsController.setAnchor(creator);
        }
    }

    /**
     * Software decoding with full-fill rendering; the listener maps player events to UI state,
     * then forwards each event and net status to playCallbacks when it is set.
     */
    private void setupPlayer() {
        player = new TXLivePlayer(this);

        player.setPlayerView(mVideoView);
        player.enableHardwareDecode(false);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // First I-frame removes the cover placeholder and enables seeking.
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    mFlParent.removeView(mIvCover);
                    mSeekBar.setEnabled(true);
                }

                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME || event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    mLiveLoadingView.hideLoading();
                    mLiveLoadingView.hideBadNetwork();
                }
                // Loading or reconnect shows the loading message, a disconnect shows the
                // bad-network message; each resets the view first.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING || event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
                    mLiveLoadingView.reset();
                    mLiveLoadingView.showMessage(R.string.loading, true);
                }
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    mLiveLoadingView.reset();
                    mLiveLoadingView.showMessage(R.string.video_bad_network, false);
                }

                // The returns below leave onPlayEvent entirely, so skipped progress events are not
                // forwarded to playCallbacks either.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    if (userSeeking) {
                        return;
                    }
                    mProgress = param.getInt("EVT_PLAY_PROGRESS");
                    mDuration = param.getInt("EVT_PLAY_DURATION");
                    int playable = param.getInt("EVT_PLAYABLE_DURATION");
                    long currentTime = System.currentTimeMillis();
                    Logger2.debug(TAG, "progress: " + mProgress + ", duration: " + mDuration);
                    // Example: events at 1000 and 1300 ms; the first updates the bar and sets
                    // lastSeekTime to 1000, the second is 300 ms later and dropped, so the bar
                    // refreshes at most about twice a second.
                    if (Math.abs(currentTime - lastSeekTime) < 500) {
                        return;
                    }
                    lastSeekTime = currentTime;
                    if (mSeekBar != null) {
                        mSeekBar.setProgress(mProgress);
                        mSeekBar.setSecondaryProgress(playable);
                    }
                    mTvRemainTime.setText(TimeUtils.formatRemainTime(mProgress, mDuration));
                    if (mSeekBar != null) {
                        mSeekBar.setMax(mDuration);
                    }
                }
                // End of playback shows the summary panel.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    showSummary();
                }

                if (playCallbacks != null) {
                    playCallbacks.onPlayEvent(event, param);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
                if (playCallbacks != null) {
                    playCallbacks.onNetStatus(status);
                }
            }
        });
    }

    /**
     * Shows the live_pull_holder drawable until the photo loads.
     */
    private void loadCover(String photoUrl) {
        ImageLoaderUtils.load(photoUrl, mIvCover, R.drawable.live_pull_holder);
    }

    /**
     * Adds summaryView to the parent only on the first end, so later ends after a replay reuse it;
     * LiveEndEvent tells other subscribers playback ended.
     */
    private void showSummary() {
        if (summaryView.getParent() == null) {
            mFlParent.addView(summaryView);
        }
        summaryView.show();
        EventBus.getDefault().post(new LiveEndEvent());
        ViewUtils.setVisible(summaryView, false);
    }

    /**
     * Three independent requests; none waits for another and responses may come back in any order.
     */
    private void loadRecordingShowData() {
        loadShowInfo();
        loadTopAudiences();
        loadShareInfo();
    }

    /**
     * On success fills the widgets controller and summary view from the same creator and audience
     * count. A 403 goes to forbiddenHandler and closes after releasing the player; a 404 shows a
     * not-exist toast and closes.
     */
    private void loadShowInfo() {
        mSquareService.getRecordingShowInfo(recordingShowId)
                .enqueue(new ResponseCallback<RecordingShowResult>() {
                    @Override
                    public void onResponse(ApiResponse<RecordingShowResult> response) {
                        if (response.isSuccess()) {
                            RecordingShowResult result = response.getResult();
                            RecordingShow recordingShow = result.recordingShow;
                            creator = recordingShow.creator;
                            liveWidgetsController.setFollowed(result.isFollowing);
                            liveWidgetsController.setIncome(recordingShow.creator.income);
                            liveWidgetsController.setAnchor(recordingShow.creator);
                            liveWidgetsController.setAudiencesCount(recordingShow.audiencesCount);
                            summaryView.setAnchor(recordingShow.creator);
                            summaryView.setAudiencesCount(recordingShow.audiencesCount);
                            summaryView.setIsFollowAnchor(result.isFollowing);
                            // The cover is loaded only while the player exists and is not playing.
                            if (player != null && !player.isPlaying()) {
                                loadCover(creator.photoUrl);
                            }
                        }
                        if (response.getCode() == 403) {
                            forbiddenHandler.handle(response.getError());
                            // recycle runs here and again from onDestroy; the null checks turn the
                            // player, view and lock steps into no-ops the second time.
                            recycle();
                            finish();
                        }
                        if (response.getCode() == 404) {
                            ToastUtils.showToast(R.string.recording_show_not_exist);
                            finish();
                        }
                    }
                });
    }

    /**
     * Only a successful response updates the top audiences; failures leave the list as it was.
     */
    private void loadTopAudiences() {
        mSquareService.getRecordingTopAudiences(recordingShowId)
                .enqueue(new ResponseCallback<ShowAudienceResult>() {
                    @Override
                    public void onResponse(ApiResponse<ShowAudienceResult> response) {
                        if (response.isSuccess()) {
                            liveWidgetsController.setTopAudiences(response.getResult().audiences);
                        }
                    }
                });
    }

    /**
     * The same share result goes to both the widgets controller and the summary view.
     */
    private void loadShareInfo() {
        mSquareService.getRecordingShowShare(recordingShowId)
                .enqueue(new ResponseCallback<ShareResult>() {
                    @Override
                    public void onResponse(ApiResponse<ShareResult> response) {
                        if (response.isSuccess()) {
                            liveWidgetsController.setShareResult(response.getResult());
                            summaryView.setShareResult(response.getResult());
                        }
                    }
                });
    }

    /**
     * Stops playback and detaches the listener so no more events reach this screen, destroys the
     * video view and releases the Wi-Fi lock; each is nulled so repeat calls skip it.
     */
    private void recycle() {
        if (player != null) {
            player.stopPlay(true);
            player.setPlayListener(null);
            player = null;
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
        if (wifiLock != null) {
            wifiLock.release();
            wifiLock = null;
        }
        mLiveLoadingView.recycle();
    }

    /**
     * Empty hook that init calls between widget setup and player setup.
     */
    private void onSetupComplete() {
    }
}
