/*
 * Hosts a vertically paged feed of short videos, with one fragment for each item of the `videos`
 * list that the pager adapter reads. The list is filled either from `ShortVideoCache` or from the
 * intent's video plus pages fetched from `SquareService`. Each change to the list is followed by
 * `notifyDataSetChanged`, so the observer registered in `setupViewPager` pushes videos into the
 * visible fragments. Page selection drives paging requests, tutorial display and resetting the
 * comments panel, while `scheduleAutoPlay`, started from `onResume`, keeps posting play and pause
 * events. The comments view and the share dialog reach the visible video through
 * `currentFragment()`.
 */
package com.obnetix.app.ui.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ApplicationComponent;
import com.obnetix.app.CommentHelper;
import androidx.annotation.Nullable;
import com.obnetix.app.Logger;
import com.obnetix.app.R;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.SharedPrefs;
import com.obnetix.app.ShortVideoCache;
import com.obnetix.app.ShortVideoHost;
import com.obnetix.app.ShortVideoPagerAdapter;
import com.obnetix.app.ShortVideoTutorial;
import com.obnetix.app.SwipeRefreshUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.VideoPlayEvent;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.cwt;
import com.obnetix.app.dbe;
import com.obnetix.app.dbx;
import com.obnetix.app.dcj;
import com.obnetix.app.ecy;
import com.obnetix.app.fsc;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.viewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShortVideoActivity extends BaseActivity implements ShortVideoHost, ShareRequestDialog.ShareRequestListener {

    /**
     * These extras are read back in `init()` and `loadInitialVideos()`. A channel of
     * `Integer.MIN_VALUE` makes `requestVideos` use the feed without a channel.
     */
    public static final String EXTRA_KEY_SHORT_VIDEO = "com.obnetix.app.EXTRA_KEY_SHORT_VIDEO";
    public static final String EXTRA_KEY_CHANNEL = "com.obnetix.app.EXTRA_KEY_CHANNEL";
    public static final String EXTRA_KEY_ENABLE_SWIPE_REFRESH = "com.obnetix.app.EXTRA_KEY_ENABLE_SWIPE_REFRESH";
    public static final String EXTRA_KEY_USE_LOCAL_SWIPE_DATA = "com.obnetix.app.EXTRA_KEY_USE_LOCAL_SWIPE_DATA";

    @BindView(R.id.short_video_refresh_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.short_video_view_pager)
    VerticalViewPager mViewPager;
    @BindView(R.id.fl_tutorial_holder)
    FrameLayout mFlTutorialHolder;
    @BindView(R.id.short_video_comments_view)
    ShortVideoCommentsView mCommentsView;
    @Inject
    public SquareService mSquareService;
    /**
     * This list is handed to the pager adapter in `setupViewPager`, so it is changed in place and
     * never replaced. Every change here is followed by `notifyDataSetChanged`.
     */
    private List<ShortVideo> videos = new ArrayList<>();
    private ShortVideoPagerAdapter pagerAdapter;
    private ShortVideoTutorial tutorialHelper;
    private CommentHelper commentHelper;
    private dcj autoPlayDisposable;
    /**
     * Holds the page number that last came back with no videos, or -1 while none has.
     * `refreshVideos` resets it.
     */
    private int emptyPage = -1;
    /**
     * Holds the page most recently passed to `requestVideos`. `onPageSelected` uses it to choose
     * the next page to ask for.
     */
    private int page;
    private int channel;
    private boolean enableSwipeRefresh;
    private boolean useLocalSwipeData;

    public static void start(Context context, ShortVideo video) {
        // Uses no channel filter, turns swipe refresh off and turns cached swipe data on.
        startWithOptions(context, video, Integer.MIN_VALUE, false, true);
    }

    public static void startWithOptions(Context context, ShortVideo shortVideo, int channel, boolean enableSwipeRefresh, boolean useLocalSwipeData) {
        // Returns without launching anything while the app reports a locked media pause.
        if (SquareApp.instance.hasMediaPauseLockedShow()) {
            return;
        }
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra(EXTRA_KEY_SHORT_VIDEO, shortVideo);
        intent.putExtra(EXTRA_KEY_CHANNEL, channel);
        intent.putExtra(EXTRA_KEY_ENABLE_SWIPE_REFRESH, enableSwipeRefresh);
        intent.putExtra(EXTRA_KEY_USE_LOCAL_SWIPE_DATA, useLocalSwipeData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_short_video);

        SquareApp.instance.pauseMediaShowActivities(this);

        // `init()` must run first because it binds views, injects `mSquareService` and creates
        // `pagerAdapter`, which `loadInitialVideos` needs. The tutorial check comes after loading
        // because it counts the videos.
        init();
        loadInitialVideos();
        showTutorialIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycle();
    }

    /**
     * Also clears the shared cache, so a later launch with local swipe data finds it empty unless
     * something fills it again.
     */
    private void recycle() {
        commentHelper.destroy();
        ShortVideoCache.getInstance().clear();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void handleBack() {
        // The comments view gets the back press first, and the activity finishes only when the
        // view does not consume it.
        if (mCommentsView.handleBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (shouldIgnoreIntent()) {
            return;
        }
        // Replacing the intent makes later `getIntent()` reads see the new extras. `resetToVideo`
        // then rebuilds the list around the new video.
        setIntent(intent);
        resetToVideo((ShortVideo) getIntent().getParcelableExtra(EXTRA_KEY_SHORT_VIDEO));
    }

    @Override
    public void pauseVideo() {
        currentFragment().pausePlay();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onShareRequest(SquareService squareService, ShareRequestDialog.ShareResultCallback callback) {
        currentFragment().requestShareInfo(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the auto-play cycle with a play event after 10 seconds.
        scheduleAutoPlay(10, true);
    }

    private void init() {
        ViewUtils.initStatusBar(this);
        ButterKnife.bind(this);
        ApplicationComponent.getInstance().inject(this);
        // These defaults match `start()`: no channel, swipe refresh off and local swipe data on.
        channel = getIntent().getIntExtra(EXTRA_KEY_CHANNEL, Integer.MIN_VALUE);
        enableSwipeRefresh = getIntent().getBooleanExtra(EXTRA_KEY_ENABLE_SWIPE_REFRESH, false);
        useLocalSwipeData = getIntent().getBooleanExtra(EXTRA_KEY_USE_LOCAL_SWIPE_DATA, true);
        initViews();
        setupViewPager();
        initCommentHelper();
    }

    private void initViews() {
        SwipeRefreshUtils.init(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setEnabled(enableSwipeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Places the refresh spinner below the status bar, moving from 12dp to 76dp past it.
        mSwipeRefreshLayout.setProgressViewOffset(false, ViewUtils.dp(12.0F) + ViewUtils.getStatusBarHeight(),
                ViewUtils.dp(76.0F) + ViewUtils.getStatusBarHeight());
    }

    private void onRefresh() {
        // A pull always reloads from page 1 and does not keep the current video at the top,
        // because `playImmediately` is false.
        refreshVideos(false);
    }

    private void initCommentHelper() {
        commentHelper = new CommentHelper(this);
        commentHelper.setListener(new CommentHelper.Listener() {
            @Override
            public void showInputBar(int heightDiff) {
                mCommentsView.showInputBar(heightDiff);
            }

            @Override
            public void hideInputBar() {
                mCommentsView.hideInputBar();
            }
        });
    }

    private void loadInitialVideos() {
        // With local data the list comes from the cache and no request is made here. Otherwise the
        // passed video shows at once, and page 1 is fetched with `playImmediately` set, so that
        // video stays at the head while the pager is on position 0.
        if (useLocalSwipeData) {
            loadCachedVideos();
        } else {
            ShortVideo shortVideo = (ShortVideo) getIntent().getParcelableExtra(EXTRA_KEY_SHORT_VIDEO);
            videos.add(shortVideo);
            pagerAdapter.notifyDataSetChanged();
            refreshVideos(true);
        }
    }

    private void loadCachedVideos() {
        // The cache is used up: its videos are copied, then it is cleared.
        videos.addAll(ShortVideoCache.getInstance().getVideos());
        ShortVideoCache.getInstance().clear();
        ShortVideo shortVideo = (ShortVideo) getIntent().getParcelableExtra(EXTRA_KEY_SHORT_VIDEO);
        int index = videos.indexOf(shortVideo);
        // Falls back to the passed video alone when the cache was empty or lacks it (`indexOf`
        // uses `equals`). Otherwise the pager jumps to the video's position without animation.
        if (videos.isEmpty() || index == -1) {
            videos.clear();
            videos.add(shortVideo);
        } else {
            mViewPager.setCurrentItem(index, false);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    public void refreshComments() {
        mCommentsView.show();
    }

    @Nullable
    public String currentVideoId() {
        ShortVideoPageFragment fragment = currentFragment();
        // Returns null when there is no fragment at the current pager position.
        return fragment == null ? null : fragment.getShortVideoId();
    }

    public void setCommentCount(int count) {
        currentFragment().setCommentsCount(count);
    }

    public ShortVideoPageFragment currentFragment() {
        return (ShortVideoPageFragment) pagerAdapter.getFragment(mViewPager.getCurrentItem());
    }

    @Nullable
    public ShortVideo currentVideo() {
        int index = mViewPager.getCurrentItem();
        // Returns null when the pager position is not inside the list.
        return index < videos.size() ? videos.get(index) : null;
    }

    public void showTutorialIfNeeded() {
        // Resets any tutorial already on screen before deciding what to show.
        if (tutorialHelper != null) {
            tutorialHelper.reset();
        }
        boolean hasShownSwitchTutorial = SharedPrefs.getInstance().getBoolean(R.string.saved_has_shown_short_video_switch_tutorial, false);
        boolean showSwitchGuide = !hasShownSwitchTutorial;
        // With cached swipe data, the switch guide shows only if there is another video to swipe
        // to. Without cached data it does not depend on the count.
        if (useLocalSwipeData) {
            showSwitchGuide = showSwitchGuide && videos.size() > 1;
        }
        if (showSwitchGuide) {
            // Each flag is stored before its tutorial shows, so each tutorial appears at most
            // once. The like tutorial comes only after the switch tutorial is no longer due.
            SharedPrefs.getInstance().putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true);
            if (tutorialHelper == null) {
                tutorialHelper = new ShortVideoTutorial(this, mFlTutorialHolder);
            }
            tutorialHelper.showSwitchTutorial();
        } else {
            boolean hasShownLikeTutorial = SharedPrefs.getInstance().getBoolean(R.string.saved_has_shown_short_video_like_tutorial, false);
            if (!hasShownLikeTutorial) {
                SharedPrefs.getInstance().putBoolean(R.string.saved_has_shown_short_video_like_tutorial, true);
                if (tutorialHelper == null) {
                    tutorialHelper = new ShortVideoTutorial(this, mFlTutorialHolder);
                }
                tutorialHelper.showLikeTutorial();
            }
        }
    }

    private void setupViewPager() {
        pagerAdapter = new ShortVideoPagerAdapter(getSupportFragmentManager(), videos);
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // At position 0, the fragments at 0 and 1 are both refreshed, and `end` is clamped
                // to the last index. For example, with one video only index 0 is updated, and with
                // none the loop does not run. At any other position only the current fragment is
                // updated.
                int index = mViewPager.getCurrentItem();
                if (index == 0) {
                    int start = index - 1;
                    start = start < 0 ? 0 : start;
                    int end = index + 1;
                    end = end > videos.size() - 1 ? videos.size() - 1 : end;
                    for (int loop = start; loop <= end; ++loop) {
                        ((ShortVideoPageFragment) pagerAdapter.getFragment(loop)).setShortVideo(videos.get(loop));
                    }
                } else {
                    currentFragment().setShortVideo(videos.get(index));
                }
            }
        });
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A newly selected page starts with an empty, hidden comments panel.
                mCommentsView.clearComments();
                mCommentsView.hide();
                showTutorialIfNeeded();
                // Any page change marks the switch tutorial as seen, even if it was never shown.
                SharedPrefs.getInstance().putBoolean(R.string.saved_has_shown_short_video_switch_tutorial, true);

                int index = mViewPager.getCurrentItem();
                if (enableSwipeRefresh) {
                    // When swipe refresh is enabled, it works only on the first page.
                    mSwipeRefreshLayout.setEnabled(index == 0);
                }

                // Near the end: request the next page, or the same page again once an empty page was reached
                if (index >= pagerAdapter.getCount() - 3) {
                    // With 10 items this fires from index 7 on. Example: with `emptyPage` 4 and
                    // `page` 4, page 4 is asked for again instead of 5, and with `emptyPage` -1
                    // the next page is always requested. Cached swipe data never triggers a
                    // request.
                    boolean refresh = emptyPage != -1 && page >= emptyPage;
                    if (!useLocalSwipeData) {
                        if (refresh) {
                            requestVideos(page, false);
                        } else {
                            requestVideos(page + 1, false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void appendVideos(List<ShortVideo> videoList) {
        for (ShortVideo video : videoList) {
            // Skips videos already in the list (compared with `equals`), so overlapping or
            // repeated pages add nothing twice.
            if (!videos.contains(video)) {
                videos.add(video);
            }
        }

        pagerAdapter.notifyDataSetChanged();
    }

    private void resetToVideo(ShortVideo video) {
        // Moves to position 0 before notifying, so the data observer takes its position-0 path for
        // the single new video.
        mViewPager.setCurrentItem(0, false);
        videos.clear();
        videos.add(video);

        pagerAdapter.notifyDataSetChanged();
        if (!useLocalSwipeData) {
            refreshVideos(true);
        }
    }

    private void refreshVideos(boolean playImmediately) {
        requestVideos(1, playImmediately);
        // The empty-page marker is cleared only by a refresh, so paging past an empty page keeps
        // asking for that page again.
        emptyPage = -1;
    }

    private void requestVideos(int page, boolean playImmediately) {
        this.page = page;
        // `this.page` is set when the request is made, not when it succeeds, so a failed page
        // still counts as the current one in `onPageSelected`.
        dbe<ShortVideoResult> observable = channel == Integer.MIN_VALUE
                ? mSquareService.getHotShortVideos(page)
                : mSquareService.getHotShortVideosWithChannel(page, channel);
        // Each result is reduced to its `shortVideos` list before reaching `onVideosLoaded`, and
        // failures go to `onLoadError`.
        observable
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxTransformers.bindToLifecycle(this))
                .Illllllllllllll(result -> result.shortVideos)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list -> onVideosLoaded(page, playImmediately, list), this::onLoadError);
    }

    private void onVideosLoaded(int page, boolean playImmediately, List<ShortVideo> list) throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty page is recorded so that `onPageSelected` asks for it again instead of moving
        // on.
        if (list.isEmpty()) {
            emptyPage = page;
        }
        // Page 1 replaces the list. The watched video is kept as the first item only when
        // `playImmediately` is set and the pager is at position 0. `appendVideos` then skips it if
        // the server page contains it too.
        if (page == 1) {
            ShortVideo shortVideo = currentVideo();
            videos.clear();
            if (playImmediately && shortVideo != null && mViewPager.getCurrentItem() == 0) {
                videos.add(shortVideo);
            }
        }
        appendVideos(list);
    }

    private void onLoadError(Throwable error) throws Exception {
        // Errors are only logged: the spinner stops and the list stays as it was.
        Logger.e(error);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void scheduleAutoPlay(int timeout, boolean playing) {
        // Cancels any pending step first, so that only one chain runs even when `onResume` runs
        // again.
        if (autoPlayDisposable != null && !autoPlayDisposable.bpB()) {
            autoPlayDisposable.dispose();
        }

        // Alternates between posting play and pause events until the activity pauses
        autoPlayDisposable = dbe.Kkkkkkkkkkkkkkkkkkkkkkkkkk(timeout, TimeUnit.SECONDS)
                .Wwwwwwwwwwwwwwwwwwwwww(dbx.brn())
                .Wwwwwwwwwwwwwwwwwwww(ecy.bvV())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cwt.PAUSE))
                .Wwwwwwwwwwwwwwwwwwwww(tick -> {
                    // Each step schedules the opposite one: a pause follows a play event after 5
                    // seconds, and a play follows a pause after 15. Starting from `onResume`, this
                    // gives play at 10 s, pause at 15 s, play at 30 s, pause at 35 s, and so on.
                    if (playing) {
                        fsc.bSV().bd(new VideoPlayEvent(true));
                        scheduleAutoPlay(5, false);
                    } else {
                        fsc.bSV().bd(new VideoPlayEvent(false));
                        scheduleAutoPlay(15, true);
                    }
                });
    }

    @Override
    public boolean shouldIgnoreIntent() {
        // Returning false means `onNewIntent` always accepts the new intent.
        return false;
    }

    @Override
    public int getMaxPreloadCount() {
        return 5;
    }
}
