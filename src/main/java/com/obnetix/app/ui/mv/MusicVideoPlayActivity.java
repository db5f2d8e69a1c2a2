/*
 * Plays one music video in a full-screen activity and overlays the room features around it: likes,
 * follow, comments, gifts, share, and an owner or viewer menu. onCreate builds the views and the
 * player, then starts three server calls: a play-count report, the video detail and the first
 * batch of timed messages. The detail response fills the UI, rebuilds the gift, scroll-bar and
 * danmaku controllers through setupPlayerUi, and starts playback. Each player progress event
 * releases the stored timed messages whose offset has passed through handleWebSocketMessage, and
 * requests the next batch from keepAliveCursor. onNewIntent reuses the same screen for another
 * video id by resetting that message state.
 */
package com.obnetix.app.ui.mv;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AlertDialog;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ManageMenuPopup;
import com.obnetix.app.PlayerActions;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.google.gson.Gson;
import com.obnetix.app.JointSlideController;
import com.pelmebex.bidding.RouteGiftDialogEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.LiveGiftPanelDialog;
import com.obnetix.app.NormalGiftController;
import com.obnetix.app.SpecialGiftController;
import com.obnetix.app.DanmakuView;
import com.pelmebex.bidding.ScrollBarController;
import com.obnetix.app.LiveRoomInfoProvider;
import com.obnetix.app.UserProfileDialog;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.DanmakuSettings;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.WebSocketParser;
import com.obnetix.app.PlayerEventHandler;
import com.obnetix.app.Logger;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.AppPreferences;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.DeleteResult;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.GestureHelper;
import com.obnetix.app.model.data.WebSocketBaseResult;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.liveshow.LiveNotificationBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.model.data.liveshow.ReceivedGift;
import com.obnetix.app.model.data.mv.MusicVideoDetail;
import com.obnetix.app.model.data.mv.MusicVideoDetailResult;
import com.obnetix.app.model.data.mv.MusicVideoGiftSendResult;
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveData;
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveResult;
import com.obnetix.app.model.data.mv.MusicVideoSendGiftRequest;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.MvIconWithNum;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.scrollbar.LiveScrollBarView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * MV播放界面
 *
 */

public class MusicVideoPlayActivity extends BaseActivity implements
        PlayerActions.Listener,
        LiveRoomInfoProvider,
        GiftBaseDialog.GiftSendListener,
        ShareRequestDialog.ShareRequestListener {

    /**
     * Intent extra keys; the id is required by startWithCover, while the cover URL is optional and
     * only preloads the image shown before the first frame.
     */
    public static final String EXTRA_KEY_MUSIC_VIDEO_ID = "extra_key_music_video_id";
    public static final String EXTRA_KEY_MUSIC_COVER_URL = "extra_key_music_cover_url";

    /**
     * Filled by the injection call in onCreate, after the views are bound. Every server call and
     * message parse depends on it, so none may run before that call.
     */
    @Inject public Gson mGson;
    @Inject public SquareService mSquareService;

    @BindView(R.id.mv_comments_view) MusicVideoCommentsView mCommentsView;
    @BindView(R.id.ll_danmaku_container) LinearLayout mDanmakuContainer;
    @BindView(R.id.fl_like_tutorial) FrameLayout mFlLikeTutorial;
    @BindView(R.id.like_tutorial_circle) View mLikeTutorialCircle;
    @BindView(R.id.fl_widgets) FrameLayout mFlWidgets;
    @BindView(R.id.ll_normal_gift_container) LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_spine_gift_container) FrameLayout mSpineGiftContainer;
    @BindView(R.id.ll_special_gift_container) FrameLayout mSpecialGiftContainer;
    @BindView(R.id.fl_scroll_bar_container) FrameLayout mFlScrollBarContainer;
    @BindView(R.id.fl_gift_scroll_bar_container) FrameLayout mFlGiftScrollBarContainer;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.iv_play) ImageView mIvPlay;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.iv_follow) ImageView mIvFollow;
    @BindView(R.id.icon_like) MvIconWithNum mIconLike;
    @BindView(R.id.icon_chat) MvIconWithNum mIconChat;
    @BindView(R.id.icon_gift) MvIconWithNum mIconGift;
    @BindView(R.id.iv_share) ImageView mIvShare;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.tv_play_times) TextView mTvPlayTimes;
    @BindView(R.id.iv_menu) ImageView mIvMenu;
    @BindView(R.id.like_anim_view) LikeAnimImageView mLikeAnimView;
    @BindView(R.id.ll_avatar_parent) LinearLayout mLlAvatarParent;
    @BindView(R.id.ll_avatar_txt_content) LinearLayout mLlAvatarTextContent;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    /**
     * Surface the player renders into. recycle destroys it and clears the field.
     */
    @BindView(R.id.video_player) TXCloudVideoView mVideoView;

    @Inject public ApiUtils toaster;

    /**
     * Id of the video now shown. It is read from the intent in init and replaced by switchVideo,
     * and every request in this class uses it.
     */
    private String videoId;
    /**
     * Set only by a successful detail response. It stays null before that, and gift sending,
     * following and comment-count syncing check for this.
     */
    private MusicVideoDetail videoDetail;
    /**
     * Share info cached after the first successful request, so later share dialogs reuse it
     * without a new call.
     */
    private ShareResult shareResult;
    /**
     * Copied from the detail in setupPlayerUi. While it is null, the gift controllers have not
     * been built yet, and showReceivedGift returns early.
     */
    private LiveUser creator;
    /**
     * Created in initPlayer and set to null in recycle. The detail callback treats null as a sign
     * that the activity is gone and drops the response.
     */
    private TXLivePlayer player;
    private PlayerEventHandler playerListener;
    private ManageMenuPopup moreMenu;
    private GestureHelper gestureHelper;
    private NormalGiftController normalGiftController;
    private SpecialGiftController specialGiftController;
    private ScrollBarController<LiveScrollBar> likeScrollBarController;
    private ScrollBarController<LiveScrollBar> giftScrollBarController;
    /**
     * Receives slide offsets and forwards them to the comments view; destroyed in onDestroy.
     */
    private JointSlideController commentsCallbackHolder;

    private DanmakuView danmakuView;

    /** 播放进度 */
    private float playProgress;

    /** 待按播放进度分发的消息数据 */
    private List<MusicVideoKeepAliveData> keepAliveData;

    /** 消息数据拉取游标 */
    private float keepAliveCursor = 0f;

    /**
     * Opens the player with no cover image, so the placeholder shows until the detail response
     * supplies a cover.
     */
    public static void start(Context context, String videoId) {
        startWithCover(context, videoId, null);
    }

    public static void startWithCover(Context context, String videoId, String cover) {
        // An empty id opens nothing, and so does a media pause lock reported by the app; the
        // caller gets no signal in either case.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        if (SquareApp.instance.hasMediaPauseLockedShow()) {
            return;
        }
        Intent intent = new Intent(context, MusicVideoPlayActivity.class);
        intent.putExtra(EXTRA_KEY_MUSIC_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_KEY_MUSIC_COVER_URL, cover);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // View binding comes before injection, and init comes before the requests. The requests
        // need mSquareService and the keepAliveData list that init creates, and their callbacks
        // touch the bound views and the player.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mv_play);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        init();
        reportPlayStat();
        loadVideoDetail();
        // Cursor 0 asks for the timed messages from the start of the video.
        fetchKeepAlive(0f);
    }

    @Override
    public void onBackPressed() {
        // The comments view handles Back first, for example to close itself; the activity closes
        // only when the view does not take it.
        if (!mCommentsView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced first, so later getIntent calls see the new extras; switchVideo
        // then decides whether anything changes.
        setIntent(intent);
        String videoId = getIntent().getStringExtra(EXTRA_KEY_MUSIC_VIDEO_ID);
        switchVideo(videoId);
    }

    /**
     * 在当前页面切换播放另一个MV
     */
    private void switchVideo(String newId) {
        // newId must not be null because equals is called on it. The same id is ignored, so
        // reopening the current video does not restart its state.
        if (newId.equals(videoId)) {
            return;
        }
        videoId = newId;
        // Clears the undispatched messages and rewinds the cursor before the new fetch.
        // fetchKeepAlive also drops any late answer for the previous id, so old messages cannot
        // mix in.
        keepAliveData.clear();
        keepAliveCursor = 0f;
        reportPlayStat();
        loadVideoDetail();
        fetchKeepAlive(0f);
        mCommentsView.resetComments();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus before the views and player are released, so no event
        // handler runs against recycled controllers.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        commentsCallbackHolder.destroy();
        recycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a player that is not already playing, for example after pausePlayer or a
        // single-tap pause.
        if (!player.isPlaying()) {
            player.resume();
        }
    }

    @Override
    public void hideActions() {
        setActionsVisible(false);
    }

    @Override
    public void onGiftSend(ReceivedGift receivedGift, ComboGift comboGift, String message) {
        // Gifts are ignored until the detail has loaded, since the creator is needed to check
        // ownership. Sending to one's own video shows a toast and sends nothing.
        if (videoDetail == null) {
            return;
        }
        if (videoDetail.creator.isMyself()) {
            ToastUtils.show(R.string.cannot_send_gift_to_myself);
        } else {
            // The gift animation plays locally at once, before the server call, so it appears even
            // if the request later fails.
            showReceivedGift(receivedGift);
            sendGift(receivedGift, comboGift);
        }
    }

    @Override
    public void pausePlayer() {
        player.pause();
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Every controller is checked for null because they exist only after a detail response. The
     * player is stopped and its listener cleared before the reference is dropped, so no late
     * events reach this activity.
     */
    private void recycle() {
        if (normalGiftController != null) {
            normalGiftController.recycle();
        }
        if (specialGiftController != null) {
            specialGiftController.recycle();
        }
        if (likeScrollBarController != null) {
            likeScrollBarController.release();
        }
        if (giftScrollBarController != null) {
            giftScrollBarController.release();
        }
        if (danmakuView != null) {
            danmakuView.recycle();
        }
        if (player != null) {
            player.stopPlay(true);
            player.setPlayListener(null);
            player = null;
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
            mVideoView = null;
        }
        mLikeAnimView.recycle();
        mIconLike.recycle();
        ViewUtils.release();
    }

    /**
     * Negative counts are clamped to 0. Both the chat icon and the cached detail are updated, so
     * they show the same value.
     */
    public void setCommentsCount(int count) {
        if (count < 0) count = 0;
        mIconChat.setTvNum(count);
        if (videoDetail != null) {
            videoDetail.commentsCount = count;
        }
    }

    /**
     * Forwards the end of a skeletal gift animation to the special gift controller, which exists
     * only after the detail has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSpineAnimEndEvent(SpineAnimEndEvent event) {
        if (specialGiftController != null) {
            specialGiftController.onSpineAnimEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        showShareDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowGiftDialogEvent(RouteGiftDialogEvent event) {
        showGiftDialog();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getRoomType() {
        return 3;
    }

    @Override
    public void exit() {

    }

    /**
     * Last progress value reported by the player. Sent gifts carry it, and it decides which timed
     * messages are released.
     */
    public float getPlayProgress() {
        return playProgress;
    }

    /**
     * The keep-alive list is created here, before the player and its listener. The first progress
     * event therefore always finds a list.
     */
    private void init() {
        ViewUtils.setupStatusBar(this);
        videoId = getIntent().getStringExtra(EXTRA_KEY_MUSIC_VIDEO_ID);
        keepAliveData = new ArrayList<>();
        initViews();
        initPlayer();
        initHooks();
        bindCommentsCallback();
    }

    private void bindCommentsCallback() {
        commentsCallbackHolder = new JointSlideController(this);
        commentsCallbackHolder.setSlideListener(new JointSlideController.SlideListener() {
            @Override
            public void onSlide(int offsetY) {
                mCommentsView.onSlide(offsetY);
            }

            @Override
            public void onSlideFinished() {
                mCommentsView.onSlideFinished();
            }
        });
    }

    /**
     * Runs after every successful detail load, including after switchVideo. It recycles the
     * previous controllers before building new ones, so animations and views are not kept for two
     * videos at once.
     */
    private void setupPlayerUi() {
        creator = videoDetail.creator;
        // The menu is created on the first call; each later call only updates which of delete or
        // report is visible for the new creator.
        initMoreMenu();
        if (normalGiftController != null) normalGiftController.recycle();
        if (specialGiftController != null) specialGiftController.recycle();
        if (likeScrollBarController != null) likeScrollBarController.release();
        if (giftScrollBarController != null) giftScrollBarController.release();
        if (danmakuView != null) danmakuView.recycle();
        normalGiftController = new NormalGiftController(mNormalGiftContainer);
        specialGiftController = new SpecialGiftController(this, mSpecialGiftContainer, mSpineGiftContainer,
                getSupportFragmentManager(), creator.photoUrl);
        likeScrollBarController = new ScrollBarController<>(mFlScrollBarContainer, new LiveScrollBarView(this));
        giftScrollBarController = new ScrollBarController<>(mFlGiftScrollBarContainer, new LiveScrollBarView(this));

        List<FrameLayout> danmakuViews = new ArrayList<>();
        // Only FrameLayout children of the danmaku container become lanes, in child order; any
        // other child type is skipped.
        for (int i = 0; i < mDanmakuContainer.getChildCount(); i++) {
            View view = mDanmakuContainer.getChildAt(i);
            if (view instanceof FrameLayout) {
                danmakuViews.add((FrameLayout) view);
            }
        }
        danmakuView = new DanmakuView(danmakuViews, 3, new float[] {0.08f, 0.075f, 0.085f});
    }

    private void initViews() {
        // 设置widget距离顶部的距离为statusbar的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pushes the overlay widgets below the status bar on API 19 and above. On older
            // versions the padding is left as it is.
            mFlWidgets.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        }
        String cover = getIntent().getStringExtra(EXTRA_KEY_MUSIC_COVER_URL);
        if (!TextUtils.isEmpty(cover)) {
            loadCover(cover);
        }
        // The plain listener handles no gestures itself; taps are handled by the double-tap
        // listener set below.
        gestureHelper = new GestureHelper(this, new GestureDetector.SimpleOnGestureListener() {
        });
        gestureHelper.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // 这里会有一次延迟
                if (mFlLikeTutorial.getParent() != null) {
                    mFlParent.removeView(mFlLikeTutorial);
                }
                // A single tap toggles pause and resume, and the play icon is shown exactly while
                // paused.
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                        mIvPlay.setVisibility(View.VISIBLE);
                    } else {
                        player.resume();
                        mIvPlay.setVisibility(View.GONE);
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mFlLikeTutorial.getParent() != null) {
                    mFlParent.removeView(mFlLikeTutorial);
                }
                // A double tap only ever likes and never unlikes. The heart and like animations
                // still play on every double tap, even on a video already liked.
                if (!isLiked()) {
                    likeVideo();
                }
                mIconLike.play();
                playLikeAnim();
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        // The touch listener always returns true, so the parent view consumes every touch and
        // passes it to the gesture helper.
        mFlParent.setOnTouchListener((v, event) -> onTouchGesture(v, event));
        // The like tutorial is shown once per install. The flag is saved when it is first shown,
        // so a closed app still counts it as seen, and a 5-second timer removes it.
        if (AppPreferences.getInstance().getBoolean(R.string.saved_ktv_like_tutorial_shown, false)) {
            mFlParent.removeView(mFlLikeTutorial);
        } else {
            AppPreferences.getInstance().putBoolean(R.string.saved_ktv_like_tutorial_shown, true);
            mFlLikeTutorial.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.gift_anim);
            mLikeTutorialCircle.setAnimation(animation);
            Observable.timer(5, TimeUnit.SECONDS)
                    .compose(this.getLifecycleTransformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> hideLikeTutorial(l), Logger::e);
        }
    }

    private boolean onTouchGesture(View v, MotionEvent event) {
        gestureHelper.onTouchEvent(event);
        return true;
    }

    /**
     * Checks the parent because a tap may already have removed the tutorial before the timer
     * fires.
     */
    private void hideLikeTutorial(Long aLong) throws Exception {
        if (mFlLikeTutorial.getParent() != null) {
            mFlParent.removeView(mFlLikeTutorial);
        }
    }

    private void initPlayer() {
        player = new TXLivePlayer(MusicVideoPlayActivity.this);
        player.setPlayerView(mVideoView);
        player.setRenderMode(0);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int eventId, Bundle param) {
                // The cover image stays on top until the first video frame arrives, then it is
                // removed so the video shows.
                if (eventId == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    mFlParent.removeView(mIvCover);
                }
                if (playerListener != null) {
                    playerListener.onPlayEvent(eventId, param);
                }
                // At the end of the video, playback seeks to 0 and resumes, so the video loops.
                if (eventId == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // seek to 0
                    player.seek(0);
                    player.resume();
                }
                if (eventId == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    playProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    dispatchKeepAlive(playProgress);
                    // A fetch starts once progress passes the cursor. Adding Integer.MAX_VALUE
                    // moves the cursor far past any progress value, so no second fetch starts
                    // while one is pending. A successful answer then replaces the cursor with the
                    // server's value; a failed one leaves the large value in place.
                    if (keepAliveCursor < playProgress) {
                        fetchKeepAlive(keepAliveCursor);
                        keepAliveCursor += Integer.MAX_VALUE;
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                if (playerListener != null) {
                    playerListener.onNetStatus(bundle);
                }
            }
        });
    }

    private void loadCover(String url) {
        ImageLoader2.load(url, mIvCover, R.drawable.live_pull_holder);
    }

    private void applyVideoDetail(MusicVideoDetailResult data) {
        boolean isLike = data.isLike;
        boolean isFollowing = data.isFollowing;
        MusicVideoDetail videoDetail = data.mv;
        // A creator's own video shows as followed, which hides the follow button for them.
        if (UserSession.isSelf(videoDetail.creator.id)) {
            setFollowState(true);
        } else {
            setFollowState(isFollowing);
        }

        // Sets the like state from the server without the icon animation; user actions pass true
        // instead.
        updateLikeIcon2(isLike, false);
        mIconLike.setTvNum(videoDetail.likesCount);
        mIconChat.setTvNum(videoDetail.commentsCount);
        mIconGift.setTvNum(videoDetail.receivedGiftsCount);
        mTvName.setText(videoDetail.creator.name);
        mTvPlayTimes.setText(ViewUtils.getString(R.string.mv_play_time, videoDetail.playsCount));
        ImageLoader2.loadCircle(videoDetail.creator.photoUrl, mIvAvatar);
        // The server cover is loaded only while the player is not yet playing, so an already
        // visible video is not covered.
        if (player != null && !player.isPlaying()) {
            loadCover(videoDetail.coverUrl);
        }
    }

    public String getVideoId() {
        return videoId;
    }

    @Nullable
    public MusicVideoDetail getVideoDetail() {
        return videoDetail;
    }

    private void playLikeAnim() {
        mLikeAnimView.play();
    }

    @Override
    public void onShareRequest(SquareService service, ShareRequestDialog.ShareResultCallback callback) {
        // The share info is fetched once and then cached. On a failed request the callback is not
        // called, and the next share request tries again.
        if (shareResult == null) {
            mSquareService.getMusicVideoShareInfo(videoId).subscribe(new ResponseCallback<ShareResult>() {
                @Override
                public void onResponse(ApiResponse<ShareResult> response) {
                    if (response.isSuccess()) {
                        shareResult = response.getResult();
                        callback.onShareResultReturn(shareResult);
                    }
                }
            });
        } else {
            callback.onShareResultReturn(shareResult);
        }
    }

    private void showShareDialog() {
        ShareRequestDialog.show(getSupportFragmentManager(), "MusicVideoPlayShare");
    }

    @OnClick({ R.id.icon_chat, R.id.icon_gift, R.id.iv_close, R.id.iv_share, R.id.icon_like,
            R.id.iv_avatar, R.id.iv_follow, R.id.iv_menu })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: // 关闭按钮
                finish();
                break;
            case R.id.icon_like: // 点赞
                // The click is forwarded to the player listener when one is set, then the like
                // state is toggled.
                if (playerListener != null) {
                    playerListener.onLikeClicked();
                }
                toggleLike();
                break;
            case R.id.iv_avatar: // 头像
                // Does nothing until a detail response has set the creator.
                if (creator != null) {
                    UserProfileDialog.show(this, new UserDataAdapter(creator));
                }
                break;
            case R.id.iv_follow: // 关注
                followCreator();
                break;
            case R.id.iv_menu:
                if (moreMenu != null) {
                    moreMenu.show();
                }
                break;
            case R.id.iv_share: // 分享
                showShareDialog();
                break;
            case R.id.icon_gift: // 礼物
                showGiftDialog();
                break;
            case R.id.icon_chat:
                mCommentsView.toggleComments();
                break;
        }
    }

    /**
     * Used by double tap. It posts the like and raises the shown count by one right away, without
     * waiting for the server; the response is ignored.
     */
    private void likeVideo() {
        postLike();
        setLiked(true);
        int num = mIconLike.getTvNum();
        mIconLike.setTvNum(num + 1);
    }

    /**
     * The count is changed locally and clamped at 0. For example, liked with 10 becomes unliked
     * with 9, and unliked with 0 becomes liked with 1.
     */
    private void toggleLike() {
        boolean isLiked = isLiked();
        setLiked(!isLiked);
        int num = mIconLike.getTvNum();
        if (isLiked) {
            postDislike();
            num--;
        } else {
            postLike();
            num++;
        }
        mIconLike.setTvNum(num < 0 ? 0 : num);
    }

    /**
     * The like state is kept as a Boolean tag on the like icon; no tag means not liked.
     */
    private boolean isLiked() {
        Object tag = mIconLike.getTag();
        return tag != null ? (boolean) tag : false;
    }

    private void setLiked(boolean isLiked) {
        updateLikeIcon2(isLiked, true);
    }

    /**
     * The tag is written after the icon is set, so isLiked always matches the heart that is shown.
     */
    private void updateLikeIcon2(boolean isLiked, boolean needPlay) {
        mIconLike.setIconResource(isLiked ? R.drawable.heart_red : R.drawable.heart_stroke);
        if (needPlay) {
            mIconLike.play();
        }
        mIconLike.setTag(isLiked);
    }

    /**
     * Following removes the dim background and shows the name block; not following shows the
     * background and the follow button instead.
     */
    private void setFollowState(boolean isFollow) {
        if (isFollow) {
            mLlAvatarParent.setBackgroundDrawable(null);
        } else {
            mLlAvatarParent.setBackgroundResource(R.drawable.shape_rc_black30);
        }
        ViewUtils.setViewShown(mLlAvatarTextContent, isFollow);
        ViewUtils.setViewShown(mIvFollow, !isFollow);
    }

    private void initMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new ManageMenuPopup(this, mIvMenu, Gravity.RIGHT | Gravity.TOP);
            moreMenu.getMenuInflater().inflate(R.menu.music_video_play, moreMenu.getMenu());
            moreMenu.setItemClickListener(new ManageMenuPopup.ItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.delete:
                            showDeleteDialog();
                            break;
                        case R.id.report:
                            showReportDialog();
                            break;
                    }
                    return false;
                }
            });
        }
        // Owners see only delete, and everyone else sees only report; this is set again after each
        // detail load.
        boolean isOwner = UserSession.isSelf(creator.id);
        moreMenu.getMenu().findItem(R.id.delete).setVisible(isOwner);
        moreMenu.getMenu().findItem(R.id.report).setVisible(!isOwner);
    }

    /**
     * Deletion happens only after confirmation; cancel closes the dialog and does nothing.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(MusicVideoPlayActivity.this)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteVideo();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showReportDialog() {
        new AlertDialog.Builder(MusicVideoPlayActivity.this)
                .setMessage(R.string.report_confirm)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reportVideo();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void loadVideoDetail() {
        mSquareService.getMusicVideoInfo(videoId).subscribe(new ResponseCallback<MusicVideoDetailResult>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoDetailResult> response) {
                // A null player means recycle has already run, so the response is dropped and
                // destroyed views are not touched.
                if (player == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // The detail is stored before the UI and controllers are set up, since
                    // setupPlayerUi reads the creator from it.
                    videoDetail = response.getResult().mv;
                    applyVideoDetail(response.getResult());
                    setupPlayerUi();
                    if (!shouldSkipPlay()) {
                        player.startPlay(response.getResult().mv.videoUrl, 2);
                    }
                }
                // A 404 means the video does not exist: the activity shows a toast and closes.
                if (response.getCode() == 404) {
                    ToastUtils.show(R.string.mv_not_exist);
                    finish();
                }
            }
        });
    }

    /**
     * Reports one play to the server each time a video is loaded; the response is ignored.
     */
    private void reportPlayStat() {
        mSquareService.musicVideoPlayStat(videoId).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {

            }
        });
    }

    private void followCreator() {
        // Needs the loaded detail, because creator comes from it. The button switches to followed
        // only on success, and a 403 is passed to the shared API error handler.
        if (videoDetail != null) {
            mSquareService.postFollow(creator.id).subscribe(new ResponseCallback<DeleteResult>() {
                @Override
                public void onResponse(ApiResponse<DeleteResult> response) {
                    if (response.isSuccess()) {
                        setFollowState(true);
                    }
                    if (response.getCode() == 403) {
                        toaster.handleApiError(response.getError());
                    }
                }
            });
        }
    }

    private void postLike() {
        mSquareService.postLikeMusicVideo(videoId).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {

            }
        });
    }

    private void postDislike() {
        mSquareService.dislikeMusicVideo(videoId).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
            }
        });
    }

    /**
     * Closes the player only after the server confirms the deletion.
     */
    private void deleteVideo() {
        mSquareService.deleteMusicVideo(videoId).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                if (response.isSuccess()) {
                    ToastUtils.show(R.string.delete_success);
                    finish();
                }
            }
        });
    }

    private void reportVideo() {
        mSquareService.reportMusicVideo(videoId).subscribe(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                if (response.isSuccess()) {
                    ToastUtils.show(R.string.has_reported);
                }
            }
        });
    }

    /**
     * On success the cursor is taken from the server and the new items are appended after any
     * items not yet dispatched. A failed request leaves both unchanged, and so does an answer for a
     * video switched away from meanwhile.
     */
    private void fetchKeepAlive(float cursor) {
        // Captures the id that was requested, so the answer can be compared with videoId after a
        // possible switchVideo.
        final String requestedId = videoId;
        mSquareService.getMusicVideoKeepAliveData(videoId, cursor)
                .subscribe(new ResponseCallback<MusicVideoKeepAliveResult>() {
            @Override
            public void onResponse(ApiResponse<MusicVideoKeepAliveResult> response) {
                if (response.isSuccess() && requestedId.equals(videoId)) {
                    keepAliveCursor = response.getResult().currentCursor;
                    keepAliveData.addAll(response.getResult().data);
                }
            }
        });
    }

    /**
     * The list must be sorted by offset, because the loop stops at the first item not yet reached.
     * For example, with offsets 1, 3 and 5 and progress 4, the items at 1 and 3 are dispatched and
     * the loop stops at 5. Removal waits until after the loop so the list is not changed while it
     * is being iterated.
     */
    private void dispatchKeepAlive(float playProgress) {
        List<MusicVideoKeepAliveData> removed = new ArrayList<>();
        for (MusicVideoKeepAliveData data : keepAliveData) {
            if (data.offset < playProgress) {
                removed.add(data);
                handleWebSocketMessage(data.response.toString());
            } else {
                break;
            }
        }
        if (!removed.isEmpty()) {
            keepAliveData.removeAll(removed);
        }
    }

    /**
     * The request carries the current play progress. On success, the new balance goes out on the
     * event bus and to DanmakuSettings, and the gift icon shows the server's received count.
     */
    private void sendGift(ReceivedGift receivedGift, ComboGift comboGift) {
        mSquareService.sendGiftInMusicVideo(videoId,
                new MusicVideoSendGiftRequest(receivedGift, comboGift, playProgress))
                .subscribe(new ResponseCallback<MusicVideoGiftSendResult>() {
                    @Override
                    public void onResponse(ApiResponse<MusicVideoGiftSendResult> response) {
                        if (response.isSuccess()) {
                            MusicVideoGiftSendResult data = response.getResult();
                            EventBus.getDefault().post(new BalanceSyncEvent(data.balance));
                            DanmakuSettings.setBalance(data.balance);
                            mIconGift.setTvNum(data.receivedGiftsCount);
                        }
                    }
                });
    }

    /**
     * The message is parsed once to read its type, then again with the matching payload class.
     * Unknown or empty types are ignored.
     */
    private void handleWebSocketMessage(String message) {
        String type = mGson.fromJson(message, WebSocketBaseResult.class).type;
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "received_gift":
                WebSocketBaseResult<ReceivedGift> ws0 = parseWebSocket(message, ReceivedGift.class);
                ReceivedGift gift = ws0.payload;
                showReceivedGift(gift);
                // Only gifts that carry a bar item also go to the gift scroll bar.
                if (gift.bar != null) {
                    giftScrollBarController.show(gift.bar);
                }
                break;
            case "notification_bar":
                WebSocketBaseResult<LiveNotificationBar> ws1 = parseWebSocket(message, LiveNotificationBar.class);
                likeScrollBarController.show((LiveScrollBar) ws1.payload);
                break;
            case "danmaku_message":
                WebSocketBaseResult<DanmakuMessage> result = parseWebSocket(message, DanmakuMessage.class);
                danmakuView.addDanmaku(result.payload);
                break;
        }
    }

    private  <T> WebSocketBaseResult<T> parseWebSocket(String message, Class<T> payloadClass) {
        return WebSocketParser.parse(mGson, message, payloadClass);
    }

    /**
     * Shows the action icons again before opening the gift panel; hideActions hides them through
     * the listener interface.
     */
    private void showGiftDialog() {
        setActionsVisible(true);
        LiveGiftPanelDialog.show(getSupportFragmentManager());
    }

    private void setActionsVisible(boolean visible) {
        ViewUtils.setViewVisible(mIconChat, visible);
        ViewUtils.setViewShown(mIconGift, visible);
        ViewUtils.setViewShown(mIvShare, visible);
        ViewUtils.setViewShown(mIvClose, visible);
    }

    /**
     * Returns until the creator is known, since the gift controllers are built at the same time.
     * Gift type 2 goes to the special controller, other types to the normal one. A combo gift is
     * also passed to the special controller.
     */
    public void showReceivedGift(ReceivedGift gift) {
        if (creator == null) {
            return;
        }
        if (gift.gift.giftType == 2) {
            specialGiftController.showSpecialGift(gift);
        } else {
            normalGiftController.showNormalGift(gift);
        }
        if (gift.isComboGift()) {
            specialGiftController.showSpecialGift(gift);
        }
    }

    private void initHooks() {

    }
}
