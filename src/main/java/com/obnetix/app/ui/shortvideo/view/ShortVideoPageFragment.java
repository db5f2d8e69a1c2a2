/*
 * Shows one short video as a page inside ShortVideoActivity: it plays the clip with a VOD player,
 * keeps a blurred cover over it until the first frame, and drives the overlay widgets and the
 * audio comments. A ShortVideo arrives through the fragment arguments or through loadVideo, which
 * binds it to the widgets and then fetches detail, banners, share info and config from
 * SquareService; the detail, banner, share and config replies are dropped unless their video id
 * still matches the current one. The visibility callbacks setUserVisibleHint, onResume, onPause,
 * onPageSelected and onHide start, pause and rewind playback and time how long the page is
 * watched, and sendWatchLog reports that time in seconds. EventBus events carry share, follow,
 * lucky-money and navigation changes, and onDestroy must log the watch time before recycle clears
 * the video.
 */
package com.obnetix.app.ui.shortvideo.view;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.obnetix.app.R;
import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.base.BaseFragment;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.ShareEvent2;
import com.obnetix.app.LuckyMoneyIconEvent;
import com.obnetix.app.NavigationVisibilityEvent;
import com.obnetix.app.LikeStateEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ShareDialogHelper2;
import com.obnetix.app.LuckyMoneyDialog;
import com.pelmebex.bidding.ShareCallback;
import com.obnetix.app.ShortVideoWidgetsController;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.PlayerEventHandler;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.ShareHelper;
import com.obnetix.app.ImageBlurUtils;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.DeleteResult;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.PageSelectListener;
import com.obnetix.app.model.data.banner.BannerResult;
import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.follow.FollowState;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyResult;
import com.obnetix.app.model.data.luckymoney.NewbieShareRewards;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.shortvideo.DurationRequest;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoComplaintRequest;
import com.obnetix.app.model.data.shortvideo.ShortVideoConfig;
import com.obnetix.app.model.data.shortvideo.ShortVideoNotificationBar;
import com.obnetix.app.model.data.shortvideo.ShortVideoShareResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.shortvideo.audiocomment.ShortVideoAudioCommentsManager;
import com.obnetix.app.ui.shortvideo.widgets.ShortVideoPageWidgets;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ShareCallback for its share widgets and as a PageSelectListener, so onPageSelected
 * and onHide open and close a watch interval.
 */
public class ShortVideoPageFragment extends BaseFragment implements ShareCallback, PageSelectListener {

    /**
     * 参数 key，值为要显示的 ShortVideo
     */
    public final static String argsKeyShortVideo = "args_key_short_video";

    @BindView(R.id.audio_comment_video_view)
    public TXCloudVideoView mAudioCommentVideoView;
    @BindView(R.id.iv_cover_loading_indicator)
    ImageView mIvCoverLoadingIndicator;
    @BindView(R.id.fl_cover)
    FrameLayout mFlCoverParent;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.fl_cover_default)
    FrameLayout mFlCoverDefault;
    @BindView(R.id.tv_loading_hint)
    TextView mTvLoadingHint;
    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.short_video_widgets)
    ShortVideoPageWidgets mShortVideoWidgets;

    /**
     * Filled by AppComponentHolder injection in init(); every network call goes through it, so
     * init must run before any load.
     */
    @Inject
    public SquareService mSquareService;

    /**
     * Set by a cast in onCreate, so the host must be a ShortVideoActivity or the cast throws
     * ClassCastException.
     */
    private ShortVideoActivity activity;

    private Unbinder unbinder;

    /**
     * Null until loadVideo binds a video, and null again after recycle; loadVideoInfo replaces it
     * with the server copy.
     */
    @Nullable
    private ShortVideo shortVideo;

    /**
     * Start of the open watch interval in epoch millis; 0 means no interval is open, and
     * accumulateWatchTime then adds nothing.
     */
    private long enterTimeMillis = 0;

    /**
     * Sum of watched intervals, sent and zeroed by sendWatchLog.
     */
    private long watchDurationMillis = 0;

    /**
     * Stays false until a net-status report gives a real size; startVideoPlay clears it so each
     * loaded clip picks its render mode once.
     */
    private boolean videoSizeReported;

    /**
     * Loaded per video together with shareResult; onShare refuses to share until both are present.
     */
    @Nullable
    private ShortVideoConfig shortVideoConfig;

    @Nullable
    private ShareResult shareResult;

    /**
     * Completions since the page was last hidden; the second one starts the comment auto-scroll.
     */
    private int playCount = 0;

    private TXVodPlayer vodPlayer;

    private TXVodPlayConfig playConfig;

    private PlayerEventHandler playerEventHandler;

    private ShortVideoWidgetsController widgetsController;

    private ShortVideoAudioCommentsManager audioCommentsManager;

    /**
     * Set from outside through setCommentPanelShown; while it or audioPaused is true, the second
     * completion does not start the auto-scroll. onHide resets both.
     */
    private boolean commentPanelShown;

    private boolean audioPaused;

    /**
     * Puts the video into the arguments so onCreateView can read it, also after the fragment is
     * re-created.
     */
    public static ShortVideoPageFragment newInstance(ShortVideo shortVideo) {
        Bundle args = new Bundle();
        args.putParcelable(argsKeyShortVideo, shortVideo);
        ShortVideoPageFragment fragment = new ShortVideoPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ShortVideoActivity) getActivity();
        // Registered for the fragment's lifetime, not the view's, so handlers can run while no
        // view exists; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Must come before recycle, because sendWatchLog returns early once shortVideo is null,
        // and recycle nulls it.
        sendWatchLog();
        recycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        /* 从其他页面回来时，重新播放 */
        if (activity.getCurrentPage() == this
                && vodPlayer != null
                && !vodPlayer.isPlaying()) {
            resumePlay(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onPageSelected() {
        // Opens a watch interval; onHide closes it through accumulateWatchTime.
        enterTimeMillis = System.currentTimeMillis();
        // The bar is requested only while attached, since the reply goes to the activity.
        if (isAdded()) {
            loadNotificationBar(getShortVideoId());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /* 1. 页面滑动时，开始播放 */
        if (isVisibleToUser) {
            // True also unmutes, though only when the player was not already playing.
            resumePlay(true);
        } else {
            /* 2. 页面不可见时，显示封面 */
            playCount = 0;
            showCoverLayout();

            /* 3. 重新加载视频，不自动播放 */
            if (shortVideo != null && vodPlayer != null) {
                // Reloads the same URL with auto-play off, so the clip starts from the beginning
                // on the next resumePlay instead of going on where it was left.
                startVideoPlay(shortVideo);
            }
            if (audioCommentsManager != null) {
                audioCommentsManager.showInitialUI();
            }
        }
    }

    @Override
    public void onHide() {
        // Adds the time since onPageSelected; the total is sent later by resetPlayback or
        // onDestroy.
        accumulateWatchTime();
        playCount = 0;
        commentPanelShown = false;
        audioPaused = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(getContext());
        View contentView = from.inflate(R.layout.fragment_short_video, container, false);
        // Views must be bound before init, because the widget controller, the audio comments
        // manager and the player are built from the bound views.
        unbinder = ButterKnife.bind(this, contentView);
        init();

        ShortVideo shortVideo = getArguments().getParcelable(argsKeyShortVideo);
        if (shortVideo != null) {
            // Cleared first so that loadVideo's equality check cannot return early when the view
            // is re-created for the video already held; with it null, loadVideo also skips the
            // watch-time reset and binds the new views.
            this.shortVideo = null;
            loadVideo(shortVideo);
        }
        // Only the current page plays at once; other pages stay loaded but paused, because
        // startVideoPlay turns auto-play off.
        if (activity.getCurrentPage() == this) {
            resumePlay(true);
        }

        if (isPageActive()) {
            loadNotificationBar(getShortVideoId());
        }

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player and the video view belong to this view hierarchy; recycle calls releasePlayer
        // again later, and by then it does nothing because both fields are null.
        releasePlayer();
        unbinder.unbind();
    }

    /* init */

    private void init() {
        // Injection comes first, since the controller and the later loads need mSquareService.
        AppComponentHolder.getAppComponent().inject(this);
        widgetsController = new ShortVideoWidgetsController(activity, this, mShortVideoWidgets);
        initAudioComments();
        initPlayer();
        initOrientationSensor();
    }

    private void initAudioComments() {
        audioCommentsManager = new ShortVideoAudioCommentsManager(this, mShortVideoWidgets.mFlAudioCommentContainer);
    }

    private void initPlayer() {
        playConfig = new TXVodPlayConfig();
        playConfig.setConnectRetryCount(1000);
        playConfig.setConnectRetryInterval(1);
        playConfig.setProgressInterval(50);
        vodPlayer = new TXVodPlayer(activity);
        vodPlayer.setConfig(playConfig);
        vodPlayer.setPlayerView(mVideoView);
        // Mode 1 is the starting mode; updateRenderMode may switch to 0 once the video size is
        // known.
        vodPlayer.setRenderMode(1);
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Events for an inactive page are dropped completely, including the forwarding to
                // playerEventHandler.
                if (!isPageActive()) {
                    return;
                }
                switch (event) {
                    case 2003:
                        /* 首帧画面出现，隐藏封面 */
                        hideCoverLayout();
                        break;
                    case 2005:
                        // Read as ints and widened to float so the division gives a fraction, e.g.
                        // 3000 ms of 12000 ms gives 0.25 for the progress bar.
                        float progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                        float duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                        widgetsController.setProgress(progress / duration);
                        break;
                    case 2006:
                        /* 只需要第二次播放完成的那一次即可 */
                        playCount++;
                        // playCount keeps rising past 2, so later loops do not start the
                        // auto-scroll again until onHide or hiding the page resets it.
                        if (playCount == 2 && !commentPanelShown && !audioPaused) {
                            /* 视频第二次播放，开始自动滑动评论 */
                            audioCommentsManager.startAutoScroll();
                        }
                        if (vodPlayer != null) {
                            // Restarts the finished clip so it loops; false keeps the current mute
                            // state.
                            resumePlay(false);
                        }
                        break;
                    case 2013:
                        // Same looping resume for this event, again without unmuting.
                        if (isPageActive() && vodPlayer != null) {
                            resumePlay(false);
                        }
                        break;
                    default:
                        break;
                }

                // Every event that passed the active-page check goes on to the optional handler,
                // whether the switch handled it or not.
                if (playerEventHandler != null) {
                    playerEventHandler.onPlayerEvent(event, bundle);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                // Forwarding needs an active page, but the size check below runs in any page
                // state.
                if (playerEventHandler != null && isPageActive()) {
                    playerEventHandler.onNetStatus(bundle);
                }
                /* 首次拿到视频宽高时，更新渲染模式 */
                if (!videoSizeReported) {
                    int videoWidth = bundle.getInt("VIDEO_WIDTH");
                    int videoHeight = bundle.getInt("VIDEO_HEIGHT");
                    // A report before the first decoded frame carries 0 x 0; the flag waits for a
                    // real size.
                    if (videoWidth > 0 && videoHeight > 0) {
                        updateRenderMode(videoWidth, videoHeight);
                        videoSizeReported = true;
                    }
                }
            }
        });
    }

    private void initOrientationSensor() {
    }

    /**
     * Compares the video's aspect with 90% of the screen's. On a 1080 x 2340 screen a 1080 x 1080
     * clip gives a threshold of 1080 * 2340 / 1080 * 0.9 = 2106, and 1080 < 2106 selects mode 1; a
     * 1080 x 2340 clip is not below 2106, so mode 0 is used.
     */
    private void updateRenderMode(int videoWidth, int videoHeight) {
        if (videoWidth < 0 || videoHeight < 0) {
            return;
        }
        if (shortVideo == null) {
            return;
        }
        if (vodPlayer == null) {
            return;
        }
        /* 视频信息中的宽高与实际宽高不一致时不处理 */
        if (shortVideo.width > 0 && shortVideo.height > 0) {
            if (shortVideo.width != videoWidth || shortVideo.height != videoHeight) {
                return;
            }
        }

        /* 视频比屏幕宽时按比例显示，否则铺满屏幕 */
        if (videoHeight < videoWidth * ViewUtils.getScreenHeight() / ViewUtils.getScreenWidth() * 0.9f) {
            vodPlayer.setRenderMode(1);
        } else {
            vodPlayer.setRenderMode(0);
        }
    }

    /* 回收内存 */

    private void recycle() {

        // Releases the player first; the lines below then drop the references this fragment holds.
        releasePlayer();

        // A nulled cover view makes a late image callback in showCover return early.
        mIvCover = null;

        audioCommentsManager.recycle();

        widgetsController.recycle();

        // With no video, getShortVideoId returns null, so any reply still pending fails its id
        // check and is dropped.
        shortVideo = null;
        shareResult = null;
        shortVideoConfig = null;

    }

    private void releasePlayer() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            // The listener is detached after stopping, so no further events reach this fragment.
            vodPlayer.setVodListener(null);
            vodPlayer = null;
        }

        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
    }

    /* public */

    public void updateCommentsCount(int commentsCount) {
        // Negative counts are clamped, e.g. -1 is stored and shown as 0.
        if (commentsCount < 0) {
            commentsCount = 0;
        }
        if (shortVideo != null) {
            shortVideo.commentsCount = commentsCount;
        }
        widgetsController.setCommentsCount(commentsCount);
    }

    @Nullable
    public String getShortVideoId() {
        return shortVideo == null ? null : shortVideo.id;
    }

    @Nullable
    public ShortVideo getShortVideo() {
        return shortVideo;
    }

    public void stopCommentPlayer() {
        if (playerEventHandler != null) {
            playerEventHandler.stop();
        }
    }

    @Override
    public void onShare(@Nullable SHARE_MEDIA shareMedia, String channelType) {
        if (shortVideo == null) {
            return;
        }
        if (shareResult == null) {
            /* 没有分享信息，重新获取 */
            loadShareInfo(shortVideo.id);
            return;
        }
        if (shortVideoConfig == null) {
            /* 没有分享渠道配置，重新获取 */
            loadShortVideoConfig(shortVideo.id);
            return;
        }
        if (shareMedia == null) {
            ShareDialogHelper2.showShareDialog(activity.getSupportFragmentManager(), "ShortVideoShare", shortVideoConfig.rewardShareChannel, shortVideoConfig.shareTip);
        } else {
            ShareHelper.share(activity, shareMedia, shareResult, channelType);
        }
    }

    /**
     * Gives the cached share info at once; otherwise it fetches, caches, then calls back. Nothing
     * is called back when no video is bound.
     */
    public void requestShareResult(ShareRequestDialog.ShareResultCallback shareRequestCallback) {
        if (shortVideo == null) {
            return;
        }
        if (shareResult != null) {
            shareRequestCallback.onShareResultReturn(shareResult);
        } else {
            mSquareService.getShortVideoShareInfo(shortVideo.id)
                    .bindLifecycle(RxTransformers.bindLifecycle(this))
                    .subscribe(result -> {
                        shareResult = result;
                        shareRequestCallback.onShareResultReturn(result);
                    });
        }
    }

    @Nullable
    public ShortVideoConfig getShortVideoConfig() {
        return shortVideoConfig;
    }

    public void resumePlay(boolean unmuteVideo) {
        // Does nothing while already playing, so unmuting happens only together with an actual
        // resume.
        if (vodPlayer != null && !vodPlayer.isPlaying()) {
            vodPlayer.resume();
            if (unmuteVideo) {
                setMute(false);
            }
        }
    }

    public void pausePlay() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    public void setMute(boolean mute) {
        /* 单独关闭视频的声音 */
        if (vodPlayer != null) {
            vodPlayer.setMute(mute);
        }
    }

    public void addAudioComment(AudioComment audioComment) {
        if (audioCommentsManager != null) {
            audioCommentsManager.addFocusedAudioComment(audioComment);
        }
    }

    public void forceStopAudioComments() {
        if (audioCommentsManager != null) {
            audioCommentsManager.forceStop();
        }
    }

    /**
     * Closes the open interval and sends the total; sendWatchLog zeroes enterTimeMillis, so a
     * caller that keeps watching must open a new interval.
     */
    public void resetPlayback() {
        accumulateWatchTime();
        sendWatchLog();
    }

    public void setCommentPanelShown(boolean commentPanelShown) {
        this.commentPanelShown = commentPanelShown;
    }

    public void setAudioPaused(boolean audioPaused) {
        this.audioPaused = audioPaused;
    }

    public NewbieShareRewards getNewbieShareRewards() {
        return widgetsController.getNewbieShareRewards();
    }

    public SHARE_MEDIA getRewardShareMedia() {
        // Null until the config has loaded; after that the configured reward channel is mapped to
        // a share media.
        if (shortVideoConfig == null) {
            return null;
        }
        return ShareHelper.toShareMedia(shortVideoConfig.rewardShareChannel);
    }

    /**
     * Switches the page to another video; a call with the same video does nothing. The arguments
     * are updated before the attachment check, so a video given to a detached fragment is picked
     * up later by onCreateView.
     */
    public void loadVideo(ShortVideo shortVideo) {
        if (shortVideo == null) {
            return;
        }

        if (shortVideo.equals(this.shortVideo)) {
            return;
        }

        /* 切换到另一个视频时，先统计上一个视频的观看时长 */
        if (isPageActive() && this.shortVideo != null) {
            resetPlayback();
            enterTimeMillis = System.currentTimeMillis();
        }

        Bundle args = getArguments();
        if (args != null) {
            args.putParcelable(argsKeyShortVideo, shortVideo);
        }

        if (!isAdded()) {
            return;
        }

        // Set before the loads start so that their replies pass the id check for this video.
        this.shortVideo = shortVideo;
        bindVideoData(shortVideo);

        loadVideoInfo(shortVideo.id);

        // The cover is shown after the clip is loaded and stays until the first-frame event hides
        // it; the render mode uses the stored size until the real size arrives.
        if (shortVideo.isVideoUrlExisted()) {
            startVideoPlay(shortVideo);
            showCover(shortVideo.coverUrl);
            updateRenderMode(shortVideo.width, shortVideo.height);
        } else {
            // Without a URL the player is stopped, and the cover area shows the error text
            // instead.
            stopPlay();
            showError(R.string.short_video_error);
        }
    }

    /* private */

    private void bindVideoData(ShortVideo shortVideo) {
        // Used both for the first bind and for the server copy from loadVideoInfo, so widgets and
        // audio comments are bound again with the fuller data.
        widgetsController.bindVideo(shortVideo);
        audioCommentsManager.tryInitAudioComments(shortVideo);
    }

    private void showCover(String coverUrl) {
        mFlCoverParent.setVisibility(View.VISIBLE);

        // Cancels any earlier cover load on this view and shows the default cover until the new
        // image arrives.
        Glide.with(activity).clear(mIvCover);
        mIvCover.setVisibility(View.GONE);
        mFlCoverDefault.setVisibility(View.VISIBLE);

        // While the activity suppresses covers, only the default placeholder is shown.
        if (activity.isCoverSuppressed()) {
            return;
        }

        if (!TextUtils.isEmpty(coverUrl)) {
            // Requested at half the screen width and height, e.g. 540 x 1170 on a 1080 x 2340
            // screen.
            ImageLoader4.with(activity)
                    .load(coverUrl)
                    .override(ViewUtils.getScreenWidth() / 2, ViewUtils.getScreenHeight() / 2)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new ImageViewTarget<Drawable>(mIvCover) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            // recycle nulls mIvCover, so a load that ends after destruction is
                            // ignored.
                            if (resource == null || mIvCover == null) {
                                return;
                            }
                            // Only bitmap drawables are blurred; other drawables are shown as
                            // delivered.
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                ImageBlurUtils.applyBlur(mIvCover, bitmap);
                            }
                            mIvCover.setVisibility(View.VISIBLE);
                            mFlCoverDefault.setVisibility(View.GONE);
                            mIvCover.setImageDrawable(resource);
                        }
                    });
        }
    }

    private void accumulateWatchTime() {
        // With no open interval nothing is added. Example: entered at 10000, now 14500, so 4500 ms
        // is added.
        if (enterTimeMillis <= 0) {
            return;
        }
        watchDurationMillis += System.currentTimeMillis() - enterTimeMillis;
    }

    private void showCoverLayout() {
        if (mFlCoverParent != null) mFlCoverParent.setVisibility(View.VISIBLE);
    }

    private void hideCoverLayout() {
        if (mFlCoverParent != null) mFlCoverParent.setVisibility(View.GONE);
    }

    private void showError(@StringRes int errorId) {
        // The cover area doubles as an error screen: default image, no spinner, and the message
        // text.
        showCoverLayout();
        mIvCover.setVisibility(View.GONE);
        mFlCoverDefault.setVisibility(View.VISIBLE);
        mIvCoverLoadingIndicator.setVisibility(View.GONE);
        mTvLoadingHint.setVisibility(View.VISIBLE);
        mTvLoadingHint.setText(errorId);
    }

    private void startVideoPlay(ShortVideo shortVideo) {
        // Cleared so that the new clip's first size report sets the render mode again.
        videoSizeReported = false;
        // Stopping first discards the previous clip; with auto-play off, startPlay only loads it,
        // and resumePlay is needed to start it.
        vodPlayer.stopPlay(true);
        vodPlayer.setAutoPlay(false);
        vodPlayer.startPlay(shortVideo.videoUrl);
    }

    private void stopPlay() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
    }

    private void setSharesCount(int sharesCount) {
        if (shortVideo != null) {
            shortVideo.sharesCount = sharesCount;
        }
        widgetsController.setSharesCount(sharesCount);
    }

    /* data access */

    private void loadVideoInfo(String videoId) {
        mSquareService.getShortVideoInfo(videoId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(shortVideo -> {
                    // Dropped if the page has moved to another video in the meantime; otherwise
                    // the server copy replaces the local one.
                    if (this.shortVideo == null || !videoId.equals(this.shortVideo.id)) {
                        return;
                    }
                    this.shortVideo = shortVideo;
                    bindVideoData(shortVideo);
                    // The live show can load only after detail, since it needs creator.id.
                    loadLiveShow(shortVideo.creator.id);
                });
        mSquareService.getShortVideoBanner(videoId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(result -> {
                    if (videoId.equals(getShortVideoId())) {
                        widgetsController.showBanners(result.banners);
                    }
                });
        // Share info and config are fetched on every switch, so onShare usually finds both ready.
        loadShareInfo(videoId);
        loadShortVideoConfig(videoId);
    }

    private void loadShareInfo(String videoId) {
        mSquareService.getShortVideoShareInfo(videoId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(result -> {
                    if (videoId.equals(getShortVideoId())) {
                        shareResult = result;
                    }
                });
    }

    private void loadShortVideoConfig(String videoId) {
        mSquareService.getShortVideoConfig(videoId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(config -> {
                    if (videoId.equals(getShortVideoId())) {
                        onConfigLoaded(config);
                    }
                });
    }

    private void onConfigLoaded(ShortVideoConfig config) {
        shortVideoConfig = config;
    }

    public void likeVideo() {
        if (shortVideo == null) {
            return;
        }
        // The count is raised and announced before the request, and the request's result is not
        // checked.
        shortVideo.likesCount++;
        EventBus.getDefault().post(new LikeStateEvent(true, shortVideo.id));
        mSquareService.likeShortVideo(shortVideo.id)
                .bindLifecycle(RxTransformers.ioToMain())
                .subscribe();
    }

    public void dislikeVideo() {
        if (shortVideo == null) {
            return;
        }
        shortVideo.dislike();
        EventBus.getDefault().post(new LikeStateEvent(false, shortVideo.id));
        mSquareService.dislikeShortVideo(shortVideo.id)
                .bindLifecycle(RxTransformers.ioToMain())
                .subscribe();
    }

    private void sendShareSuccess(SHARE_MEDIA shareMedia) {
        if (shortVideo == null) {
            return;
        }
        mSquareService.sendShortVideoShareSuccessResult(shortVideo.id, new ShortVideoShareResult(ShareHelper.toChannel(shareMedia)))
                .bindLifecycle(RxTransformers.ioToMain())
                .subscribe(result -> {
                    if (result.luckyMoneyInfo != null) {
                        LuckyMoneyDialog.show(activity.getSupportFragmentManager(), result.luckyMoneyInfo.id);
                    }
                });
    }

    private void sendWatchLog() {
        if (shortVideo == null || watchDurationMillis <= 0) {
            return;
        }
        // Sent in seconds as a float, e.g. 4500 ms becomes 4.5. Both counters are zeroed right
        // after the request is made, so a later call reports only new time.
        mSquareService.sendShortVideoWatchLog(shortVideo.id, new DurationRequest(watchDurationMillis / 1000f))
                .bindLifecycle(RxTransformers.ioToMain())
                .subscribe();
        watchDurationMillis = 0;
        enterTimeMillis = 0;
    }

    public void reportVideo(String videoId, int reportId) {
        // Uses the given id, not the current video's, and shows a toast for each result.
        mSquareService.complaintShortVideo(videoId, new ShortVideoComplaintRequest(reportId))
                .bindLifecycle(RxTransformers.ioToMain())
                .subscribe(ShortVideoPageFragment::onComplaintResult);
    }

    private static void onComplaintResult(DeleteResult openDelete) throws Exception {
        ToastUtils.showToast(R.string.has_reported);
    }

    public void followCreator() {
        if (shortVideo == null) {
            return;
        }
        // The follow shows at once through FollowEvent, which handleFollowEvent in any registered
        // page picks up; a false event undoes it if the server reports failure.
        final String creatorId = shortVideo.creator.id;
        EventBus.getDefault().post(new FollowEvent(true, creatorId));
        mSquareService.postFollow(creatorId)
                .subscribe(new ResponseCallback<DeleteResult>() {
                    @Override
                    public void onResponse(ApiResponse<DeleteResult> response) {
                        if (!response.isSuccess()) {
                            EventBus.getDefault().post(new FollowEvent(false, creatorId));
                        }
                    }
                });
    }

    private void loadFollowState(String userId) {
        mSquareService.getFollowState(userId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(this::onFollowStateLoaded);
    }

    private void onFollowStateLoaded(FollowState followState) {
        widgetsController.setFollowState(followState.following);
    }

    private void loadLiveShow(String id) {
        // Not bound to the lifecycle, so the reply checks isAdded before it touches the widgets.
        mSquareService.getLiveShowByUserId(id).subscribe(new ResponseCallback<LiveShow>() {
            @Override
            public void onResponse(ApiResponse<LiveShow> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccess()) {
                    widgetsController.showLiveShow(response.getResult());
                } else {
                    widgetsController.showLiveShow(null);
                    // Follow state is looked up only for other users' videos, and only after a
                    // failed live-show lookup.
                    if (!UserSession.isCurrentUser(id)) {
                        /* 只有不是同一个用户的时候，才会去查询 user 的 follow 状态 */
                        loadFollowState(id);
                    }
                }
            }
        });
    }

    private void loadNotificationBar(String videoId) {
        mSquareService.getShortVideoNotificationBar(videoId)
                .bindLifecycle(RxTransformers.bindLifecycle(this))
                .subscribe(bar -> {
                    onNotificationBarLoaded(videoId, bar);
                });
    }

    private void onNotificationBarLoaded(String videoId, ShortVideoNotificationBar notificationBar) {
        activity.updateNotificationBar(videoId, notificationBar);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sendShareEvent(ShareEvent2 event) {
        // Only the current page of the same activity instance counts the share; other pages and
        // other activities ignore the event.
        if (activity.hashCode() != event.activityHash || activity.getCurrentPage() != this) {
            return;
        }
        // Adds one to the stored count, or to 0 when no video is bound; in that case only the
        // widget changes and sendShareSuccess returns early.
        int sharesCount = (shortVideo == null ? 0 : shortVideo.sharesCount) + 1;
        setSharesCount(sharesCount);
        sendShareSuccess(event.shareMedia);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent event) {
        if (shortVideo == null) {
            return;
        }
        // This also receives the FollowEvent posted by followCreator, which is how the follow
        // button here updates.
        if (shortVideo.creator.id.equals(event.userId)) {
            widgetsController.setFollowState(event.hasFollowed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShortVideoLuckMoneyIconControlEvent(LuckyMoneyIconEvent event) {
        // The event shows or hides the icon only when this video's config allows it; before the
        // config loads, the event is ignored.
        if (shortVideoConfig != null && shortVideoConfig.showLuckyMoneyIcon()) {
            widgetsController.setLuckyMoneyVisible(event.visible);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShortVideoPageChangeProgressVisibilityEvent(NavigationVisibilityEvent event) {
        // Applied in any page state, with or without a loaded video.
        widgetsController.setProgressVisibility(event.visibility);
    }

}
