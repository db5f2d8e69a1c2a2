/*
 * Hosts a full-screen vertical pager of short videos whose list comes from a source picked by an
 * intent extra: the hot feed shown as home, the followed feed, a fixed cached set, or a paged URL
 * handed over from a web page. onCreate binds views and injects services, then loadDataForSource
 * seeds the matching list and starts network loads. Each load lands in applyPageResult, which
 * merges the page into a list and notifies ShortVideoPagerAdapter, whose observer loads videos
 * into page fragments. currentVideos points at whichever list the pager shows, and tab switches
 * swap it. Page changes drive load-more, tutorials and playback resets, and a repeating timer
 * toggles a lucky-money icon while the activity is resumed.
 */
package com.obnetix.app.ui.shortvideo.view;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.AudioCommentRecorder;
import okhttp3.Call;
import okhttp3.Callback;
import com.obnetix.app.CommentFragment;
import com.obnetix.app.DeleteResult;
import io.reactivex.disposables.Disposable;
import com.obnetix.app.Logger;
import com.obnetix.app.FollowEmptyFragment;
import com.obnetix.app.GsonProvider;
import okhttp3.OkHttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.JointSlideController;
import com.obnetix.app.LiveRoomInfoProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.obnetix.app.LuckyMoneyIconEvent;
import com.obnetix.app.NavigationVisibilityEvent;
import androidx.annotation.Nullable;
import io.reactivex.Observable;
import com.obnetix.app.PreferenceStore;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.R;
import okhttp3.Request;
import com.obnetix.app.RequestUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ScrollBarController;
import com.pelmebex.bidding.ShareCallback;
import io.reactivex.schedulers.Schedulers;
import com.obnetix.app.ShortVideoCache;
import com.obnetix.app.ShortVideoDeleteEvent;
import com.obnetix.app.ShortVideoPagerAdapter;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.obnetix.app.TutorialController;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.VideoPageHost;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.luckymoney.NewbieShareRewards;
import com.obnetix.app.model.data.shortvideo.BaseUserShortVideoComment;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoNotificationBar;
import com.obnetix.app.model.data.shortvideo.ShortVideoResult;
import com.obnetix.app.model.data.shortvideo.ShortVideoSummary;
import com.obnetix.app.model.js.JsShortVideoCallback;
import com.obnetix.app.model.js.JsShortVideoScroll;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.scrollbar.ShortVideoScrollBarView;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.viewpager.VerticalViewPager;
import com.obnetix.app.ui.shortvideo.widgets.ShortVideoPublicWidgets;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShortVideoActivity extends BaseActivity
        implements VideoPageHost.VideoPageCallback, LiveRoomInfoProvider, ShareCallback,
        ShareRequestDialog.ShareRequestListener {
    /**
     * Keys for the intent extras that init reads; the Builder and startWithScroll fill them in.
     */
    public static final String EXTRA_KEY_SHORT_VIDEO = "com.obnetix.app.EXTRA_KEY_SHORT_VIDEO";
    public static final String EXTRA_KEY_HOT_API_CHANNEL = "com.obnetix.app.EXTRA_KEY_HOT_API_CHANNEL";
    public static final String EXTRA_KEY_JS_SHORT_VIDEO_SCROLL =
            "com.obnetix.app.EXTRA_KEY_JS_SHORT_VIDEO_SCROLL";
    public static final String EXTRA_KEY_DATA_SOURCE =
            "com.obnetix.app.EXTRA_KEY_DATA_SOURCE";
    public static final String EXTRA_KEY_DEFAULT_NAVIGATION_TAB =
            "com.obnetix.app.EXTRA_KEY_DEFAULT_NAVIGATION_TAB";

    public static final String EXTRA_KEY_HIDE_RIGHT_TOP_BUTTONS =
            "com.obnetix.app.EXTRA_KEY_HIDE_RIGHT_TOP_BUTTONS";

    public static final int DATA_SOURCE_SINGLE = 1;
    public static final int DATA_SOURCE_HOME = 1;
    public static final int DATA_SOURCE_FOLLOW = 2;
    public static final int DATA_SOURCE_HOT = 3;
    public static final int DATA_SOURCE_SCROLL = 4;

    /**
     * Values for EXTRA_KEY_DEFAULT_NAVIGATION_TAB; any other value, including the -1 default,
     * hides the navigation tabs in initViews.
     */
    public static final int NAV_TAB_HOME = 1;
    public static final int NAV_TAB_FOLLOW = 2;
    /**
     * Shows notification bars for the visible video; init sets bars to hide after 4000 ms.
     */
    private ScrollBarController<ShortVideoNotificationBar> scrollBarController;
    /**
     * Relays slide offsets to the comment fragment; created in initPageScrollHelper and destroyed
     * in recycle.
     */
    private JointSlideController pageScrollHelper;

    @BindView(R.id.fl_pager_parent)
    FrameLayout mFlPagerParent;
    @BindView(R.id.publish_widgets_view)
    ShortVideoPublicWidgets mPublicWidgets;
    @BindView(R.id.fl_tutorial_holder)
    FrameLayout mFlTutorialHolder;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    public OkHttpClient httpClient;

    @Inject
    public GsonProvider mGson;

    @Inject
    public SquareService mSquareService;

    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mViewPager;

    private ShortVideoPagerAdapter pagerAdapter;
    private TutorialController tutorialController;
    /**
     * The one pending timer of the icon cycle; scheduleAutoPause disposes it before replacing it,
     * so two cycles never run at once.
     */
    private Disposable autoPauseTimer;
    private AudioCommentRecorder audioCommentRecorder;
    private JsShortVideoScroll jsShortVideoScroll;
    private CommentFragment commentFragment;
    /**
     * Read from ShortVideoCache once in init, and the cache entry is cleared right after, so it is
     * used by this activity only; decides whether the comment list opens for the first hot video.
     */
    private BaseUserShortVideoComment userComment;

    /**
     * One list per source. currentVideos refers to one of these list objects rather than a copy,
     * so in-place edits to the referenced list are what the pager shows after
     * notifyDataSetChanged.
     */
    private List<ShortVideo> homeVideos = new ArrayList<>();
    private List<ShortVideo> followedVideos = new ArrayList<>();
    private List<ShortVideo> hotVideos = new ArrayList<>();
    private List<ShortVideo> scrollVideos = new ArrayList<>();
    private List<ShortVideo> currentVideos = homeVideos;

    private boolean commentOpen = false;

    /**
     * Last page number requested for the active source; for the scroll source it starts at the
     * page the web side reported.
     */
    private int currentPage;
    // Page whose response came back empty, -1 while not known
    private int endPage = -1;

    /**
     * Both stay -1 only until init reads the intent; dataSource then falls back to
     * DATA_SOURCE_HOME when the extra is absent.
     */
    private int defaultNavTab = -1;
    private int dataSource = -1;

    private boolean hideRightTopButtons = false;

    /**
     * Opens the activity from a web scroll payload, but only if the payload's list has an entry
     * whose id equals currentId and the fragment is attached. The whole list is saved to
     * ShortVideoCache, and the result comes back to the fragment with request code 1. Nothing
     * starts while the app reports a media-pause lock.
     */
    public static void startWithScroll(final Fragment fragment,
                                       final JsShortVideoScroll scroll) {
        if (SquareApp.instance.hasMediaPauseLockedShow()) return;

        ShortVideo video = null;
        for (ShortVideo shortVideo : scroll.shortVideos) {
            if (shortVideo.id.equals(scroll.currentId)) {
                video = shortVideo;
                break;
            }
        }
        if (video == null || fragment.getContext() == null) return;

        ShortVideoCache.getInstance().saveScrollVideos(scroll.shortVideos);

        Intent intent = new Intent(fragment.getContext(), ShortVideoActivity.class);
        intent.putExtra(EXTRA_KEY_SHORT_VIDEO, video);
        intent.putExtra(EXTRA_KEY_JS_SHORT_VIDEO_SCROLL, scroll);
        intent.putExtra(EXTRA_KEY_DATA_SOURCE, DATA_SOURCE_SCROLL);
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * Common launch path used by Builder.start; it also does nothing under the media-pause lock.
     */
    public static void startWithExtras(Context context, Bundle extras) {
        if (SquareApp.instance.hasMediaPauseLockedShow()) return;

        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Order matters: init binds views and builds the adapter, loadDataForSource needs the adapter,
     * and showTutorialIfNeeded reads the size of the list just seeded.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);
        SquareApp.instance.pauseMediaShowActivities(this);
        init();
        loadDataForSource();
        showTutorialIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycle();
    }

    /**
     * The scroll result is written before super.finish so the calling fragment receives the latest
     * video id and page.
     */
    @Override
    public void finish() {
        saveScrollResult();
        super.finish();
    }

    /**
     * Releases the helpers created in init; all three are expected to exist, so this relies on
     * init having run.
     */
    private void recycle() {
        audioCommentRecorder.recycle();
        scrollBarController.release();
        pageScrollHelper.destroy();
    }

    /**
     * While the comment fragment is attached, back goes to that fragment instead of closing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (commentFragment.isAdded()) {
            commentFragment.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Unlike onBackPressed, this closes the comment panel directly through closeComment.
     */
    public void handleBackPressed() {
        if (commentFragment.isAdded()) {
            closeComment();
        } else {
            finish();
        }
    }

    @Override
    public void pauseCurrentVideo() {
        getCurrentPage().pausePlay();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onShareRequest(SquareService squareService,
                                 ShareRequestDialog.ShareResultCallback callback) {
        getCurrentPage().requestShareResult(callback);
    }

    /**
     * Restarts the icon cycle at 10 s with the icon shown next; the timer is bound to PAUSE, so it
     * stops whenever the activity pauses and is rebuilt here. The unread badge is refreshed too.
     */
    @Override
    public void onResume() {
        super.onResume();
        scheduleAutoPause(10, true);
        refreshMyShortVideoSummary();
    }

    @Override
    public NewbieShareRewards getShareRewards() {
        return getCurrentPage().getNewbieShareRewards();
    }

    @Override
    public SHARE_MEDIA getShareMedia() {
        return getCurrentPage().getRewardShareMedia();
    }

    @Override
    public void onShareResult(@Nullable final SHARE_MEDIA share_media, final String message) {
        getCurrentPage().onShare(share_media, message);
    }

    /**
     * ButterKnife binding must come before anything touching mPublicWidgets or mViewPager, and
     * injection before any use of the services.
     */
    private void init() {
        ViewUtils.fitStatusBar(this);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        dataSource = getIntent().getIntExtra(EXTRA_KEY_DATA_SOURCE, DATA_SOURCE_HOME);
        jsShortVideoScroll = getIntent().getParcelableExtra(EXTRA_KEY_JS_SHORT_VIDEO_SCROLL);
        defaultNavTab = getIntent().getIntExtra(EXTRA_KEY_DEFAULT_NAVIGATION_TAB, -1);
        hideRightTopButtons =
                getIntent().getBooleanExtra(EXTRA_KEY_HIDE_RIGHT_TOP_BUTTONS, false);

        audioCommentRecorder = new AudioCommentRecorder(mPublicWidgets.getAudioCommentRecordView());
        scrollBarController = new ScrollBarController<>(
                mPublicWidgets.getScrollBarParentView(),
                new ShortVideoScrollBarView(this)
        );
        scrollBarController.setHideDelay(4000);
        commentFragment = CommentFragment.FACTORY.create();
        // The stored user comment is taken and then cleared, so a later launch does not act on it
        // again.
        userComment = ShortVideoCache.getInstance().getUserComment();
        ShortVideoCache.getInstance().setUserComment(null);

        initViews();
        initPager();
        initPageScrollHelper();
    }

    private void initViews() {
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(isRefreshEnabled());
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Both refresh spinner offsets are pushed below the status bar: it starts 37 dp and ends
        // 101 dp under the status bar's bottom edge.
        mSwipeRefreshLayout.setProgressViewOffset(
                false,
                ViewUtils.dpToPx(37.0F) + ViewUtils.getStatusBarHeight(),
                ViewUtils.dpToPx(101.0F) + ViewUtils.getStatusBarHeight()
        );

        if (defaultNavTab == NAV_TAB_FOLLOW || defaultNavTab == NAV_TAB_HOME) {
            mPublicWidgets.setNavigationTabVisibility(View.VISIBLE);
            mPublicWidgets.selectedTab(defaultNavTab);
        } else {
            mPublicWidgets.setNavigationTabVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh reloads page 1 without keeping the visible video at the front.
     */
    private void onRefresh() {
        loadFirstPage(false);
    }

    private void initPageScrollHelper() {
        pageScrollHelper = new JointSlideController(this);
        pageScrollHelper.setListener(new JointSlideController.SlideListener() {
            @Override
            public void onSlide(int offset) {
                commentFragment.onSlide(offset);
            }

            @Override
            public void onSlideEnd() {
                commentFragment.onSlideEnd();
            }
        });
    }

    /**
     * Seeds the list for the chosen source and starts its loads; the final notifyDataSetChanged
     * makes the pager observer load videos into the first pages. Unknown source values throw.
     */
    private void loadDataForSource() {
        switch (dataSource) {
            // Home starts with the launch video alone, requests hot page 1 keeping that video in
            // front, and also fetches followed page 1 so a later tab switch already has data.
            case DATA_SOURCE_HOME: {
                ShortVideo video = getIntent().getParcelableExtra(EXTRA_KEY_SHORT_VIDEO);
                homeVideos.add(video);
                setVideoList(homeVideos);
                loadFirstPage(true);
                loadFollowedVideos(1, false);
                break;
            }
            // The followed source starts from the cached videos and also fetches hot page 1 into
            // homeVideos for the home tab.
            case DATA_SOURCE_FOLLOW: {
                setVideoList(followedVideos);
                addCachedVideos(followedVideos);
                loadHotVideos(1, false);
                break;
            }
            // The hot source shows only cached videos; refresh and load-more are both off for it.
            case DATA_SOURCE_HOT: {
                setVideoList(hotVideos);
                addCachedVideos(hotVideos);
                break;
            }
            // The scroll source resumes at the web side's page and writes a result immediately, so
            // leaving at once still returns the video id and page.
            case DATA_SOURCE_SCROLL: {
                if (jsShortVideoScroll != null) {
                    this.currentPage = jsShortVideoScroll.page;
                    setVideoList(scrollVideos);
                    addCachedVideos(scrollVideos);
                    saveScrollResult();
                }
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown data source");
            }
        }

        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only when the id matches the video of the stored user comment. With a text comment set,
     * a deleted root comment gives a toast naming that comment's user, otherwise the comment list
     * opens; when textCommentSet is null nothing happens.
     */
    private void onCommentReplyChanged(String shortVideoId) {
        if (this.userComment == null) {
            return;
        }

        if (!shortVideoId.equals(this.userComment.shortVideo.id)) {
            return;
        }

        if (this.userComment.textCommentSet != null) {
            if (this.userComment.isRepliedRootCommentDeleted()) {
                ToastUtils.show(getString(R.string.short_video_root_comment_deleted,
                        this.userComment.textCommentSet.comment.user.name));
            } else {
                // open comment list
                showCommentFragment();
            }
        }
    }

    // 原列表切换到其他列表
    private void setVideoList(List<ShortVideo> videos) {
        // The adapter gets the same list object, so appends to it reach the pager on the next
        // notifyDataSetChanged.
        currentVideos = videos;
        pagerAdapter.setVideos(videos);
    }

    // 在切换到指定列表后，添加当前列表已加载的视频
    private void addCachedVideos(List<ShortVideo> videos) {
        // Cached videos are merged in and the cache is cleared so they are not added twice. If the
        // launch video is among them the pager jumps to it without animation; for cached [A, B, C]
        // and launch video B that is position 1. Otherwise the list is cut down to the launch
        // video alone.
        videos.addAll(ShortVideoCache.getInstance().getCachedVideos());
        ShortVideoCache.getInstance().clearCachedVideos();

        ShortVideo video = getIntent().getParcelableExtra(EXTRA_KEY_SHORT_VIDEO);
        int position = videos.indexOf(video);
        if (videos.isEmpty() || position == -1) {
            videos.clear();
            videos.add(video);
        } else {
            mViewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Points the audio recorder at the visible page fragment and drops any pending comment,
     * updates the own-video UI for the visible video, then refreshes the badge.
     */
    private void updateCurrentPage() {
        ShortVideoPageFragment page = getCurrentPage();
        audioCommentRecorder.setCurrentPage(page);
        audioCommentRecorder.setPendingComment(null);

        int position = mViewPager.getCurrentItem();
        // The own-video UI is skipped when the position is past the end of currentVideos.
        if (position < currentVideos.size()) {
            ShortVideo shortVideo = currentVideos.get(position);
            if (shortVideo != null) {
                mPublicWidgets.refreshIsMySelfUI(shortVideo.creator.isMyself());
            }
        }
        refreshMyShortVideoSummary();
    }

    /**
     * Only for launches from a web scroll. Saves scrollVideos to the cache and sets an OK result
     * with the visible video id and the last requested page, so the web side can resume there.
     * Runs on start, after each scroll page request and in finish.
     */
    private void saveScrollResult() {
        if (jsShortVideoScroll == null) return;

        Intent result = new Intent();
        ShortVideoCache.getInstance().saveScrollVideos(scrollVideos);

        JsShortVideoCallback callback = new JsShortVideoCallback(
                getCurrentPage().getShortVideoId(), currentPage);
        result.putExtra("args_key_js_short_video_callback", callback);
        setResult(RESULT_OK, result);
    }

    /**
     * The hot source is a fixed list, so neither pull-to-refresh nor load-more applies to it.
     */
    private boolean isRefreshEnabled() {
        return dataSource != DATA_SOURCE_HOT;
    }

    private boolean isLoadMoreEnabled() {
        return dataSource != DATA_SOURCE_HOT;
    }

    /**
     * The empty-follow placeholder shows only when the followed tab is active and its list is
     * empty; an existing fragment in the container is reused and shown, otherwise a new one is
     * added. The audio comment record view is hidden while the placeholder shows and restored once
     * it is removed.
     */
    private void updateFollowEmptyState() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FollowEmptyFragment followEmptyFragment = (FollowEmptyFragment) fragmentManager
                .findFragmentById(R.id.follow_empty_fragment_container);
        boolean visible = (dataSource == DATA_SOURCE_FOLLOW && followedVideos.isEmpty());

        if (visible) {
            if (followEmptyFragment == null) {
                followEmptyFragment = FollowEmptyFragment.FACTORY.create();
            }
            if (followEmptyFragment.isAdded()) {
                fragmentManager.beginTransaction().show(followEmptyFragment).commit();
            } else {
                fragmentManager.beginTransaction()
                        .add(R.id.follow_empty_fragment_container, followEmptyFragment)
                        .commit();
            }
            mPublicWidgets.setCommentRecordViewVisibility(View.GONE);
        } else {
            if (followEmptyFragment != null) {
                fragmentManager.beginTransaction().remove(followEmptyFragment).commit();
            }
            mPublicWidgets.setCommentRecordViewVisibility(View.VISIBLE);
        }
    }

    /**
     * The single comment fragment is added to its container the first time and only shown
     * afterwards; each call points it at the current video id. Nothing happens when that id is
     * null.
     */
    public void showCommentFragment() {
        if (getCurrentVideoId() == null) return;

        commentFragment.setShortVideoId(getCurrentVideoId());
        if (commentFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(commentFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_comments_layout, commentFragment).commit();
        }
    }

    public void closeComment() {
        if (commentFragment != null) {
            commentFragment.close();
        }
    }

    /**
     * Fragment at the pager's current position; playback, share and comment-count calls all go
     * through it, so they rely on the adapter having a fragment there.
     */
    public ShortVideoPageFragment getCurrentPage() {
        return (ShortVideoPageFragment) pagerAdapter
                .getPageFragment(mViewPager.getCurrentItem());
    }

    /**
     * Requires currentVideos to have an entry at the pager's current position; getCurrentVideo is
     * the bounds-checked variant.
     */
    public String getCurrentVideoId() {
        return currentVideos.get(mViewPager.getCurrentItem()).id;
    }

    /**
     * Passes the seek target in milliseconds on to the page's updateCommentsCount.
     */
    public void seekCurrentPage(int dstInMs) {
        getCurrentPage().updateCommentsCount(dstInMs);
    }

    /**
     * Returns null when the pager position is past the end of the current list, for example while
     * an empty followed list is shown.
     */
    @Nullable
    public ShortVideo getCurrentVideo() {
        int position = mViewPager.getCurrentItem();
        ShortVideo shortVideo = null;
        if (position < currentVideos.size()) {
            shortVideo = currentVideos.get(position);
        }
        return shortVideo;
    }

    /**
     * Shows at most one tutorial per call, in fixed order: switch, then like, then audio comment.
     * Each flag is stored as shown before the tutorial appears, so each appears only once per
     * saved preferences. A tutorial already on screen is dismissed first.
     */
    public void showTutorialIfNeeded() {
        if (tutorialController != null) {
            tutorialController.dismiss();
        }

        boolean swtch = !AppPreferences.getInstance()
                .getBoolean(R.string.saved_has_shown_short_video_switch_tutorial, false);

        // The switch tutorial needs somewhere to swipe: load-more is on, or more than one video is
        // loaded. A hot source with one video skips it and moves on to the like tutorial.
        swtch = swtch && (isLoadMoreEnabled() || currentVideos.size() > 1);

        if (swtch) {
            AppPreferences.getInstance()
                    .putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true);
            if (tutorialController == null) {
                tutorialController = new TutorialController(this, mFlTutorialHolder);
            }
            tutorialController.showSwitchTutorial();
        } else {
            boolean like = AppPreferences.getInstance()
                    .getBoolean(R.string.saved_has_shown_short_video_like_tutorial, false);
            if (!like) {
                AppPreferences.getInstance()
                        .putBoolean(R.string.saved_has_shown_short_video_like_tutorial, true);
                if (tutorialController == null) {
                    tutorialController = new TutorialController(this, mFlTutorialHolder);
                }
                tutorialController.showLikeTutorial();
            } else {
                boolean audioComment = AppPreferences.getInstance()
                        .getBoolean(R.string.saved_has_shown_short_video_audio_comment_tutorial, false);
                if (!audioComment) {
                    AppPreferences.getInstance()
                            .putBoolean(R.string.saved_has_shown_short_video_audio_comment_tutorial, true);
                    if (tutorialController == null) {
                        tutorialController = new TutorialController(this, mFlTutorialHolder);
                    }
                    tutorialController.showAudioCommentTutorial();
                }
            }
        }
    }

    public void setNavigationTab(int tab) {
        mPublicWidgets.selectedTab(tab);
    }

    public void switchToHomeTab() {
        switchTab(0);
    }


    /**
     * Returns early when the home list is already showing. Position 0 jumps to the first page
     * before the swap and marks its fragment visible; any other position resets the adapter's
     * fragments and only then jumps there.
     */
    public void switchTab(int position) {
        if (dataSource == DATA_SOURCE_HOME && currentVideos == homeVideos) {
            return;
        }

        if (position == 0) {
            mViewPager.setCurrentItem(0, false);
            dataSource = DATA_SOURCE_HOME;
            setVideoList(homeVideos);
            updateFollowEmptyState();
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.getPageFragment(
                    0).setUserVisibleHint(true);
        } else {
            dataSource = DATA_SOURCE_HOME;
            setVideoList(homeVideos);
            updateFollowEmptyState();
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.resetFragments();
            mViewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Jumps to the first page before swapping to followedVideos, and updates the empty placeholder
     * before the adapter refresh.
     */
    public void switchToFollowTab() {
        if (dataSource == DATA_SOURCE_FOLLOW && currentVideos == followedVideos) {
            return;
        }

        mViewPager.setCurrentItem(0, false);
        dataSource = DATA_SOURCE_FOLLOW;
        setVideoList(followedVideos);
        updateFollowEmptyState();
        pagerAdapter.notifyDataSetChanged();
    }

    public List<ShortVideo> getHomeVideos() {
        return homeVideos;
    }

    public void showAudioComment(@Nullable AudioComment audioComment) {
        this.audioCommentRecorder.setPendingComment(audioComment);
    }

    @Nullable
    public BaseUserShortVideoComment getUserComment() {
        return userComment;
    }

    public boolean isCommentOpen() {
        return commentOpen;
    }

    public void setCommentOpen(boolean open) {
        commentOpen = open;
    }

    /**
     * Bars for any video other than the visible one are ignored.
     */
    public void updateNotificationBar(String videoId, ShortVideoNotificationBar bar) {
        if (videoId.equals(getCurrentVideoId())) {
            scrollBarController.show(bar);
        }
    }

    public boolean isHideRightTopButtons() {
        return hideRightTopButtons;
    }

    /**
     * The adapter is built on currentVideos, which is still homeVideos at this point;
     * loadDataForSource swaps it afterwards.
     */
    private void initPager() {
        pagerAdapter = new ShortVideoPagerAdapter(getSupportFragmentManager(),
                currentVideos);
        // Runs on every notifyDataSetChanged, after any list swap or page merge.
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                int pagerPosition = mViewPager.getCurrentItem();

                // At position 0 the first page and the next one are loaded: loadPosition =
                // min(max(1, 1), size - 1), so a list of 5 loads pages 0 and 1, a list of 1 loads
                // only page 0, and an empty list gives -1 and loads nothing.
                if (pagerPosition == 0) {
                    int loadPosition = Math.min(
                            Math.max(pagerPosition + 1, 1),
                            currentVideos.size() - 1);
                    // 初始化自动播放的页面以及预加载的下一页
                    for (int i = 0; i <= loadPosition; i++) {
                        ShortVideoPageFragment fragment = (ShortVideoPageFragment) pagerAdapter
                                .getPageFragment(i);
                        fragment.loadVideo(currentVideos.get(i));
                    }

                    // Only the hot source checks whether to open the comment list for the stored
                    // user comment.
                    if (dataSource == DATA_SOURCE_HOT) {
                        onCommentReplyChanged(currentVideos.get(0).id);
                    }
                } else {
                    // Away from the first page only the visible page reloads its video.
                    ShortVideoPageFragment page = getCurrentPage();
                    page.loadVideo(currentVideos.get(pagerPosition));
                }

                updateCurrentPage();
            }
        });

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Any open comment panel closes when the page changes.
                closeComment();
                showTutorialIfNeeded();
                // The swipe itself marks the switch tutorial as done, even if it was never shown.
                AppPreferences.getInstance()
                        .putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true);
                int currentPosition = mViewPager.getCurrentItem();
                // Pull-to-refresh works only from the first page.
                if (isRefreshEnabled()) {
                    mSwipeRefreshLayout.setEnabled(currentPosition == 0);
                }
                // Load-more starts within the last three pages: with 10 pages, positions 7 to 9
                // request more. Repeated requests for a page can occur, and appendUnique drops
                // videos already in the list.
                if (isLoadMoreEnabled() && currentPosition >= (pagerAdapter.getCount() - 3)) {
                    // Once a page came back empty and currentPage has reached it, the same page is
                    // requested again rather than the next one.
                    if (endPage != -1 && currentPage >= endPage) {
                        loadPageForSource(currentPage, false);
                    } else {
                        loadPageForSource(currentPage + 1, false);
                    }
                }
                updateCurrentPage();
                preloadAdjacentPages(position);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {
            }

            // Navigation is hidden while the user drags and shown again in the idle and settling
            // states.
            @Override
            public void onPageScrollStateChanged(final int state) {
                int visibility = state == ViewPager.SCROLL_STATE_DRAGGING ?
                        View.GONE : View.VISIBLE;
                EventBus.getDefault().post(new NavigationVisibilityEvent(visibility));
            }
        });
    }

    /**
     * Resets playback on the pages on either side of the selected one; negative positions and the
     * selected fragment itself are skipped.
     */
    private void preloadAdjacentPages(int pageNo) {
        ShortVideoPageFragment current = (ShortVideoPageFragment) pagerAdapter
                .getPageFragment(pageNo);
        releaseNonCurrentPage(pageNo - 1, current);
        releaseNonCurrentPage(pageNo + 1, current);
    }

    private void releaseNonCurrentPage(int pageNo,
                                       ShortVideoPageFragment current) {
        if (pageNo < 0) return;

        ShortVideoPageFragment page = (ShortVideoPageFragment) pagerAdapter
                .getPageFragment(pageNo);
        if (page != current) {
            page.resetPlayback();
        }
    }

    /**
     * endPage is cleared so a fresh first page lifts the end-of-list stop on load-more.
     */
    private void loadFirstPage(boolean loadCommentList) {
        loadPageForSource(1, loadCommentList);
        endPage = -1;
    }

    /**
     * Records the requested page before loading. Home loads the hot feed into homeVideos; the hot
     * source has no branch here, so nothing loads for it.
     */
    private void loadPageForSource(int page, boolean loadCommentList) {
        currentPage = page;

        if (dataSource == DATA_SOURCE_HOME) {
            loadHotVideos(currentPage, loadCommentList);
        } else if (dataSource == DATA_SOURCE_FOLLOW) {
            loadFollowedVideos(currentPage, loadCommentList);
        } else if (dataSource == DATA_SOURCE_SCROLL) {
            loadScrollVideos(currentPage, loadCommentList);
        }
    }

    private void refreshMyShortVideoSummary() {
        mSquareService.getMyShortVideoSummary()
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe((summary) -> {
                    updateNewMessageBadge(summary);
                }, (e) -> {
                    Logger.e(e);
                });
    }

    /**
     * The badge shows when either the unread comment count or the unread like count is above zero.
     */
    private void updateNewMessageBadge(ShortVideoSummary summary) throws Exception {
        int unReadComment = PreferenceStore.getUnreadCommentCount(summary);
        int unReadLike = PreferenceStore.getUnreadLikeCount(summary);
        if (unReadComment > 0 || unReadLike > 0) {
            mPublicWidgets.setTvNewMessageViewVisibility(View.VISIBLE);
        } else {
            mPublicWidgets.setTvNewMessageViewVisibility(View.GONE);
        }
    }

    private void loadFollowedVideos(final int page, final boolean loadComment) {
        mSquareService.getFollowedShortVideos(page)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe((result) -> {
                    onFollowedVideosLoaded(page, loadComment, result);
                }, (e) -> {
                    onFollowedLoadError(e);
                });
    }

    private void onFollowedVideosLoaded(final int page,
                                        final boolean loadCommentList,
                                        final ShortVideoResult result)
            throws Exception {
        // Followed pages merge into followedVideos through the same path as the other sources.
        applyPageResult(followedVideos, result.shortVideos, page, loadCommentList);
    }

    private void onFollowedLoadError(final Throwable throwable) throws Exception {
        Logger.e(throwable);
        // On failure only the refresh spinner stops; the list stays as it was.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void loadHotVideos(final int page, final boolean loadCommentList) {
        // Channel extra: -1 turns hot loading off entirely, an absent extra (read as
        // Integer.MIN_VALUE) uses the endpoint without a channel, and any other value is sent as
        // the channel.
        int channel = getIntent().getIntExtra(EXTRA_KEY_HOT_API_CHANNEL, Integer.MIN_VALUE);
        if (channel == -1) {
            return;
        }

        Observable<ShortVideoResult> observable;
        if (channel == Integer.MIN_VALUE) {
            observable = mSquareService.getHotShortVideos(page);
        } else {
            observable = mSquareService.getHotShortVideosWithChannel(page, channel);
        }
        observable.compose(RxTransformers.bindToLifecycle(this))
                .map((result) -> result.shortVideos)
                .subscribe((shortVideos) -> {
                    onHotVideosLoaded(page, loadCommentList, shortVideos);
                }, (e) -> {
                    onHotLoadError(e);
                });
    }

    private void onHotVideosLoaded(final int page, final boolean loadCommentList,
                                   final List<ShortVideo> shortVideos) throws Exception {
        applyPageResult(homeVideos, shortVideos, page, loadCommentList);
    }

    private void onHotLoadError(final Throwable throwable) throws Exception {
        Logger.e(throwable);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Adds the page number to the web-supplied URL and fetches it with OkHttp. Its callbacks run
     * off the main thread, so every view change goes through runOnUiThread. A non-success status,
     * a missing body or a parse failure only stops the refresh spinner.
     */
    private void loadScrollVideos(final int page, final boolean loadCommentList) {
        RequestUrl url = RequestUrl.parse(jsShortVideoScroll.url).newBuilder()
                .addQueryParameter("page", String.valueOf(page))
                .build();
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> handleFailure(e));
            }

            private void handleFailure(IOException e) {
                mSwipeRefreshLayout.setRefreshing(false);
                Logger.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(response, page, loadCommentList);
            }

            private void handleResponse(Response response, final int page,
                                        final boolean loadCommentList) {
                // try-with-resources closes the response body on every path, including early
                // return and exceptions.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        runOnUiThread(() -> mSwipeRefreshLayout.setRefreshing(false));
                        return;
                    }

                    ShortVideoResult result = mGson.fromJson(body.string(),
                            ShortVideoResult.class);
                    runOnUiThread(() -> applyPageResult(scrollVideos, result.shortVideos, page,
                            loadCommentList));
                } catch (Exception e) {
                    Logger.e(e);
                    runOnUiThread(() -> mSwipeRefreshLayout.setRefreshing(false));
                }
            }
        });

        // The result is saved right away with the new currentPage, before the response arrives.
        saveScrollResult();
    }

    /**
     * Page 1 replaces the list: the visible video stays in front only when loadCommentList is set
     * and the pager is at position 0, then the page is appended. With launch video V and page 1 of
     * [A, V, B] the list becomes [V, A, B]. Later pages append, and an empty page sets endPage.
     */
    private void applyPageResult(final List<ShortVideo> target,
                                 final List<ShortVideo> videos,
                                 final int page,
                                 final boolean loadCommentList) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (videos.isEmpty()) {
            endPage = page;
        }

        if (page == 1) {
            ShortVideo videoInPage = getCurrentVideo();
            target.clear();
            if (loadCommentList
                    && videoInPage != null
                    && mViewPager.getCurrentItem() == 0) {
                target.add(videoInPage);
            }
        }

        appendUnique(target, videos);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the order of the incoming page and skips videos already present by equals, checking
     * each against the whole list.
     */
    private void appendUnique(final List<ShortVideo> excludesFrom,
                              final List<ShortVideo> videos) {
        for (ShortVideo video : videos) {
            if (!excludesFrom.contains(video)) {
                excludesFrom.add(video);
            }
        }
    }

    /**
     * The delete event is posted before the server call, so listeners react whether or not the
     * request succeeds; on success a toast shows and the activity finishes.
     */
    public void deleteVideo(String videoId) {
        EventBus.getDefault().post(new ShortVideoDeleteEvent(videoId));
        mSquareService.deleteShortVideo(videoId)
                .compose(RxTransformers.applySchedulers())
                .subscribe((result) -> onDeleteSuccess(result), (e) -> Logger.e(e));
    }

    private void onDeleteSuccess(DeleteResult result) throws Exception {
        ToastUtils.show(R.string.delete_success);
        finish();
    }

    /**
     * Replaces any pending timer, waits delayInSeconds on the computation scheduler and delivers
     * on the main thread; it is disposed on PAUSE.
     */
    public void scheduleAutoPause(final int delayInSeconds, boolean showIcon) {
        if (autoPauseTimer != null && !autoPauseTimer.isDisposed()) {
            autoPauseTimer.dispose();
        }
        autoPauseTimer = Observable.timer(delayInSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((tick) -> onAutoPauseTick(showIcon, tick));
    }

    /**
     * Drives the icon cycle: 10 s after resume the icon shows, 5 s later it hides, 15 s after that
     * it shows again, then repeats as 5 s shown and 15 s hidden.
     */
    private void onAutoPauseTick(boolean showIcon, Long tick) throws Exception {
        if (showIcon) {
            EventBus.getDefault().post(new LuckyMoneyIconEvent(true));
            scheduleAutoPause(5, false);
        } else {
            EventBus.getDefault().post(new LuckyMoneyIconEvent(false));
            scheduleAutoPause(15, true);
        }
    }

    @Override
    public boolean isFullScreenMode() {
        return false;
    }

    @Override
    public int getPageType() {
        return 5;
    }

    /**
     * Collects extras into a Bundle for startWithExtras; only the video is required, and unset
     * values fall back to the defaults init reads.
     */
    public static class Builder {
        private Bundle extras = new Bundle();
        private Context context;

        public Builder(Context context, ShortVideo video) {
            extras.putParcelable(EXTRA_KEY_SHORT_VIDEO, video);
            this.context = context;
        }

        public void start() {
            ShortVideoActivity.startWithExtras(context, extras);
        }

        public Builder withChannel(int channel) {
            extras.putInt(EXTRA_KEY_HOT_API_CHANNEL, channel);
            return this;
        }

        public Builder withDataSource(int dataSource) {
            extras.putInt(EXTRA_KEY_DATA_SOURCE, dataSource);
            return this;
        }

        public Builder withNavigationTab(int tab) {
            extras.putInt(EXTRA_KEY_DEFAULT_NAVIGATION_TAB, tab);
            return this;
        }

        public Builder withHideRightTopButtons(boolean value) {
            extras.putBoolean(EXTRA_KEY_HIDE_RIGHT_TOP_BUTTONS, value);
            return this;
        }
    }

}
