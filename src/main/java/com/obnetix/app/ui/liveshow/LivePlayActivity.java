/*
 * Plays back a recorded show. The launching intent, or a later new intent, supplies the recording
 * id and play URL, and optionally the creator. onCreate wires the views, injection, event bus,
 * Wi-Fi lock, player and connectivity receiver, then fetches show info, top audiences, share data
 * and fans-club configs. The show-info reply fills the room manager and summary view and starts
 * playback from the server's pull URL. Player events drive the loading view, seek bar,
 * remaining-time label and end-of-play summary; bus events handle follow changes, replay, popups
 * and sharing; onDestroy reports viewing time and frees the player, video view and Wi-Fi lock.
 */
package com.obnetix.app.ui.liveshow;

import com.pelmebex.bidding.HttpResponse;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs;
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.show.RecordingShow;
import com.obnetix.app.model.data.show.RecordingShowResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.receiver.NetworkReceiver;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.pelmebex.bidding.LiveSummaryListener;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.obnetix.app.utils.LiveSdkLog;
import com.obnetix.app.utils.live.VodPlayExec;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.events.live.FollowEvent;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.JsConfigHolder;
import com.pelmebex.bidding.ConfigHolder;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.PictureInPictureHost;
import com.pelmebex.bidding.ReplayEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.TimeUtils;
import com.pelmebex.bidding.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several callback interfaces are implemented here because this activity is what LiveRoomManager,
 * VodPlayExec and LiveSummaryView are given as their context or listener, so closing, sharing, JS
 * config and summary exits all route back into it.
 */
public class LivePlayActivity extends BaseActivity implements
        LiveSdkLog.LogListener,
        ShareCallback,
        LiveWidgetsView.CloseListener,
        ShareRequestDialog.ShareRequestListener,
        PictureInPictureHost,
        LiveSummaryListener {
    private static final String TAG = "LivePlayActivity";
    /**
     * parseIntent reads all three keys, onNewIntent reads only the id and URL, and only the
     * four-argument start puts the creator.
     */
    public static final String EXTRA_KEY_PLAY_URL = "com.obnetix.app.EXTRA_KEY_PLAY_URL";
    public static final String EXTRA_KEY_RECORDING_SHOW_ID = "com.obnetix.app.EXTRA_KEY_RECORDING_SHOW_ID";
    public static final String EXTRA_KEY_LIVE_CREATOR = "com.obnetix.app.EXTRA_KEY_LIVE_CREATOR";

    /**
     * Both are filled by the inject call in onCreate, so they are null before that and must not be
     * used earlier.
     */
    @Inject SquareService squareService;
    @Inject ApiUtils networkHelper;

    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.iv_play) ImageView mIvPlay;
    @BindView(R.id.live_loading_view) LiveLoadingView mLiveLoadingView;
    @BindView(R.id.seek_bar_play) AppCompatSeekBar mSeekBar;
    @BindView(R.id.tv_remain_time) TextView mTvRemainTime;
    @BindView(R.id.cloud_video_view) TXCloudVideoView mVideoView;

    /**
     * Created in setupVodPlayer and set to null by releaseResources, which is why most callers
     * check it for null first.
     */
    public VodPlayExec vodPlayExec;
    /**
     * updateRecording compares an incoming id with this value and skips all reloading when they
     * match.
     */
    public String recordingShowId;
    /**
     * Starts as the intent URL and is overwritten by the pull URL from the show-info reply.
     */
    public String playUrl;
    public BaseUser liveCreator;
    public LiveRoomManager liveRoomManager;
    public WifiManager.WifiLock wifiLock;
    public LiveWidgetsView widgetsView;
    public LiveSummaryView summaryView;
    public NetworkReceiver networkReceiver;
    /**
     * Reset by updateRecording, so the duration reported in onDestroy covers only the latest
     * recording.
     */
    public long startTime;
    public LiveSdkLog sdkLog;
    public final ConfigHolder jsConfigHolder = new JsConfigHolder();
    /**
     * Both are taken from the progress event's bundle in the player's own units, and the seek
     * bar's max and progress use the same units.
     */
    public int progress;
    public int duration;
    /**
     * Set when a drag ends and each time a progress update is accepted; progress events closer
     * than 500 ms to it are dropped.
     */
    public long lastProgressUpdate = 0;
    /**
     * True while the user drags the seek bar; progress events are ignored for that whole time.
     */
    public boolean seeking = false;

    @Override public int getMediaType() {
        return 2;
    }

    public static void start(Context context, String recordingShowId, String playUrl, BaseUser liveCreator) {
        // Returns silently when another playing activity exists, and shows a toast instead when a
        // live chat service is active.
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) return;
        if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting);
            return;
        }
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_KEY_PLAY_URL, playUrl);
        intent.putExtra(EXTRA_KEY_RECORDING_SHOW_ID, recordingShowId);
        intent.putExtra(EXTRA_KEY_LIVE_CREATOR, liveCreator);
        context.startActivity(intent);
    }

    /**
     * Same guards as the other overload, but no creator is passed, so no cover is loaded until the
     * show-info reply arrives.
     */
    public static void start(Context context, String recordingShowId, String playUrl) {
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) return;
        if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting);
            return;
        }
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra(EXTRA_KEY_PLAY_URL, playUrl);
        intent.putExtra(EXTRA_KEY_RECORDING_SHOW_ID, recordingShowId);
        context.startActivity(intent);
    }

    /**
     * The isPlaying check means calling this from both onCreate and the show-info reply starts
     * playback once: if the intent URL is empty, onCreate does nothing and the reply's pull URL
     * starts it.
     */
    private void startPlayback() {
        if (!TextUtils.isEmpty(playUrl) && vodPlayExec != null && !vodPlayExec.isPlaying()) {
            vodPlayExec.startPlay(playUrl);
        }
    }

    /**
     * The summary view is added to the layout on first use and reused after that, while a
     * LiveEndEvent is posted every time.
     */
    private void showSummary() {
        if (summaryView.getParent() == null) {
            mFlParent.addView(summaryView);
        }
        summaryView.refreshViews();
        EventBus.getDefault().post(new LiveEndEvent());
        CommonUtils.setViewGone(summaryView, false);
    }

    /**
     * Registered once in onCreate and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * This can run twice (403 reply, then onDestroy). Nulling the player, video view and lock
     * makes the second run skip them; only stopAnimation repeats.
     */
    private void releaseResources() {
        if (vodPlayExec != null) {
            vodPlayExec.recycle();
            vodPlayExec = null;
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
        if (wifiLock != null) {
            wifiLock.release();
            wifiLock = null;
        }
        mLiveLoadingView.stopAnimation();
    }

    @Override public void closeHost() {
        finish();
    }

    @Override public boolean share(
            FragmentManager fm,
            @Nullable SHARE_MEDIA target,
            String packageName,
            @Nullable ShareCallback shareCallback) {
        // Sharing is handed entirely to the room manager, which holds the share info that
        // loadShare fetched.
        return liveRoomManager.share(fm, target, packageName, shareCallback);
    }

    @Override public ConfigHolder getJsConfigHolder() {
        return jsConfigHolder;
    }

    /**
     * Closing the widgets toggles the SDK log overlay, and does nothing when no log object is
     * attached.
     */
    @Override public void onClose() {
        if (sdkLog != null) {
            sdkLog.toggleLogVisibility();
        }
    }

    @Override public void onShareRequest(
            SquareService service,
            ShareRequestDialog.ShareResultCallback callback) {
        // Without a room manager the callback is never invoked at all, not even with an empty
        // result.
        if (liveRoomManager != null) {
            callback.onShareResultReturn(liveRoomManager.getShareResult());
        }
    }

    /**
     * Reached from onNewIntent. Unlike startPlayback, it calls startPlay without an isPlaying
     * check, so it switches streams mid-play. The show-info reply that follows then calls
     * startPlayback, which does not restart because the player is already playing.
     */
    public final void updateRecording(String id, String url) {
        if (recordingShowId.equals(id)) return;
        recordingShowId = id;
        playUrl = url;
        if (summaryView.getParent() != null) {
            ((ViewGroup) summaryView.getParent()).removeView(summaryView);
        }
        mSeekBar.setProgress(0);
        loadShowData();
        startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(playUrl) && vodPlayExec != null) {
            vodPlayExec.startPlay(playUrl);
        }
    }

    /**
     * The seek bar stays disabled until the first-frame event enables it in the player listener.
     */
    private void setupSummaryAndSeekBar() {
        if (liveCreator != null) {
            loadCover(liveCreator.photoUrl);
        }
        summaryView = new LiveSummaryView(this);
        summaryView.setShowType(2);
        mSeekBar.setEnabled(false);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                // The timestamp is stored before seeking so that progress events from just before
                // the jump cannot pull the thumb back within the next 500 ms.
                lastProgressUpdate = System.currentTimeMillis();
                seeking = false;
                if (vodPlayExec != null) {
                    vodPlayExec.seek(seekBar.getProgress());
                }
            }
        });
    }

    public final void loadCover(String url) {
        ImageLoader5.loadPlaceholderThumbnail(url, mIvCover, R.drawable.live_pull_holder);
    }

    /**
     * The four requests run independently and their replies can arrive in any order. Each reply
     * writes to liveRoomManager or summaryView, so this must run after init has created both.
     */
    public final void loadShowData() {
        loadShowInfo();
        loadTopAudiences();
        loadShare();
        loadFansClubs();
    }

    public final void loadTopAudiences() {
        squareService.getRecordingTopAudiences(recordingShowId)
                .enqueue(new ApiCallback<RoomTopAudienceResult>() {
                    @Override public void onResponse(HttpResponse<RoomTopAudienceResult> response) {
                        // Failed replies are ignored, leaving the previous audiences in place.
                        if (response.isSuccessful()) {
                            liveRoomManager.setTopAudiences(response.getData().audiences);
                        }
                    }
                });
    }

    public final void loadShare() {
        squareService.getRecordingShowShare(recordingShowId)
                .enqueue(new ApiCallback<ShareResult>() {
                    @Override public void onResponse(HttpResponse<ShareResult> response) {
                        if (response.isSuccessful()) {
                            liveRoomManager.setShareInfo(response.getData());
                        }
                    }
                });
    }

    /**
     * On success the creator and follow state go to both the room manager and the summary, the
     * cover is refreshed only while nothing is playing, and the server's pull URL replaces playUrl
     * before startPlayback.
     */
    public final void loadShowInfo() {
        squareService.getRecordingShowInfo(recordingShowId)
                .enqueue(new ApiCallback<RecordingShowResult>() {
                    @Override public void onResponse(HttpResponse<RecordingShowResult> response) {
                        if (response.isSuccessful()) {
                            RecordingShowResult result = response.getData();
                            RecordingShow show = result.recordingShow;
                            liveCreator = show.creator;
                            liveRoomManager.updateFollowState(result.isFollowing, false);
                            liveRoomManager.setCreator(show.creator);
                            liveRoomManager.setAudiencesCount(show.audiencesCount);
                            summaryView.setAnchor(show.creator);
                            summaryView.setAudiencesCount(show.audiencesCount);
                            summaryView.setIsFollowingAnchor(result.isFollowing);
                            if (vodPlayExec != null && !vodPlayExec.isPlaying()) {
                                loadCover(liveCreator.photoUrl);
                            }
                            playUrl = result.recordingShow.pullUrl;
                            startPlayback();
                        }
                        // These status checks run whether or not the success branch ran.
                        if (response.getCode() == 404) {
                            ToastUtils.showToast(R.string.recording_show_not_exist);
                            finish();
                        }
                        if (response.getCode() == 403) {
                            networkHelper.reportResponseMessage(response.getRawResponse());
                            // Releasing before finish stops the player immediately; the later
                            // onDestroy call then skips the already-nulled resources.
                            releaseResources();
                            finish();
                        }
                    }
                });
    }

    /**
     * Errors are only logged, leaving the room manager without fans-club configs.
     */
    public final void loadFansClubs() {
        squareService.getFansClubsConfigs()
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe(this::applyFansClubsConfigs,
                        throwable -> Logger2.debug(TAG, "loadFansClubs error: " + throwable));
    }

    public final void applyFansClubsConfigs(FansClubsConfigs configs) throws Exception {
        liveRoomManager.setFansClubsConfigs(configs);
    }

    /**
     * The listener maps player event codes to UI changes and passes every event and net status on
     * to the SDK log when one exists.
     */
    public final void setupVodPlayer() {
        vodPlayExec = new VodPlayExec(this, this);
        vodPlayExec.setPlayerView(mVideoView);
        vodPlayExec.setRenderMode(0);
        vodPlayExec.setVodListener(new ITXVodPlayListener() {
            @Override public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // On this event the cover view is removed from the layout and seeking becomes
                // possible.
                if (event == 2003) {
                    mFlParent.removeView(mIvCover);
                    mSeekBar.setEnabled(true);
                }
                if (event == 2003
                        || event == 2004) {
                    mLiveLoadingView.hideLoading();
                    mLiveLoadingView.hideHint();
                }
                // These events restart the loading animation with a loading hint (flag true); the
                // -2301 branch below uses a bad-network hint with flag false.
                if (event == 2007
                        || event == 2103) {
                    mLiveLoadingView.startAnimation();
                    mLiveLoadingView.showHint(R.string.loading, true);
                }
                if (event == -2301) {
                    mLiveLoadingView.startAnimation();
                    mLiveLoadingView.showHint(R.string.video_bad_network, false);
                }
                // Example: a drag ends at 10,000 ms, so an event at 10,300 ms is dropped (300 <
                // 500), while one at 10,600 ms is shown and becomes the new reference time. The
                // progress and duration fields are updated even when the UI update is dropped.
                if (event == 2005) {
                    if (seeking) return;
                    progress = param.getInt("EVT_PLAY_PROGRESS");
                    duration = param.getInt("EVT_PLAY_DURATION");
                    int secondProgress = param.getInt("EVT_PLAYABLE_DURATION");
                    long currentTime = System.currentTimeMillis();
                    Logger2.debug(TAG, "progress: " + progress + ", duration: " + duration);

                    // 避免滑动进度条松开的时候，会有跳动
                    if (Math.abs(currentTime - lastProgressUpdate) < 500) return;
                    lastProgressUpdate = currentTime;

                    if (mSeekBar != null) {
                        mSeekBar.setProgress(progress);
                        mSeekBar.setSecondaryProgress(secondProgress);
                    }
                    mTvRemainTime.setText(TimeUtils.formatCountdown(progress, duration));
                    if (mSeekBar != null) {
                        mSeekBar.setMax(duration);
                    }
                }
                // This event shows the summary overlay, which posts a LiveEndEvent.
                if (event == 2006) {
                    showSummary();
                }
                if (sdkLog != null) {
                    sdkLog.onPlayEvent(event, param);
                }
            }

            @Override public void onNetStatus(TXVodPlayer player, Bundle status) {
                if (sdkLog != null) {
                    sdkLog.updateStatus(status);
                }
            }
        });
    }

    /**
     * Keeps the screen on and holds a full Wi-Fi lock until releaseResources releases it.
     */
    public final void setupWifiLock() {
        CommonUtils.setKeepScreenOn(this);
        WifiManager wifiManager =
                (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        wifiLock.acquire();
    }

    private void setupWidgets() {
        widgetsView = findViewById(R.id.widgets_view);

        // The room manager is created and started before the intent's creator, if any, is applied;
        // the show-info reply sets the creator again later.
        liveRoomManager = new LiveRoomManager(this);
        liveRoomManager.attachWidgetsView(widgetsView);
        liveRoomManager.setMode(2);
        liveRoomManager.start();

        if (liveCreator != null) {
            liveRoomManager.setCreator(liveCreator);
        }

        widgetsView.initContent();
    }

    /**
     * The summary view must exist before the player, whose events call showSummary, and the
     * widgets before loadShowData, whose replies write to the room manager.
     */
    private void init() {
        setupSummaryAndSeekBar();
        setupWidgets();
        noop();
        setupVodPlayer();
    }

    private void parseIntent() {
        // Reading a bad parcelable extra throws here; the error is reported, a toast is shown and
        // finish is requested, but onCreate still runs its remaining steps.
        try {
            Intent intent = getIntent();
            recordingShowId = intent.getStringExtra(EXTRA_KEY_RECORDING_SHOW_ID);
            playUrl = intent.getStringExtra(EXTRA_KEY_PLAY_URL);
            liveCreator = intent.getParcelableExtra(EXTRA_KEY_LIVE_CREATOR);
        } catch (Exception e) {
            CommonUtils.reportIntentExtras(this, e);
            ToastUtils.showToast(R.string.data_error);
            finish();
        }
    }

    @Override public void onCloseRequested() {
        finish();
    }

    /** The summary's exit buttons (LiveSummaryView casts its context to LiveSummaryListener) close the playback. */
    @Override public void onLiveExitRequested() {
        finish();
    }

    /**
     * Volume and pause requests go straight to the player.
     */
    @Override public void onVolumeChanged(int volume) {
        vodPlayExec.setVolume(volume);
    }

    @Override public void onPauseRequested() {
        vodPlayExec.pause();
    }

    /**
     * The order matters: views are bound and fields injected before use, the intent is parsed
     * before the cover and data loads need its id, and init runs before loadShowData and
     * startPlayback.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        parseIntent();
        setupWifiLock();
        init();
        registerNetworkReceiver();
        loadShowData();
        startTime = System.currentTimeMillis();
        startPlayback();
    }

    @OnClick(R.id.iv_play)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play) {
            if (vodPlayExec == null) return;
            // The icon shows the next action, so pausing shows the play icon and resuming shows
            // the pause icon.
            if (vodPlayExec.isPlaying()) {
                mIvPlay.setImageResource(R.drawable.play);
                vodPlayExec.pause();
            } else {
                mIvPlay.setImageResource(R.drawable.pause);
                vodPlayExec.resume();
            }
        }
    }

    @Override public void onPause() {
        super.onPause();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override public void onResume() {
        super.onResume();
        // Returning to the activity resumes playback whenever it is not playing, including after
        // the user paused it.
        if (!vodPlayExec.isPlaying()) {
            vodPlayExec.resume();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePopupWebViewEvent(PopupWebViewEvent event) {
        SquareWebViewFragment.showPopupWebView(this, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent event) {
        // Only follow changes for the current creator update the room manager's state.
        if (event.userId.equals(liveRoomManager.getCreatorId())) {
            liveRoomManager.updateFollowState(event.hasFollowed, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReplayEvent(ReplayEvent event) {
        // Replay hides the summary, seeks to zero, resets the bar and icon, then resumes the same
        // stream without reloading it.
        if (summaryView != null) {
            CommonUtils.setViewGone(summaryView, true);
            // 重置进度条
            vodPlayExec.seek(0);
            mSeekBar.setProgress(0);
            mIvPlay.setImageResource(R.drawable.pause);
            vodPlayExec.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        // Routes share requests from the bus to the room manager's share dialog with a fixed
        // source tag.
        liveRoomManager.showShare(null, "RecordingShare");
    }

    @Override public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);
        // Reports the seconds since startTime, which covers only the latest recording if
        // updateRecording ran.
        Analytics.trackEvent("RecordingShowDuration", TimeUtils.secondsSince(startTime));
        releaseResources();
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. Only the id and URL are read from it,
        // so liveCreator keeps its old value until show info arrives.
        setIntent(intent);
        updateRecording(
                getIntent().getStringExtra(EXTRA_KEY_RECORDING_SHOW_ID),
                getIntent().getStringExtra(EXTRA_KEY_PLAY_URL));
    }

    @Override public boolean supportsPictureInPicture() {
        return false;
    }

    /**
     * Empty; init calls it between widget and player setup.
     */
    public final void noop() {}
}
