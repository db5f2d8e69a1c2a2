/*
 * Shows one short video as a page of ShortVideoActivity: it plays the video with a TXVodPlayer
 * rendering into a TXCloudVideoView, shows a cover image until the first frame arrives, and
 * fetches details, banners, share info, config and follow state from SquareService.
 * onActivityCreated runs init, which injects fields and creates the controller and player, and
 * then passes the argument video to updateVideo. Visibility hints, onResume and onPause then
 * resume or pause playback, and a page that goes off-screen reloads its video without playing.
 * mVideo, mShareResult and mConfig are nullable state filled in by async loads and read by the
 * share, like and event handlers. onDestroy reports the watch time before it releases the player.
 */
package com.obnetix.app.ui.shortvideo;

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
import com.obnetix.app.EmptyResult;
import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.btd;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.obnetix.app.VideoPlayEvent;
import com.obnetix.app.ApplicationComponent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ShareDialog;
import com.obnetix.app.LuckyMoneyDialog;
import com.obnetix.app.CoverUtils;
import com.obnetix.app.ShortVideoController;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.PageListener;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.fsc;
import com.obnetix.app.fsj;
import com.obnetix.app.ShareHelper;
import com.obnetix.app.model.data.banner.BannerResult;
import com.obnetix.app.model.data.follow.FollowState;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyResult;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoComplaintRequest;
import com.obnetix.app.model.data.shortvideo.ShortVideoConfig;
import com.obnetix.app.model.data.shortvideo.ShortVideoDurationRequest;
import com.obnetix.app.model.data.shortvideo.ShortVideoShareResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.shortvideo.widgets.ShortVideoWidgets;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Works only inside ShortVideoActivity, because init casts the host activity to that type, and
 * onResume and onActivityCreated ask it for its current fragment.
 */
public class ShortVideoPageFragment extends BaseFragment {

    /**
     * Key of the ShortVideo parcelable in the arguments bundle; updateVideo rewrites it, so a
     * recreated fragment gets the latest video rather than the first one.
     */
    public static final String ARGS_KEY_SHORT_VIDEO = "args_key_short_video";

    private Unbinder mUnbinder;
    private ShortVideoActivity mActivity;

    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    @Inject
    public SquareService mSquareService;

    /**
     * Per-video settings from getShortVideoConfig; it stays null until that load returns, and
     * shareVideo and the lucky money handler do nothing until then.
     */
    @Nullable
    private ShortVideoConfig mConfig;
    @Nullable
    private ShortVideo mVideo;
    /**
     * Cached share payload, filled by loadShareInfo or requestShareInfo and reused by later share
     * requests.
     */
    @Nullable
    private ShareResult mShareResult;

    @BindView(R.id.video)
    TXCloudVideoView mVideoView;
    @BindView(R.id.fl_cover)
    FrameLayout mFlCoverParent;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.fl_cover_default)
    FrameLayout mFlCoverDefault;
    @BindView(R.id.iv_cover_loading_indicator)
    ImageView mIvCoverLoadingIndicator;
    @BindView(R.id.tv_loading_hint)
    TextView mTvLoadingHint;
    @BindView(R.id.short_video_widgets)
    ShortVideoWidgets mShortVideoWidgets;

    private TXVodPlayConfig mPlayConfig;
    private TXVodPlayer mPlayer;
    private ShortVideoController mController;

    /**
     * Set once the decoded video size has been used to pick a render mode; startPlayback clears
     * it, so each new playback measures again.
     */
    private boolean mSizeApplied;

    private PageListener mListener;
    /**
     * Taken in init and never reset, so the reported watch time covers the whole time from init to
     * onDestroy, not only the time on screen.
     */
    private long mStartTime;

    /**
     * The video travels in the arguments, not in a constructor, so the system can rebuild the
     * fragment with it.
     */
    public static ShortVideoPageFragment newInstance(ShortVideo video) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_KEY_SHORT_VIDEO, video);
        ShortVideoPageFragment fragment = new ShortVideoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fsc.bSV().aI(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page that becomes visible continues its prepared player; a page that leaves view shows
        // its cover again and restarts loading without auto play, so it starts from the beginning
        // and hides the cover at the next first frame.
        if (isVisibleToUser) {
            resumePlay();
        } else {
            showCoverParent();
            // mPlayer is null before init and after recycle, so hint changes in those states only
            // toggle the cover.
            if (mVideo != null && mPlayer != null) {
                startPlayback(mVideo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fsc.bSV().aJ(this);
        // Must run before mVideo is cleared below, because reportWatchDuration returns early when
        // mVideo is null.
        reportWatchDuration();
        // Clearing the image view makes a cover load that finishes late skip its update, since
        // setResource checks mIvCover for null.
        mIvCover = null;
        recycle();
        mController.recycle();
        mVideo = null;
        mShareResult = null;
        mConfig = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the activity reports as current resumes, so pages kept off-screen stay
        // paused when the activity returns.
        if (mActivity.currentFragment() == this) {
            if (mPlayer != null && !mPlayer.isPlaying()) {
                resumePlay();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(
                R.layout.fragment_short_video,
                container,
                false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        // mVideoView is released here as well as in recycle; both places check it for null first.
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first: updateVideo and resumePlay use mController, mPlayer and
        // mSquareService, which init creates.
        init();
        ShortVideo video = getArguments().getParcelable(ARGS_KEY_SHORT_VIDEO);
        if (video != null) {
            updateVideo(video);
        }

        // Pages created off-screen still load and prepare their video but don't start it until
        // they become current.
        if (mActivity.currentFragment() == this) {
            resumePlay();
        }
    }

    private void init() {
        ApplicationComponent.getInstance()
                .inject(this);
        mActivity = (ShortVideoActivity) getActivity();
        // The controller gets the bound widgets, so this needs the view that onCreateView bound
        // before onActivityCreated.
        mController = new ShortVideoController(mActivity, this, mShortVideoWidgets);
        initPlayer();
        initEvents();
        mStartTime = System.currentTimeMillis();
    }

    private void initPlayer() {
        mPlayConfig = new TXVodPlayConfig();
        // The values are passed to the player as given: 1000 reconnect attempts with an interval
        // setting of 1, and progress events every 50 units.
        mPlayConfig.setConnectRetryCount(1000);
        mPlayConfig.setConnectRetryInterval(1);
        mPlayConfig.setProgressInterval(50);

        // Detaches any earlier player before making a new one, so its events no longer reach this
        // fragment.
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
            mPlayer.setVodListener(null);
        }
        mPlayer = new TXVodPlayer(mActivity);
        mPlayer.setConfig(mPlayConfig);

        mPlayer.setPlayerView(mVideoView);
        mPlayer.setRenderMode(1); // 0 RENDER_MODE_FULL_FILL_SCREEN 1 RENDER_MODE_ADJUST_RESOLUTION
        mPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
                // Events for off-screen pages are dropped entirely, including progress and the
                // listener call below.
                if (!getUserVisibleHint()) {
                    return;
                }

                switch (event) {
                    case 2013: // prepared
                        if (getUserVisibleHint()) {
                            if (mPlayer != null) {
                                resumePlay();
                            }
                        }
                        break;
                    case 2005: // 播放进度
                        // For example, 1500 ms played of 6000 ms gives a progress of 0.25; the
                        // values are turned into floats first, so the division is fractional, and
                        // a duration of 0 gives NaN or infinity instead of an exception.
                        float progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                        float duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                        mController.setProgress(progress / duration);
                        break;
                    case 2003: // first frame received
                        hideCoverParent();
                        break;
                    // When playback ends, resumePlay is called again to loop the clip; there is no
                    // fall-through because of the break after the block.
                    case 2006: { // playback ended, play again
                        if (mPlayer != null) {
                            resumePlay();
                        }
                    }
                    break;
                    default:
                        break;
                }
                if (mListener != null) {
                    mListener.onPlayEvent(event, bundle);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
                // The listener gets network status only while the page is visible, but the size
                // check below runs either way.
                if (mListener != null && getUserVisibleHint()) {
                    mListener.onNetStatus(status);
                }
                if (!mSizeApplied) {
                    int videoWidth = status.getInt("VIDEO_WIDTH");
                    int videoHeight = status.getInt("VIDEO_HEIGHT");
                    // The size reported by the player is used once for each playback; zero sizes
                    // are ignored until a real size arrives.
                    if (videoWidth > 0 && videoHeight > 0) {
                        adjustRenderMode(videoWidth, videoHeight);
                        mSizeApplied = true;
                    }
                }
            }
        });
    }

    /**
     * Picks the render mode from the video's aspect ratio compared with the screen's: mode 1
     * (adjust resolution) when the video is clearly wider than the screen, otherwise mode 0 (fill
     * the screen).
     */
    private void adjustRenderMode(int videoWidth, int videoHeight) {
        if (videoWidth < 0 || videoHeight < 0) {
            return;
        }
        if (mVideo == null) {
            return;
        }
        if (mPlayer == null) {
            return;
        }
        // When the model gives a size, a measured size that differs from it is ignored; a model
        // size of 0 accepts any measurement.
        if (mVideo.width > 0 && mVideo.height > 0) {
            if (mVideo.width != videoWidth || mVideo.height != videoHeight) {
                return;
            }
        }
        // The math is integer arithmetic up to the 0.9 factor. On a 1080x1920 screen, a 1280x720
        // video gives 1280*1920/1080 = 2275, times 0.9 is 2047.5, and 720 is below that, so mode
        // 1. A 720x1280 video gives 1280*0.9 = 1152, and 1280 is not below that, so mode 0. A 0x0
        // model size gives 0 < 0, so mode 0.
        if (videoHeight < videoWidth * ViewUtils.getScreenHeight() / ViewUtils.getScreenWidth() * .9f) {
            mPlayer.setRenderMode(1);
        } else {
            mPlayer.setRenderMode(0);
        }
    }

    private void recycle() {
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
            mPlayer.setVodListener(null);
            mPlayer = null;
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
    }

    public void setCommentsCount(int commentsCount) {
        // Negative comment counts are clamped to 0 both in the model and on screen; share counts
        // below are stored as given.
        final int c = commentsCount >= 0 ? commentsCount : 0;
        if (mVideo != null) {
            mVideo.commentsCount = c;
        }
        mController.setCommentsCount(c);
    }

    public void setSharesCount(int count) {
        if (mVideo != null) {
            mVideo.sharesCount = count;
        }
        mController.setSharesCount(count);
    }

    public String getShortVideoId() {
        return mVideo == null ? null : mVideo.id;
    }

    public void refreshListener() {
        if (mListener != null) {
            mListener.refresh();
        }
    }

    /**
     * A null media opens the share dialog, and a non-null one shares directly to that channel.
     * When share info or config has not loaded yet, this only starts that load and shares nothing,
     * so the caller must call again later.
     */
    public void shareVideo(@Nullable SHARE_MEDIA media, String url) {
        if (mVideo == null) {
            return;
        }
        if (mShareResult == null) {
            loadShareInfo(mVideo.id);
        } else if (mConfig == null) {
            loadConfig(mVideo.id);
        } else {
            // share action
            if (media == null) {
                // show dialog
                ShareDialog.show(
                        mActivity.getSupportFragmentManager(),
                        "ShortVideoShare",
                        mConfig.rewardShareChannel,
                        mConfig.shareTip);
            } else {
                ShareHelper.share(mActivity, media, mShareResult, url
                );
            }

        }
    }

    public void requestShareInfo(final ShareRequestDialog.ShareResultCallback callback) {
        if (mVideo == null) {
            return;
        }
        // The callback runs at once when info is cached; otherwise it runs after the fetch, which
        // is bound to this fragment's lifecycle.
        if (mShareResult != null) {
            callback.onShareResultReturn(mShareResult);
        } else {
            mSquareService.getShortVideoShareInfo(mVideo.id)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindLifecycle(this))
                    .Wwwwwwwwwwwwwwwwwwwww(result -> onShareInfoLoaded(callback, result));
        }
    }

    private void onShareInfoLoaded(ShareRequestDialog.ShareResultCallback callback, ShareResult result)
            throws Exception {
        mShareResult = result;
        callback.onShareResultReturn(mShareResult);
    }

    @Nullable
    public ShortVideoConfig getVideoConfig() {
        return mConfig;
    }

    public void updateVideo(ShortVideo video) {
        if (video == null) {
            return;
        }
        // Passing the same video again does nothing, so play and load work is not repeated; note
        // that mVideo may by now be the server's copy from onVideoInfoLoaded.
        if (video.equals(mVideo)) {
            return;
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putParcelable(ARGS_KEY_SHORT_VIDEO, video);
        }
        // Before the fragment is attached, the video is only saved in the arguments, and
        // onActivityCreated binds it later.
        if (!isAdded()) {
            return;
        }
        bindVideo(video);
        loadVideoInfo(video.id);
        // Without a URL, any current playback is stopped and the error text takes the place of the
        // cover.
        if (video.isVideoUrlExisted()) {
            startPlayback(video);
            showCover(video.coverUrl);
            // Applies the model's size right away; the player's measured size may switch the mode
            // again in onNetStatus.
            adjustRenderMode(video.width, video.height);
        } else {
            stopPlay();
            showErrorHint(R.string.short_video_error);
        }
    }

    private void bindVideo(ShortVideo video) {
        mVideo = video;
        mController.setVideo(video);
    }

    private void showCover(String coverUrl) {
        mFlCoverParent.setVisibility(View.VISIBLE);
        // Cancels any earlier cover request on this view and shows the default placeholder until
        // the new image arrives.
        Glide.with(mActivity).clear(mIvCover);
        mIvCover.setVisibility(View.GONE);
        mFlCoverDefault.setVisibility(View.VISIBLE);
        if (mActivity.isActivityDestroyed() || TextUtils.isEmpty(coverUrl)) {
            return;
        }
        // The image is requested at half the screen size in each dimension, and the decoded
        // resource is kept in the disk cache.
        btd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mActivity)
                .bU(coverUrl)
                .aP(ViewUtils.getScreenWidth() / 2, ViewUtils.getScreenHeight() / 2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DiskCacheStrategy.RESOURCE)
                .into(new ImageViewTarget<Drawable>(mIvCover) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        if (resource != null && mIvCover != null) {
                            // Only bitmap drawables are passed to CoverUtils for scaling; other
                            // drawables are shown as they are.
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                CoverUtils.adjustCoverScale(mIvCover, bitmap);
                            }
                            mIvCover.setVisibility(View.VISIBLE);
                            mFlCoverDefault.setVisibility(View.GONE);
                            mIvCover.setImageDrawable(resource);
                        }
                    }
                });
    }

    private void showCoverParent() {
        if (mFlCoverParent != null) {
            mFlCoverParent.setVisibility(View.VISIBLE);
        }
    }

    private void hideCoverParent() {
        if (mFlCoverParent != null) {
            mFlCoverParent.setVisibility(View.GONE);
        }
    }

    private void showErrorHint(@StringRes int resId) {
        showCoverParent();
        mIvCover.setVisibility(View.GONE);
        mFlCoverDefault.setVisibility(View.VISIBLE);
        mIvCoverLoadingIndicator.setVisibility(View.GONE);
        mTvLoadingHint.setVisibility(View.VISIBLE);
        mTvLoadingHint.setText(resId);
    }

    /**
     * Expects mPlayer to be non-null. Auto play is turned off, so the video only loads, and
     * playing it needs a later resumePlay, such as the one in the prepared event.
     */
    private void startPlayback(ShortVideo video) {
        mSizeApplied = false;
        mPlayer.stopPlay(true);
        mPlayer.setAutoPlay(false);
        mPlayer.startPlay(video.videoUrl);
    }

    private void stopPlay() {
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
        }
    }

    public void resumePlay() {
        // The isPlaying check keeps resume from being sent to a player that is already playing.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.resume();
        }
    }

    public void pausePlay() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * Starts four separate requests for info, banners, share info and config; they complete in any
     * order, and each one fills in its own state.
     */
    private void loadVideoInfo(String videoId) {
        mSquareService.getShortVideoInfo(videoId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindLifecycle(this))
                .Wwwwwwwwwwwwwwwwwwwww(video -> onVideoInfoLoaded(video));

        mSquareService.getShortVideoBanner(videoId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindLifecycle(this))
                .Wwwwwwwwwwwwwwwwwwwww(result -> onBannerLoaded(result));

        loadShareInfo(videoId);
        loadConfig(videoId);
    }

    private void onVideoInfoLoaded(ShortVideo video) throws Exception {
        // The server copy replaces mVideo and the controller's video, and the follow state is only
        // fetched when the creator is another user.
        bindVideo(video);
        if (!video.creator.isMyself()) {
            loadFollowState(video.creator.id);
        }
    }

    private void onBannerLoaded(BannerResult result) throws Exception {
        mController.setBanners(result.banners);
    }

    private void loadShareInfo(String videoId) {
        mSquareService.getShortVideoShareInfo(videoId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindLifecycle(this))
                .Wwwwwwwwwwwwwwwwwwwww(result -> setShareResult(result));
    }

    private void setShareResult(ShareResult result) throws Exception {
        mShareResult = result;
    }

    private void loadConfig(String videoId) {
        mSquareService.getShortVideoConfig(videoId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindLifecycle(this))
                .Wwwwwwwwwwwwwwwwwwwww(config -> setConfig(config));
    }

    private void setConfig(ShortVideoConfig config) throws Exception {
        mConfig = config;
    }

    public void like() {
        if (mVideo == null) {
            return;
        }
        // The like count rises locally before the request is sent; the response is not checked, so
        // the count stays raised if the call fails.
        ++mVideo.likesCount;
        mSquareService.likeShortVideo(mVideo.id)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .bpw();
    }

    public void dislike() {
        if (mVideo == null) {
            return;
        }
        mVideo.dislike();
        mSquareService.dislikeShortVideo(mVideo.id)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .bpw();
    }

    /**
     * Reports the channel by name; a response that carries lucky money info opens the lucky money
     * dialog with its id.
     */
    private void reportShareSuccess(SHARE_MEDIA channel) {
        if (mVideo == null) {
            return;
        }
        mSquareService.sendShortVideoShareSuccessResult(
                mVideo.id,
                new ShortVideoShareResult(ShareHelper.getChannelName(channel)))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .Wwwwwwwwwwwwwwwwwwwww(result -> showLuckyMoney(result));
    }

    private void showLuckyMoney(LuckyMoneyResult result) throws Exception {
        if (result.luckyMoneyInfo != null) {
            LuckyMoneyDialog.show(mActivity.getSupportFragmentManager(),
                    result.luckyMoneyInfo.id);
        }
    }

    private void reportWatchDuration() {
        if (mVideo == null) {
            return;
        }
        // Elapsed milliseconds divided by 1000 as a float, so 12500 ms is sent as 12.5 seconds.
        final float duration = (System.currentTimeMillis() - mStartTime) / 1E3f;
        mSquareService.sendShortVideoWatchLog(mVideo.id, new ShortVideoDurationRequest(duration))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .bpw();
    }

    /**
     * Uses the id it is given, not mVideo, so it works even before the page has bound a video.
     */
    public void complain(String videoId, int complaintType) {
        mSquareService.complaintShortVideo(videoId, new ShortVideoComplaintRequest(complaintType))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .Wwwwwwwwwwwwwwwwwwwww(result -> onComplaintSuccess(result));
    }

    private static void onComplaintSuccess(EmptyResult result) throws Exception {
        ToastUtils.show(R.string.has_reported);
    }

    public void deleteVideo(String videoId) {
        mSquareService.deleteShortVideo(videoId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .Wwwwwwwwwwwwwwwwwwwww(this::onDeleteSuccess);
    }

    /**
     * A successful delete shows a toast and closes the whole activity, not only this page.
     */
    private void onDeleteSuccess(EmptyResult result) throws Exception {
        ToastUtils.show(R.string.delete_success);
        mActivity.finish();
    }

    private void initEvents() {

    }

    public void followCreator() {
        if (mVideo == null) {
            return;
        }
        // Posts a FollowEvent marking the creator as followed before the request is sent, so
        // handlers such as handleFollowEvent update at once; the response callback does nothing.
        final String userId = mVideo.creator.id;
        fsc.bSV().bd(new FollowEvent(true, userId));
        mSquareService.postFollow(userId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new ResponseCallback<EmptyResult>() {
                    @Override
                    public void onResponse(ApiResponse<EmptyResult> response) {

                    }
                });
    }

    private void loadFollowState(String userId) {
        mSquareService.getFollowState(userId)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.ioToMain())
                .Wwwwwwwwwwwwwwwwwwwww(this::onFollowStateLoaded);
    }

    private void onFollowStateLoaded(FollowState state) throws Exception {
        mController.setFollowing(state.following);
    }

    /**
     * Declared with ThreadMode.POSTING, unlike the two MAIN handlers below.
     */
    @fsj(bTe = ThreadMode.POSTING)
    public void sendShareEvent(RouteShareDialogEvent event) {
        // Only events that carry this host activity's hash code are handled; the share count is
        // raised by one and then the share is reported.
        if (mActivity.hashCode() != event.activityHash) {
            return;
        }
        final int count = mVideo == null ? 0 : mVideo.sharesCount;
        setSharesCount(count + 1);

        reportShareSuccess(event.media);
    }

    @fsj(bTe = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent event) {
        // Matches on the creator id, so a follow made from any screen for the same user updates
        // this page's button.
        if (mVideo != null && mVideo.creator.id.equals(event.userId)) {
            mController.setFollowing(event.hasFollowed);
        }
    }

    @fsj(bTe = ThreadMode.MAIN)
    public void handleShortVideoLuckMoneyIconControlEvent(VideoPlayEvent event) {
        // Play state changes are ignored until the config has loaded, and also when it turns the
        // lucky money icon off.
        if (mConfig != null && mConfig.showLuckyMoneyIcon()) {
            mController.onVideoPlayStateChanged(event.playing);
        }
    }
}
