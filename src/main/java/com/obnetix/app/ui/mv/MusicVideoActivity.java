/*
 * Full-screen player for one music video. It reads an id, and sometimes a parceled MusicVideo,
 * from the launching intent, fetches the details, then binds the like, comment, gift, share and
 * creator widgets and starts playback. Taps on the root layout go through a gesture detector: a
 * single tap pauses or resumes, and a double tap likes and animates. Timed gifts, danmaku, bars
 * and doodles are fetched in batches into keepAliveList, and each progress event replays the due
 * ones through the same JSON handler. Gifts sent here are shown locally at once, then posted with
 * the current progress value.
 */
package com.obnetix.app.ui.mv;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.model.data.comment.text.TextCommentSet;
import com.obnetix.app.model.data.complaint.ComplainRequest;
import com.obnetix.app.model.data.feed.FeedComplaints;
import com.obnetix.app.model.data.gift.DoodleGiftRequest;
import com.obnetix.app.model.data.gift.MvDoodleGiftRequest;
import com.obnetix.app.model.data.gift.WsComboGift;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.gift.WsGiftInfo;
import com.obnetix.app.model.data.liveshow.DanmakuMessage;
import com.obnetix.app.model.data.liveshow.LiveNotificationBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.model.data.mv.MusicVideo;
import com.obnetix.app.model.data.mv.MusicVideoDetailResult;
import com.obnetix.app.model.data.mv.MusicVideoGiftSendResult;
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveData;
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveResult;
import com.obnetix.app.model.data.mv.MusicVideoSendGiftRequest;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.gift.MusicVideoGiftDialog;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.scrollbar.LiveScrollBarView;
import com.obnetix.app.ui.custom.share.CommunityShareDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.utils.LiveSdkLog;
import com.obnetix.app.utils.live.VodPlayExec;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ComplaintDialog;
import com.pelmebex.bidding.DanmakuManager;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.EventHost;
import com.pelmebex.bidding.FeedItemSnapshot;
import com.pelmebex.bidding.WalletManager;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.FeedForwardEvent;
import com.pelmebex.bidding.GiftLaneManager;
import com.pelmebex.bidding.ImageLoader5;
import com.pelmebex.bidding.JsConfigHolder;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.MediaPlayHost;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RichAnimManager;
import com.pelmebex.bidding.RouteGiftDialogEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ScrollBarController;
import com.pelmebex.bidding.ShareCallback;
import com.pelmebex.bidding.ShareManager2;
import com.pelmebex.bidding.TextCommentSets;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.UserProfileOpener;
import com.pelmebex.bidding.WebSocketMessageParser;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MusicVideoActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks, MediaPlayHost, GiftBaseDialog.GiftSendListener, RichAnimManager.AnchorPhotoProvider, EventHost,
    ShareCallback {
    /**
     * Set only by bindCreator after a detail load; until then it is null, and showGift,
     * getPhotoUrl and the avatar click all skip their work.
     */
    public BaseUser creator;
    public MusicVideoTextCommentsHolderFragment commentsFragment;
    /**
     * Pending timed messages, appended by fetchKeepAliveData and drained front to back by
     * dispatchKeepAlive; it must exist before the first fetch callback arrives.
     */
    public List<MusicVideoKeepAliveData> keepAliveList;
    public String mvId;
    public GestureDetectorCompat gestureDetector;
    /**
     * Created in setupPlayer and set to null in releaseResources, so it is only null after
     * destruction.
     */
    public VodPlayExec vodPlayer;
    public DanmakuManager danmakuManager;
    /**
     * Rebuilt for each creator in bindCreator, so it stays null until the first detail load
     * succeeds.
     */
    public RichAnimManager giftManager;
    public GiftLaneManager normalGiftManager;
    public LiveSdkLog liveSdkLog;
    public TextCommentSet commentSet;
    /**
     * May come from the intent as a placeholder, is replaced by the fetched detail, and is reset
     * to null by switchMusicVideo; many methods guard on null.
     */
    public @Nullable MusicVideo musicVideo;
    public PopupMenu popupMenu;
    public ScrollBarController<LiveScrollBar> notificationScrollBar;
    public ScrollBarController<LiveScrollBar> giftScrollBar;
    public KeyboardVisibilityDetector keyboardWatcher;
    /**
     * Holds the latest EVT_PLAY_PROGRESS value from the progress event, and is used as the current
     * playback point for keep-alive dispatch and gift requests.
     */
    public float duration;
    /**
     * Cursor for the next keep-alive fetch; it is overwritten with the server's currentCursor when
     * a fetch succeeds and reset to 0 on a switch.
     */
    public float position = 0f;
    public static final String EXTRA_MV_ID = "extra_key_music_video_id";
    public static final String EXTRA_MV = "extra_key_music_video";
    @Inject
    ApiUtils apiErrorUtil;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.fl_widgets)
    FrameLayout mFlWidgets;
    @BindView(R.id.like_anim_view)
    LikeAnimImageView mLikeAnimView;
    @BindView(R.id.living_avatar)
    LivingAvatar mLivingAvatar;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.like_tutorial_circle)
    View mLikeTutorialCircle;
    @BindView(R.id.fl_like_tutorial)
    FrameLayout mFlLikeTutorial;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.icon_like)
    VideoIconWithNum mIconLike;
    @BindView(R.id.icon_comment)
    VideoIconWithNum mIconComment;
    @BindView(R.id.icon_gift)
    VideoIconWithNum mIconGift;
    @BindView(R.id.icon_share)
    VideoIconWithNum mShareForwardCount;
    @BindView(R.id.doodle_gift_show_view)
    DoodleGiftShowView mDoodleGiftShowView;
    @BindView(R.id.ll_normal_gift_container)
    LinearLayout mNormalGiftContainer;
    @BindView(R.id.ll_special_gift_container)
    FrameLayout mSpecialGiftContainer;
    @BindView(R.id.ll_spine_gift_container)
    FrameLayout mSpineGiftContainer;
    @BindView(R.id.ll_mp4_gift_container)
    FrameLayout mMp4GiftContainer;
    @BindView(R.id.fl_scroll_bar_container)
    FrameLayout mFlScrollBarContainer;
    @BindView(R.id.fl_gift_scroll_bar_container)
    FrameLayout mFlGiftScrollBarContainer;
    @BindView(R.id.ll_danmaku_container)
    LinearLayout mDanmakuContainer;
    @Inject
    SquareService squareService;
    @Inject
    Gson gson;
    /**
     * Returned unchanged by getEventDispatcher for the EventHost contract.
     */
    public final JsConfigHolder eventHub = new JsConfigHolder();

    /**
     * The order matters: the id and the placeholder model are read first, and keepAliveList,
     * commentsFragment and vodPlayer are created here. onCreate starts fetches after init whose
     * callbacks use all three.
     */
    private void init() {
        CommonUtils.setKeepScreenOn(this);
        mvId = getIntent().getStringExtra(EXTRA_MV_ID);
        // Null when started through launchById, so the cover and share count wait for the detail
        // fetch.
        musicVideo = (MusicVideo) getIntent().getParcelableExtra(EXTRA_MV);
        // The result of the read log is discarded; a failure is only logged.
        squareService.logMusicVideoRead(mvId)
            .compose(RxTransformers.ioToMain())
            .subscribe(MusicVideoActivity::onMvReadLogged, Logger2::errorThrowable);

        // REMEMBER!!!!! Init vars ahead
        keepAliveList = new ArrayList<>();
        // Created here but added to the layout only on the first showComments call;
        // setupKeyboardListener and onBackPressed rely on it being non-null.
        commentsFragment = MusicVideoTextCommentsHolderFragment.Companion.newInstance();
        setupLikeAndTutorial();
        setupPlayer();
        setupPlaceholder();
        setupKeyboardListener();
    }

    /**
     * No-op consumer, so the read-log request has a success handler.
     */
    private static void onMvReadLogged(ResponseBody response) throws Exception {
        // nothing to do
    }

    /**
     * The share count shows 0 when no placeholder model came with the intent; the cover likewise
     * loads only from that placeholder.
     */
    private void setupLikeAndTutorial() {
        refreshShareCount();
        mFlWidgets.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);
        if (musicVideo != null) {
            loadCover(musicVideo.coverUrl);
        }
        // The base listener adds no behaviour; tap handling comes only from the double-tap
        // listener set below.
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
        });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                //dismiss like tutorial only
                if (mFlLikeTutorial.getParent() != null) {
                    mFlParent.removeView(mFlLikeTutorial);
                }

                // A double tap only ever likes and never unlikes, but it replays the icon and
                // heart animations every time.
                if (!lIsLiked()) {
                    applyLike();
                }

                mIconLike.startIconAnimation();
                playLikeAnimation();

                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap also dismisses the tutorial; the getParent check avoids removing a
                // view that is already detached.
                if (mFlLikeTutorial.getParent() != null) {
                    mFlParent.removeView(mFlLikeTutorial);
                }
                // mIvPlay is visible exactly while the user has paused through a tap.
                if (vodPlayer != null) {
                    if (vodPlayer.isPlaying()) {
                        vodPlayer.pause();
                        mIvPlay.setVisibility(View.VISIBLE);
                    } else {
                        vodPlayer.resume();
                        mIvPlay.setVisibility(View.GONE);
                    }
                }

                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        // Every touch on the root layout is routed into the gesture detector.
        mFlParent.setOnTouchListener((v, event) -> handleTouch(v, event));

        // The tutorial shows only once, because the flag is written as soon as the tutorial is
        // displayed, even if the screen closes before the timer fires.
        if (AppPreferences.getInstance().getBoolean(R.string.saved_ktv_like_tutorial_shown, false)) {
            mFlParent.removeView(mFlLikeTutorial);
        } else {
            AppPreferences.getInstance().putBoolean(R.string.saved_ktv_like_tutorial_shown, true);
            mFlLikeTutorial.setVisibility(View.VISIBLE);
            Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.gift_anim);
            mLikeTutorialCircle.setAnimation(circleAnim);
            // Bound to the lifecycle, so the timer does not fire after destruction; the callback
            // checks the parent because a tap may already have removed the overlay.
            Observable.timer(5L, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> hideLikeTutorial(l), Logger2::errorThrowable);
        }
    }

    /**
     * Invoked by the five-second tutorial timer; the emitted Long is unused.
     */
    private void hideLikeTutorial(Long l) throws Exception {
        if (mFlLikeTutorial.getParent() != null) {
            mFlParent.removeView(mFlLikeTutorial);
        }
    }

    /**
     * Always returns true, so the root view keeps receiving the whole gesture stream; the
     * detector's own result is ignored.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The activity is passed both as the context and as the host of the player wrapper.
     */
    private void setupPlayer() {
        vodPlayer = new VodPlayExec(this, this);
        vodPlayer.setPlayerView(mVideoView);
        vodPlayer.setRenderMode(0);

        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // first video frame received: hide cover
                if (event == 2003) {
                    mFlParent.removeView(mIvCover);
                }
                if (liveSdkLog != null) {
                    liveSdkLog.onPlayEvent(event, param);
                }

                // playback finished: loop from the start
                if (event == 2006) {
                    // Looping is done by seeking to 0 and resuming, without stopping the player.
                    vodPlayer.seek(0);
                    vodPlayer.resume();
                }

                // playback progress update
                if (event == 2005) {
                    // Each progress event stores the value, then replays keep-alive items that are
                    // due up to it.
                    duration = param.getInt("EVT_PLAY_PROGRESS");
                    dispatchKeepAlive(getVideoDuration());

                    // A fetch starts only while position is below progress. Position is then
                    // raised by Integer.MAX_VALUE, about 2.1e9 as a float, which blocks further
                    // fetches until a successful response overwrites it with currentCursor. For
                    // example, cursor 30 and progress 31 trigger fetchKeepAliveData(30). An
                    // unsuccessful response leaves position raised, so no later fetch happens for
                    // this video until switchMusicVideo resets it.
                    if (position < getVideoDuration()) {
                        fetchKeepAliveData(position);
                        position = position + Integer.MAX_VALUE;
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle param) {
                // SDK status is forwarded only when a log view exists.
                if (liveSdkLog != null) {
                    liveSdkLog.updateStatus(param);
                }
            }
        });
    }

    private void setupPlaceholder() {
    }

    private void loadCover(String url) {
        // Shows the live_pull_holder drawable while the URL loads.
        ImageLoader5.loadPlaceholder(url, mIvCover, R.drawable.live_pull_holder);
    }

    /**
     * Returns silently on an empty id or when another playing activity exists; only the live-chat
     * case shows a toast. No model is passed, so the placeholder stays null until the fetch.
     */
    public static void launchById(Context context, String mvId) {
        if (TextUtils.isEmpty(mvId)) return;
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting);
            return;
        }
        Intent intent = new Intent(context, MusicVideoActivity.class);
        intent.putExtra(EXTRA_MV_ID, mvId);
        context.startActivity(intent);
    }

    /**
     * Passes both the id and the model, so the cover and share count can show before the detail
     * fetch completes.
     */
    public static void launch(Context context, MusicVideo mv) {
        if (mv == null) {
            return;
        }
        if (SquareLifeManager.INSTANCE.hasPlayingActivity()) {
            return;
        }
        if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting);
            return;
        }
        Intent intent = new Intent(context, MusicVideoActivity.class);
        intent.putExtra(EXTRA_MV_ID, mv.id);
        intent.putExtra(EXTRA_MV, mv);
        context.startActivity(intent);
    }

    public void onClose() {
        finish();
    }

    /**
     * The pre-increment updates the model itself, so a later refreshShareCount shows the same
     * total. For example, 4 shares and 2 forwards become 5 stored shares and a display of 7.
     */
    @Override
    public void onShareSuccess(@NonNull ShareAction share, @Nonnull ShareWrapper shareWrapper) {
        if (musicVideo != null) {
            int updatedSharesCount = ++musicVideo.sharesCount;
            mShareForwardCount.setTvNum(updatedSharesCount + musicVideo.forwardsCount);
        } else {
            mShareForwardCount.setTvNum(0);
        }
    }

    /**
     * A null media opens the picker dialog; otherwise the share goes straight out with the given
     * callback. It always returns true.
     */
    @Override
    public boolean share(FragmentManager fragmentManager, @Nullable SHARE_MEDIA share, String sessionId, @Nullable ShareCallback shareCallback) {
        if (share == null) {
            showShareDialog(fragmentManager);
        } else {
            new ShareManager2(squareService, shareCallback, 4, mvId, "musicVideo").shareWithResult(this, share, sessionId);
        }
        return true;
    }

    @Override
    public JsConfigHolder getEventDispatcher() {
        return eventHub;
    }

    @Override
    public void exit() {

    }

    public MusicVideoTextCommentsHolderFragment getTextCommentsFragment() {
        return commentsFragment;
    }

    /** GiftSendListener's banner scene (the decompile named it getSourceType; the other int, getMediaType, is MediaPlayHost's). */
    @Override
    public int getGiftBannerType() {
        return 2;
    }

    public float getVideoDuration() {
        return duration;
    }

    /**
     * Null before the first detail load and right after a switch.
     */
    @Nullable
    public MusicVideo getMusicVideo() {
        return musicVideo;
    }

    /**
     * Null until bindCreator has run.
     */
    @Override
    @Nullable
    public String getPhotoUrl() {
        if (creator == null) {
            return null;
        }
        return creator.photoUrl;
    }

    @Override
    public int getMediaType() {
        return 3;
    }

    @Override
    public void onVolumeChanged(int percent) {
        // The percent is passed through unchanged to the player.
        vodPlayer.setVolume(percent);
    }

    @Override
    public void pausePlayback() {
        vodPlayer.pause();
    }

    @Override
    public void onDismissed() {

    }

    /**
     * The doodle is drawn locally before the request. The request carries the current progress
     * value, the points and the original canvas size, and a success updates the balance and gift
     * count through onGiftSent(MusicVideoGiftSendResult).
     */
    @Override
    public void onDoodleGiftSent(@Nullable String sessionId, WsDoodleGift wsDoodleGift, DoodleGiftRequest gift, int total) {
        showDoodleGift(wsDoodleGift);
        squareService
            .sendMusicVideoDoodleGift(mvId, new MvDoodleGiftRequest(getVideoDuration(), gift.getPoints(), gift.getOriginalWidth(), gift.getOriginalHeight()))
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(this::onGiftSent, MusicVideoActivity::onGiftSendError);
    }

    @Override
    public void onPackGiftSent(@Nullable String sessionId, @NonNull PackGift packGift) {

    }

    /**
     * Failures are only reported; a gift already shown locally stays on screen.
     */
    private static void onGiftSendError(Throwable throwable) throws Exception {
        ErrorReporter.report(throwable, 403);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleForwardSuccessEvent(FeedForwardEvent event) {
        if (musicVideo != null) {
            int updatedForwardsCount = ++musicVideo.forwardsCount;
            mShareForwardCount.setTvNum(musicVideo.sharesCount + updatedForwardsCount);
        } else {
            mShareForwardCount.setTvNum(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowGiftDialogEvent(RouteGiftDialogEvent event) {
        // The gift dialog opens on the tab carried by the event.
        MusicVideoGiftDialog.showWithTabContent(getSupportFragmentManager(), event.tabContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRouteShowShareDialogEvent(RouteShareDialogEvent event) {
        showShareDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSpineAnimEndEvent(SpineAnimEndEvent event) {
        if (giftManager != null) {
            giftManager.onGiftEnd();
        }
    }

    @Override
    public void onBackPressed() {
        if (commentsFragment.isVisible()) {
            commentsFragment.closeUnlessReplyShown();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mv);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        init();
        sendPlayStat();
        fetchMvInfo();
        fetchKeepAliveData(0);
        initComments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        keyboardWatcher.detachListener();
        releaseResources();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        switchMusicVideo(getIntent().getStringExtra(EXTRA_MV_ID));
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!vodPlayer.isPlaying()) {
            vodPlayer.resume();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick({R.id.icon_like, R.id.icon_gift, R.id.iv_report, R.id.iv_back, R.id.iv_follow, R.id.iv_menu, R.id.iv_avatar, R.id.icon_comment, R.id.icon_share})
    public void onClick(View view) {
        // Tapping like also toggles the SDK log overlay when liveSdkLog exists.
        switch (view.getId()) {
            case R.id.icon_like:
                if (liveSdkLog != null) {
                    liveSdkLog.toggleLogVisibility();
                }
                toggleLike();
                break;
            case R.id.icon_share:
                showShareDialog(getSupportFragmentManager());
                break;
            case R.id.icon_comment:
                showComments();
                break;
            case R.id.iv_avatar:
                if (creator != null) {
                    UserProfileOpener.showUserProfile(this, new UserDataAdapter(creator));
                }
                break;
            case R.id.icon_gift:
                MusicVideoGiftDialog.show(getSupportFragmentManager());
                break;
            case R.id.iv_follow:
                followCreator();
                break;
            case R.id.iv_menu:
                // popupMenu exists only after updateMenu ran for the user's own video.
                if (popupMenu != null) {
                    popupMenu.show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_report:
                showReport();
                break;
        }
    }

    public void switchMusicVideo(String mvId) {
        // mvId must be non-null because equals is called on it. Re-opening the same id does
        // nothing.
        if (mvId.equals(this.mvId)) return;

        // Resets per-video state, then restarts the stat, detail and keep-alive requests. creator
        // and the gift managers stay until the new detail calls bindCreator.
        this.mvId = mvId;
        keepAliveList.clear();
        position = 0f;
        duration = 0f;
        musicVideo = null;
        sendPlayStat();
        fetchMvInfo();
        fetchKeepAliveData(0);
        closeComments();
    }

    public void fetchMvInfo() {
        // A success binds the detail and starts playback; errors go to onMvInfoError.
        squareService.getMusicVideoInfo(mvId)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(this::onMvInfoLoaded, this::onMvInfoError);
    }

    private void onMvInfoLoaded(MusicVideoDetailResult result) throws Exception {
        // The field is set before bindDetail so that refreshShareCount inside it reads the new
        // counts. Playback starts last, after bindCreator has built the managers that keep-alive
        // replay needs.
        musicVideo = result.mv;
        bindDetail(result);
        bindCreator(musicVideo.creator);
        vodPlayer.startPlay(result.mv.videoUrl);
    }

    private void onMvInfoError(Throwable throwable) throws Exception {
        // Only a 404 shows a toast and closes the screen; other failures are ignored.
        if (ApiUtils.getHttpStatusCode(throwable) == 404) {
            ToastUtils.showToast(R.string.mv_not_exist);
            finish();
        }
    }

    public void initComments() {
        // The cached set is taken from the singleton and cleared there, so it is consumed once.
        // showComments returns early while musicVideo is null, so it opens only when a model came
        // with the intent.
        commentSet = TextCommentSets.getInstance().getMusicVideoTextCommentSet();
        TextCommentSets.getInstance().setMusicVideoTextCommentSet(null); // clear the temp data
        if (commentSet != null) {
            // 如果本地缓存的评论数据有，先显示缓存的数据
            showComments();
        }
    }

    public void bindDetail(MusicVideoDetailResult result) {
        // Reads the state from the result's own model rather than the field.
        boolean isLike = result.isLike;
        boolean isFollowing = result.isFollowing;
        MusicVideo musicVideo = result.mv;
        // The user's own video always shows the followed state, whatever isFollowing says.
        if (MyProfileStore.isCurrentUser(musicVideo.creator.id)) {
            mLivingAvatar.setFollowState(true);
        } else {
            mLivingAvatar.setFollowState(isFollowing);
        }
        // The initial like state is set without animation.
        setLikeState(isLike, false);
        mIconLike.setTvNum(musicVideo.likesCount);
        mIconComment.setTvNum(musicVideo.commentsCount);
        mIconGift.setTvNum(musicVideo.receivedGiftsCount);
        mLivingAvatar.loadAvatar(musicVideo.creator.photoUrl);
        refreshShareCount();
    }

    public void refreshShareCount() {
        // The display shows shares plus forwards, or 0 when no model is loaded.
        if (musicVideo != null) {
            mShareForwardCount.setTvNum(musicVideo.sharesCount + musicVideo.forwardsCount);
        } else {
            mShareForwardCount.setTvNum(0);
        }
    }

    public void bindCreator(BaseUser creator) {
        // The previous managers are released before new ones are built, so a repeat detail load
        // after a switch does not leave the old ones running.
        this.creator = creator;
        updateMenu();
        releaseGiftViews();
        normalGiftManager = new GiftLaneManager(mNormalGiftContainer);
        giftManager = new RichAnimManager(
            this,
            mSpecialGiftContainer,
            mSpineGiftContainer,
            mDoodleGiftShowView,
            mMp4GiftContainer,
            this.creator.photoUrl);
        notificationScrollBar = new ScrollBarController<>(mFlScrollBarContainer, new LiveScrollBarView(this));
        giftScrollBar = new ScrollBarController<>(mFlGiftScrollBarContainer, new LiveScrollBarView(this));
        List<FrameLayout> danmakuContainers = new ArrayList<>();
        // Only direct FrameLayout children of the danmaku container become lanes; other children
        // are skipped.
        for (int i = 0; i < mDanmakuContainer.getChildCount(); i++) {
            View child = mDanmakuContainer.getChildAt(i);
            if (child instanceof FrameLayout) {
                danmakuContainers.add((FrameLayout) child);
            }
        }

        danmakuManager = new DanmakuManager(danmakuContainers, 3,
            new float[]{0.08f, 0.075f, 0.085f});
    }

    @Override
    public void onShareEvent(@Nullable ShareAction share, int event, @Nonnull ShareWrapper shareWrapper) {
        // Share events are forwarded to the rich-animation manager.
        giftManager.onShareEvent(event);
    }

    public boolean isShareBlocked() {
        // Always returns false.
        return false;
    }

    public void toggleLike() {
        // For example, a liked video showing 10 becomes unliked and shows 9. The count is clamped
        // at 0, so a display of 0 never goes negative.
        boolean isLiked = lIsLiked();
        setLikeStateAnimated(!isLiked);
        int likesCount = mIconLike.getTvNum();
        if (isLiked) {
            cancelLike();
            likesCount--;
        } else {
            postLike();
            likesCount++;
        }
        mIconLike.setTvNum(likesCount < 0 ? 0 : likesCount);
    }

    public void setLikeStateAnimated(boolean isLiked) {
        setLikeState(isLiked, true);
    }

    public void setLikeState(boolean isLiked, boolean animated) {
        // The like state is stored in the icon's tag, which lIsLiked reads back.
        mIconLike.setIconResource(isLiked ? R.drawable.heart_red : R.drawable.video_heart);
        if (animated) {
            mIconLike.startIconAnimation();
        }
        mIconLike.setTag(isLiked);
    }

    public boolean lIsLiked() {
        // An unset tag counts as not liked.
        Object tag = mIconLike.getTag();
        return tag != null ? (boolean) tag : false;
    }

    public void applyLike() {
        // Used by the double tap; it adds one to the displayed count without checking it.
        postLike();
        setLikeStateAnimated(true);
        int likesCount = mIconLike.getTvNum();
        mIconLike.setTvNum(likesCount + 1);
    }

    public void playLikeAnimation() {
        mLikeAnimView.playAnimation();
    }

    public void postLike() {
        // The response is ignored.
        squareService.postLikeMusicVideo(mvId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(HttpResponse<ResponseBody> result) {
                }
            });
        // The broadcast count is computed from the loaded musicVideo.likesCount, not from the
        // number shown on mIconLike.
        if (musicVideo != null) {
            EventBus.getDefault().post(new FeedItemSnapshot(mvId, musicVideo.likesCount + 1, true, 3));
        }
    }

    public void cancelLike() {
        // The response is ignored; the broadcast count is likewise based on the loaded likesCount.
        squareService.dislikeMusicVideo(mvId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(HttpResponse<ResponseBody> result) {
                    // nothing here
                }
            });
        if (musicVideo != null) {
            EventBus.getDefault().post(new FeedItemSnapshot(mvId, musicVideo.likesCount - 1, false, 3));
        }
    }

    public void showReport() {
        // All three requests are bound to this activity's lifecycle; the dialog decides which one
        // to call.
        ComplaintDialog.showComplaints(this, new ComplaintDialog.ObservableGenerator() {
            @Override
            @NotNull
            public Observable<FeedComplaints> fetchComplaints() {
                return squareService.getMusicVideoComplaint(getMvId()).compose(RxTransformers.bindToLifecycle(MusicVideoActivity.this));
            }

            @Override
            @NotNull
            public Observable<Object> reportComplaint(int reasonType) {
                return squareService.postReportMusicVideo(getMvId(), new ComplainRequest(reasonType)).compose(RxTransformers.bindToLifecycle(MusicVideoActivity.this));
            }

            @Override
            @NotNull
            public Observable<Object> reportWithoutComplaints() {
                return squareService.postReportMusicVideoNoComplaintType(getMvId())
                    .compose(RxTransformers.bindToLifecycle(MusicVideoActivity.this));
            }
        });
    }

    public void updateCommentsCount(int commentsCount) {
        // Negative counts clamp to 0, and the model is kept in step so other readers see the same
        // number.
        if (commentsCount < 0) {
            commentsCount = 0;
        }
        mIconComment.setTvNum(commentsCount);
        if (musicVideo != null) {
            musicVideo.commentsCount = commentsCount;
        }
    }

    public void updateMenu() {
        // creator must be set. The menu is built once and reused; only its visibility is
        // recomputed for each creator.
        if (creator.isMyself()) {
            mIvMenu.setVisibility(View.VISIBLE);
            if (popupMenu == null) {
                popupMenu = new PopupMenu(this, mIvMenu, Gravity.RIGHT | Gravity.TOP);
                popupMenu.getMenuInflater().inflate(R.menu.music_video_play, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
            }
        } else {
            mIvMenu.setVisibility(View.GONE);
        }
    }

    private boolean onMenuItemSelected(MenuItem menuItem) {
        // Always returns false, after showing the dialog for a delete.
        if (menuItem.getItemId() == R.id.delete) {
            showDeleteDialog();
        }
        return false;
    }

    public void showDeleteDialog() {
        new AlertDialog.Builder(this)
            .setMessage(R.string.delete_confirm)
            .setPositiveButton(R.string.confirm, this::confirmDelete)
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    private void confirmDelete(DialogInterface dialog, int which) {
        // Confirming runs the delete request; cancel just dismisses.
        deleteMusicVideo();
    }

    public void deleteMusicVideo() {
        squareService.deleteMusicVideo(mvId)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(MusicVideoActivity.this::onDeleteSuccess, Logger2::errorThrowable);
    }

    private void onDeleteSuccess(ResponseBody responseBody) throws Exception {
        // Only a success closes the screen; failures are logged and the screen stays.
        ToastUtils.showToast(R.string.delete_success);
        finish();
    }

    private void followCreator() {
        // The followed state is shown before the request is made. The call does nothing until a
        // model exists, either the placeholder or the fetched one.
        if (musicVideo == null) return;
        mLivingAvatar.setFollowState(true);
        FollowUtils.follow(squareService, creator);
    }

    public void showComments() {
        // Comments open only once a model exists. The fragment is added on first use and shown
        // afterwards; commitAllowingStateLoss lets this run even after the state has been saved.
        if (musicVideo == null) return;
        if (commentsFragment.isAdded()) {
            getSupportFragmentManager()
                .beginTransaction()
                .show(commentsFragment)
                .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_comments_layout, commentsFragment)
                .commitAllowingStateLoss();
        }
    }

    public void closeComments() {
        commentsFragment.close();
    }

    public void showShareDialog(FragmentManager fragmentManager) {
        // The share dialog uses the same type code and target id as ShareManager2 in share.
        CommunityShareDialog.Companion.show(
            fragmentManager,
            4,
            mvId,
            "MusicVideoPlayShare",
            "musicVideo"
        );
    }

    private void releaseGiftViews() {
        // Each manager exists only after the first bindCreator, hence the null checks; the fields
        // still point at released objects until bindCreator replaces them.
        if (normalGiftManager != null) {
            normalGiftManager.reset();
        }
        if (giftManager != null) {
            giftManager.releaseAll();
        }
        if (notificationScrollBar != null) {
            notificationScrollBar.release();
        }
        if (giftScrollBar != null) {
            giftScrollBar.release();
        }
        if (danmakuManager != null) {
            danmakuManager.release();
        }
    }

    private void releaseResources() {
        // The player is stopped and its listener cleared before the reference is dropped, so no
        // more play events arrive.
        releaseGiftViews();

        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            vodPlayer.setVodListener(null);
            vodPlayer = null;
        }
        if (mVideoView != null) {
            // The video view is destroyed after the player stops rendering into it.
            mVideoView.onDestroy();
            mVideoView = null;
        }
        mLikeAnimView.removeListeners();
        mIconLike.stopIconAnimation();
        CommonUtils.initGdx();
    }

    public void clearCommentSet() {
        commentSet = null;
    }

    public TextCommentSet getTextCommentSet() {
        return commentSet;
    }


    private <T> WebSocketBaseResult<T> parseWsMessage(String jsonObject, Class<T> klass) {
        // Parses the whole message again with the payload typed as klass.
        return WebSocketMessageParser.parseResult(gson, jsonObject, klass);
    }

    public void handleSocketMessage(String wsJson) {
        // First parsed untyped only to read the type; the message is then reparsed with a typed
        // payload. Empty or unknown types are ignored. Replayed items reach here only from
        // progress events, and playback starts after bindCreator, so the managers exist by then.
        WebSocketBaseResult result = gson.fromJson(wsJson, WebSocketBaseResult.class);
        String type = result.type;
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "received_gift":
                WebSocketBaseResult<WsGift> wsGiftResult = parseWsMessage(wsJson, WsGift.class);
                WsGift wsGift = wsGiftResult.payload;
                showGift(wsGift);
                // The gift scroll bar shows only when the gift carries a bar.
                if (wsGift.bar != null) {
                    giftScrollBar.show(wsGift.bar);
                }
                break;
            case "danmaku_message":
                WebSocketBaseResult<DanmakuMessage> danmakuResult = parseWsMessage(wsJson, DanmakuMessage.class);
                danmakuManager.addDanmaku(danmakuResult.payload);
                break;
            case "notification_bar":
                WebSocketBaseResult<LiveNotificationBar> barResult = parseWsMessage(wsJson, LiveNotificationBar.class);
                notificationScrollBar.show(barResult.payload);
                break;
            case "gifts_track":
                WebSocketBaseResult<WsDoodleGift> doodleGiftResult = parseWsMessage(wsJson, WsDoodleGift.class);
                showDoodleGift(doodleGiftResult.payload);
                break;
        }
    }

    public void showGift(WsGift wsGift) {
        // Gifts that arrive before the creator is bound are dropped.
        if (creator == null) return;
        // Type 2 gifts go to the rich-animation manager and all others go to the lanes. Other
        // combo gifts additionally get their animation through giftManager; a type 2 combo is
        // already there.
        if (wsGift.gift.giftType == 2) {
            giftManager.showGift(wsGift);
        } else {
            normalGiftManager.dispatchGift(wsGift);
        }
        if (wsGift.isComboGift() && wsGift.gift.giftType != 2) {
            giftManager.showGift(wsGift);
        }
    }

    public void showDoodleGift(WsDoodleGift wsDoodleGift) {
        // giftScrollBar is created together with giftManager, so passing this check makes both
        // usable.
        if (giftManager == null) return;
        giftManager.playDoodle(wsDoodleGift);
        // The doodle bar is built from the sender's name.
        LiveScrollBar scrollBar = LiveScrollBar.getDoodleGiftScrollBar(wsDoodleGift.getSender().name);
        giftScrollBar.show(scrollBar);
    }

    public void setupKeyboardListener() {
        keyboardWatcher = new KeyboardVisibilityDetector(this);
        // Keyboard changes are forwarded to commentsFragment, which init creates before this
        // listener.
        keyboardWatcher.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardHeight) {
                commentsFragment.onKeyboardSizeChanged(keyboardHeight);
            }

            @Override
            public void onKeyboardHidden() {
                commentsFragment.onKeyboardHidden();
            }
        });
    }

    public void dispatchKeepAlive(float videoPosition) {
        List<MusicVideoKeepAliveData> dispatchKeepAliveList = new ArrayList<>();
        // Stops at the first item whose offset is not below the position, so the list must be in
        // offset order. For example, offsets 1, 3 and 7 at position 4 dispatch 1 and 3 and keep 7.
        for (MusicVideoKeepAliveData item : keepAliveList) {
            if (!(item.offset < videoPosition)) break;
            dispatchKeepAliveList.add(item);
            handleSocketMessage(item.response.toString());
        }
        if (!dispatchKeepAliveList.isEmpty()) {
            // Removal happens after the loop, so the list is not changed while it is being
            // iterated.
            keepAliveList.removeAll(dispatchKeepAliveList);
        }
    }

    public void fetchKeepAliveData(float position) {
        squareService.getMusicVideoKeepAliveData(mvId, position)
            .enqueue(new ApiCallback<MusicVideoKeepAliveResult>() {
                @Override
                public void onResponse(HttpResponse<MusicVideoKeepAliveResult> result) {
                    if (result.isSuccessful()) {
                        // A success moves the cursor to the server's value and appends the batch;
                        // failures change nothing.
                        MusicVideoActivity.this.position = result.getData().currentCursor;
                        keepAliveList.addAll(result.getData().data);
                    }
                }
            });
    }

    public void sendPlayStat() {
        // Reports a play for the current id; the response is ignored.
        squareService
            .musicVideoPlayStat(mvId)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(HttpResponse<ResponseBody> result) {
                }
            });
    }

    public String getMvId() {
        return mvId;
    }

    public void sendGift(Gift gift, @Nullable ComboGift comboGift) {
        squareService
            .sendGiftInMusicVideo(mvId, new MusicVideoSendGiftRequest(gift, comboGift, duration))
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(MusicVideoActivity.this::onGiftSent, MusicVideoActivity::onGiftSendError);
    }

    @Override
    public void onGiftSent(@Nullable String sessionId, @NonNull Gift gift, @Nullable ComboGift comboGift, int giftCount) {
        // Sending to one's own video only shows a toast; nothing is displayed or posted.
        if (musicVideo != null && musicVideo.creator.isMyself()) {
            ToastUtils.showToast(R.string.cannot_send_gift_to_myself);
            return;
        }
        WsGiftInfo wsGiftInfo = new WsGiftInfo(gift);
        WsComboGift wsComboGift = null;
        if (comboGift != null) {
            // A combo gift carries its spine and mp4 URLs into the local message.
            wsComboGift = new WsComboGift(comboGift.realmGet$spineUrl(), comboGift.realmGet$mp4Url());
        }
        // The gift is wrapped as if it came from the current user, so it is shown through the same
        // path as received gifts before the request goes out.
        WsGift wsGift = new WsGift(wsGiftInfo, wsComboGift, giftCount, LiveRoomUser.getMySelf());
        showGift(wsGift);
        sendGift(gift, comboGift);
    }

    public void onGiftSent(MusicVideoGiftSendResult sendResult) {
        // The new balance is broadcast and saved, and the gift count comes from the server rather
        // than a local increment.
        BalanceSyncEvent event = new BalanceSyncEvent(sendResult.balance);
        EventBus.getDefault().post(event);
        WalletManager.saveBalance(sendResult.balance);
        mIconGift.setTvNum(sendResult.receivedGiftsCount);
    }

    public boolean shareMusicVideo(@Nullable SHARE_MEDIA share, String sessionId) {
        // Passes this activity as the callback, so a share that succeeds updates the displayed
        // count through onShareSuccess.
        return share(getSupportFragmentManager(), share, sessionId, this);
    }

}
