/*
 * Renders a two-column feed of what the current user follows: followed live groups, live shows,
 * short videos, music videos and, when few live shows are followed, recommended shows and groups.
 * refreshData zips four service requests; combineResults copies their results into the shared
 * backing lists, and buildDisplayList orders them into sections that onLiveShowsResult diffs into
 * the adapter's list. Each live-show response arms a periodic timer whose ticks reload only live
 * shows, and hiding the fragment disposes that timer. The backing lists are handed to view binders
 * and read by the item decoration, so they are refilled in place rather than replaced.
 */
package com.obnetix.app.ui.main.follow;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.BaseFragment2;
import com.obnetix.app.BackToTopEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ErrorHandler;
import com.obnetix.app.ShortVideoViewProvider;
import com.pelmebex.bidding.MainTitle;
import com.obnetix.app.EmptyItem;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.ErrorLogger;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.obnetix.app.common.EmptyRecyclerView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.model.data.livegroup.FollowedLiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;
import com.obnetix.app.model.data.livegroup.RecommendLiveGroup;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveShowListResult;
import com.obnetix.app.model.data.mv.MusicVideoBase;
import com.obnetix.app.model.data.mv.MusicVideoResult;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.shortvideo.ShortVideoResult;
import com.obnetix.app.model.data.show.RecommendShowItem;
import com.obnetix.app.model.data.show.RecommendShowItemsResult;
import com.obnetix.app.model.data.show.wrapper.RecommendLiveShow;
import androidx.recyclerview.widget.DiffUtil;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.adapter.FollowRecommendLiveGroupViewBinder;
import com.obnetix.app.ui.livegroup.adapter.FollowedLiveGroupWrapperViewBinder;
import com.obnetix.app.ui.main.viewbinder.LiveShowViewBinder;
import com.obnetix.app.ui.profile.multitype.MusicVideoViewProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class MainFollowsFragment extends BaseFragment2 {

    public static MainFollowsFragment createInstance() {
        return new MainFollowsFragment();
    }

    /**
     * Filled by injection in onCreate; onFragmentVisible and refreshData check it for null so no
     * request is made before that.
     */
    @Inject
    public SquareService mSquareService;

    @BindView(R.id.rv_follow_list)
    EmptyRecyclerView mRvFollowList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;
    @BindView(R.id.fl_rv_holder)
    FrameLayout mFlRvHolder;
    private BaseActivity activity;
    private MultiTypeAdapter adapter;
    /**
     * Same instance given to the adapter and to MainTitleViewProvider and
     * MainLiveEmptyViewProvider, which is why onLiveShowsResult clears and refills it instead of
     * assigning a new list.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * One wrapper object reused across refreshes; combineResults pushes the group list into it and
     * buildDisplayList shows its section only when it holds data.
     */
    private FollowedLiveGroupWrapper followedLiveGroupWrapper = new FollowedLiveGroupWrapper();
    private EmptyItem emptyItem;
    /**
     * Periodic live-show reload timer; created by scheduleRefresh, disposed in onHide.
     */
    private Disposable refreshDisposable;
    /**
     * liveShows, shortVideos and recommendItems are also held by their view binders, so every
     * update mutates them in place.
     */
    private List<LiveShow> liveShows = new ArrayList<>();
    private List<ShortVideo> shortVideos = new ArrayList<>();
    private List<MusicVideoBase> musicVideos = new ArrayList<>();
    /**
     * Set in init; refreshData does nothing while it is still null.
     */
    private Consumer<List<Object>> resultConsumer;
    /**
     * In-flight zipped refresh; while it is undisposed refreshData will not start another one.
     */
    private Disposable dataDisposable;
    private List<Object> recommendItems = new ArrayList<>();

    private GridLayoutManager layoutManager;

    private MainTitle titleItem;//我关注的人下方"你可能喜欢"
    private MainTitle musicVideoTitleItem;//MV标题
    /**
     * Replaced by expiresIn from each live-show response, but only read when scheduleRefresh
     * creates a new timer, so a changed value applies after the current timer is disposed.
     */
    private int refreshIntervalSeconds = 60;
    private MainTitle liveShowTitleItem;//主播秀标题
    private MainTitle liveGroupTitleItem;//小组标题
    private MainTitle shortVideoTitleItem;//短视频标题
    private MainTitle shortVideoFooterItem;//短视频底部

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getAppComponent().inject(this);
        // Registration here pairs with the unregister in onDestroy, so events can arrive while the
        // fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_followers_lives, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHotLivesBackToTopEvent(BackToTopEvent event) {
        if (!isActive()) {
            return;
        }
        if (!mDataList.isEmpty()) {

            // Far down the list, it first jumps to position 6 so the smooth scroll animates at
            // most six rows; e.g. first visible at 40 jumps to 6, then glides to 0.
            if (mDataList.size() > 6 && layoutManager.findFirstVisibleItemPosition() > 6) {
                mRvFollowList.scrollToPosition(6);
            }
            mRvFollowList.smoothScrollToPosition(0);
        }
    }

    /**
     * Each time the tab becomes visible a full refresh is attempted; the timer stopped in onHide
     * is rearmed by the next live-show response.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        if (mSquareService != null) {
            refreshData();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void reportDuration(int duration) {
        Analytics.onEventValue(getContext(), "MainFollowDuration", null, duration);
    }

    private void init() {
        activity = (BaseActivity) getActivity();
        SwipeRefreshHelper.setup(mSwipeRefreshLayout);
        // Pull-to-refresh goes through the same refreshData path, so it is ignored while a zipped
        // load is still running.
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);

        // Every result path (full refresh, timer reload, recommendation load) ends in this
        // consumer, which diffs into mDataList.
        resultConsumer = this::onLiveShowsResult;

        emptyItem = new EmptyItem();
        titleItem = new MainTitle(2);
        musicVideoTitleItem = new MainTitle(4);
        liveShowTitleItem = new MainTitle(5);
        liveGroupTitleItem = new MainTitle(6);
        shortVideoTitleItem = new MainTitle(7);
        shortVideoFooterItem = new MainTitle(8);
        // The adapter holds mDataList itself; each registered binder below handles one item class
        // in the mixed list.
        adapter = new MultiTypeAdapter(mDataList);
        adapter.register(MainTitle.class, new MainTitleViewProvider(this, mDataList));//标题栏
        adapter.register(FollowedLiveGroupWrapper.class,
            new FollowedLiveGroupWrapperViewBinder(activity));//关注的小组
        adapter.register(EmptyItem.class, new MainLiveEmptyViewProvider(mDataList));//空布局
        adapter.register(LiveShow.class, new LiveShowViewBinder(activity, liveShows, "follow"));//主播秀
        adapter.register(ShortVideo.class, new ShortVideoViewProvider(this, shortVideos));//短视频
        adapter.register(MusicVideoBase.class, new MusicVideoViewProvider(this, false, "follow"));//MV(歌曲视频)
        adapter.register(RecommendLiveShow.class,
            new FollowRecommendLiveShowViewBinder(this, recommendItems));//你可能喜欢的主播
        adapter.register(RecommendLiveGroup.class,
            new FollowRecommendLiveGroupViewBinder(this, recommendItems));//你可能喜欢的小组

        // Two spans per row: live shows, short videos, music videos and both recommendation types
        // take one span each so two sit side by side, while titles, the group wrapper and the
        // empty item take the full width.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = mDataList.get(position);
                boolean isItemMatchSpanNum = !((item instanceof RecommendLiveShow)
                    || (item instanceof RecommendLiveGroup) || (item instanceof MusicVideoBase)
                    || (item instanceof LiveShow) || (item instanceof ShortVideo));//这几个同行
                if (position < mDataList.size() && isItemMatchSpanNum) {
                    return 2;//其他占两列
                } else {
                    return 1;//占一列
                }
            }
        });
        // No animator, so diff updates dispatched by onLiveShowsResult apply instantly.
        mRvFollowList.setItemAnimator(null);
        // The empty layout is placed in mFlRvHolder and handled by EmptyRecyclerView when the
        // adapter has no items.
        mRvFollowList.setEmptyView(R.layout.empty_main_follow, mFlRvHolder);
        mRvFollowList.setAdapter(adapter);
        mRvFollowList.setLayoutManager(layoutManager);
        // Adds 6dp under the last item of each live-show, music-video and short-video section, and
        // 40dp under the final row of the whole list so it clears the screen bottom.
        mRvFollowList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (position >= mDataList.size()) {
                    return;
                }
                Object item = mDataList.get(position);
                boolean hasBottomMargin;
                // Section membership is tested with contains and indexOf, which use equals; e.g.
                // with three live shows, the one at index 2 gets the 6dp gap.
                if (liveShows.contains(item) && !(item instanceof RecommendLiveShow)) {
                    int location2 = liveShows.indexOf(item);
                    hasBottomMargin = location2 == (liveShows.size() - 1);
                } else if (musicVideos.contains(item)) {
                    int location2 = musicVideos.indexOf(item);
                    hasBottomMargin = location2 == (musicVideos.size() - 1);
                } else if (shortVideos.contains(item)) {
                    int location2 = shortVideos.indexOf(item);
                    hasBottomMargin = location2 == (shortVideos.size() - 1);
                } else {
                    hasBottomMargin = false;
                }

                if (hasBottomMargin) {
                    outRect.bottom = ViewUtils.dp(6);
                } else {
                    outRect.bottom = 0;
                }

                // Matched by the root view id of the grid item layouts, so only those cells at the
                // very last adapter position get the larger 40dp gap.
                if ((view.getId() == R.id.rl_live_group_parent
                    || view.getId() == R.id.ll_live_show_parent
                    || view.getId() == R.id.fl_item_music_video_parent||
                    view.getId()==R.id.fl_main_follow_short_video_parent) &&
                    position == mDataList.size() - 1
                    && !mDataList.isEmpty()) {
                    outRect.bottom = ViewUtils.dp(40);
                }
            }
        });
    }

    private void onLiveShowsResult(List<Object> datas) throws Exception {
        // A snapshot is taken before clearing because mDataList is the adapter's own list; the
        // diff compares the snapshot with the refilled list, with move detection off.
        List<Object> oldList = new ArrayList<>(mDataList);
        mDataList.clear();
        mDataList.addAll(datas);
        DiffUtil
            .calculateDiff(new DiffCallback(oldList, mDataList), false).dispatchUpdatesTo(adapter);
    }

    /**
     * Makes no new timer while one is live, so repeated responses do not stack timers.
     */
    private void scheduleRefresh() {
        if (!isActive()) {
            return;
        }
        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
            // interval emits first after the delay and then periodically; with expiresIn of 30 it
            // ticks at 30s, 60s, 90s, and each tick reloads live shows on the main thread.
            refreshDisposable = Observable.interval(refreshIntervalSeconds, TimeUnit.SECONDS)
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshTick, ErrorLogger::e);
        }
    }

    private void onRefreshTick(Long tick) throws Exception {
        loadLiveShows();
    }

    /**
     * Timer ticks are skipped while hidden; only live shows are refetched, and groups and videos
     * keep their values from the last full refresh.
     */
    private void loadLiveShows() {
        if (!isHidden()) {
            fetchFollowedLiveShows().subscribe(this::onLiveShowsLoaded, ErrorLogger::e);
        }
    }

    private void onLiveShowsLoaded(List<LiveShow> list) throws Exception {
        liveShows.clear();
        liveShows.addAll(list);
        // With fewer than six followed live shows recommendations are requested asynchronously;
        // the list is rebuilt now with the old recommendations and again when the new ones arrive.
        if (liveShows.size() < 6) {
            loadRecommendShows();
        } else {//关注的人比较多不需要推荐列表
            recommendItems.clear();
        }
        resultConsumer.accept(buildDisplayList());
    }

    /**
     * Shared by the zipped refresh and the timer reload, so both paths update the interval, stop
     * the spinner when finished and route errors to ErrorHandler.
     */
    private Observable<List<LiveShow>> fetchFollowedLiveShows() {
        // doOnNext runs for every response, so each successful fetch also calls scheduleRefresh.
        return mSquareService.getFollowedLiveShows()
            .doOnNext(this::updateRefreshInterval)
            .map(MainFollowsFragment::extractLiveShows)
            .compose(RxTransformers.bindToLifecycle(this))
            .doFinally(this::stopRefreshing)
            .doOnError(this::handleError);
    }

    private void updateRefreshInterval(LiveShowListResult result) throws Exception {
        refreshIntervalSeconds = result.expiresIn;
        scheduleRefresh();
    }

    /**
     * Copies into a fresh list so later clears of the liveShows field never touch the response
     * object.
     */
    private static List<LiveShow> extractLiveShows(LiveShowListResult result) throws Exception {
        List<LiveShow> liveShowList = new ArrayList<>();
        for (LiveShow liveShow : result.liveShows) {
            liveShowList.add(liveShow);
        }
        return liveShowList;
    }

    private void stopRefreshing() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void handleError(Throwable error) throws Exception {
        ErrorHandler.handle(activity, error);
    }

    //拉取小组数据
    private Observable<List<LiveGroupWrapper>> fetchLiveGroups() {
        return mSquareService.getUserFollowedLiveGroups(UserSession.getInstance().getUserId(),
            1, false)
            .map(MainFollowsFragment::extractLiveGroups)
            .compose(RxTransformers.bindToLifecycle(this));
    }

    private static List<LiveGroupWrapper> extractLiveGroups(LiveGroupWrapperResult result)
        throws Exception {
        return result.liveGroupList;
    }

    private Observable<List<MusicVideoBase>> fetchMusicVideos() {
        return mSquareService.getFollowedMusicVideos()
            .map(MainFollowsFragment::extractMusicVideos)
            .compose(RxTransformers.bindToLifecycle(this));
    }

    private static List<MusicVideoBase> extractMusicVideos(MusicVideoResult result)
        throws Exception {
        return result.musicVideos;
    }

    private Observable<List<ShortVideo>> fetchShortVideos() {
        return mSquareService.getFollowedShortVideos(1)
            .map(MainFollowsFragment::extractShortVideos)
            .compose(RxTransformers.bindToLifecycle(this));
    }

    private static List<ShortVideo> extractShortVideos(ShortVideoResult result)
        throws Exception {
        return result.shortVideos;
    }

    //拉取推荐主播，小组数据
    private void loadRecommendShows() {
        mSquareService.getRecommendShowItems().
            map(MainFollowsFragment::extractRecommendItems)
            .map(MainFollowsFragment::toRecommendShows)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(this::onRecommendShowsLoaded, ErrorLogger::e);
    }

    private static List<RecommendShowItem> extractRecommendItems(RecommendShowItemsResult result)
        throws Exception {
        return result.recommendItems;
    }

    /**
     * Type 0 contributes the item's liveShow and type 1 its liveGroup; items with any other type
     * are dropped.
     */
    private static List<Object> toRecommendShows(List<RecommendShowItem> items) throws Exception {
        List<Object> recommendShows = new ArrayList<>();

        for (RecommendShowItem item : items) {
            //0: 主播秀, 1: 小组
            switch (item.type) {
                case 0:
                    recommendShows.add(item.liveShow);
                    break;
                case 1:
                    recommendShows.add(item.liveGroup);
                    break;
            }
        }

        return recommendShows;
    }

    /**
     * Refilled in place because both recommendation binders were given this same list.
     */
    private void onRecommendShowsLoaded(List<Object> list) throws Exception {
        recommendItems.clear();
        recommendItems.addAll(list);
        resultConsumer.accept(buildDisplayList());
    }

    public void refreshData() {
        // Guards calls made before injection or before init has created the consumer.
        if (mSquareService == null || resultConsumer == null) {
            return;
        }
        // A load is already running: only the spinner is adjusted, shown when nothing is on screen
        // yet, and no second request starts.
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                boolean isRefreshing = mDataList.isEmpty();
                mSwipeRefreshLayout.setRefreshing(isRefreshing);
            }
            return;
        }
        // zip emits once all four requests have answered; if any fails, or all have not answered
        // within 5 seconds, the whole refresh ends with the error logged and mDataList unchanged.
        dataDisposable = Observable
            .zip(
                fetchFollowedLiveShows(),
                fetchLiveGroups(),
                fetchMusicVideos(),
                fetchShortVideos(),
                MainFollowsFragment.this::combineResults
            )
            .timeout(5L, TimeUnit.SECONDS)
            .compose(RxTransformers.bindToLifecycle(this))
            .doOnSubscribe(this::onRefreshStarted)
            .doFinally(this::onRefreshFinished)
            .subscribe(resultConsumer, ErrorLogger::e);
    }

    /**
     * Runs as the zip combiner, writing all four results into the shared backing lists before
     * building the display list.
     */
    private List<Object> combineResults(List<LiveShow> liveShows, List<LiveGroupWrapper> liveGroups,
        List<MusicVideoBase> musicVideos, List<ShortVideo> shortVideos) throws Exception {
        this.liveShows.clear();
        this.liveShows.addAll(liveShows);

        // Groups are capped at ten; e.g. fourteen followed groups pass only the first ten to the
        // wrapper.
        if (liveGroups.size() > 10) {
            followedLiveGroupWrapper.updateData(liveGroups.subList(0, 10));//只展示10条
        } else {
            followedLiveGroupWrapper.updateData(liveGroups);
        }

        this.musicVideos.clear();
        this.musicVideos.addAll(musicVideos);

        this.shortVideos.clear();
        this.shortVideos.addAll(shortVideos);

        // Same threshold as onLiveShowsLoaded: under six live shows fetch recommendations,
        // otherwise drop any shown.
        if (this.liveShows.size() < 6) {
            loadRecommendShows();
        } else {//关注的人比较多不需要推荐列表
            recommendItems.clear();
        }

        return buildDisplayList();
    }

    /**
     * The spinner shows only on a first load; refreshes over an existing list stay silent.
     */
    private void onRefreshStarted(Disposable disposable) throws Exception {
        boolean isRefreshing = mDataList.isEmpty();
        mSwipeRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * When nothing loaded, e.g. after a timeout, no diff was dispatched, so a full notify is made
     * instead.
     */
    private void onRefreshFinished() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mDataList.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
    }

    //构造数据集合
    private List<Object> buildDisplayList() {
        // Section order: groups, live shows or the empty placeholder, short videos, music videos,
        // then recommendations; each title is added only when its section has items.
        List<Object> displayItems = new ArrayList<>();
        if (!followedLiveGroupWrapper.isDataEmpty()) {
            displayItems.add(liveGroupTitleItem);
            displayItems.add(followedLiveGroupWrapper);
        }
        if (liveShows.isEmpty()) {
            // The placeholder appears only if the user follows someone but none are live; with a
            // following count of zero nothing is added here.
            boolean hasFollowing = UserSession.getInstance().getUser().followingCount != 0;
            if (hasFollowing) {
                displayItems.add(emptyItem);
            }
        } else {
            displayItems.add(liveShowTitleItem);
            displayItems.addAll(liveShows);
        }

        if (!shortVideos.isEmpty()) {
            displayItems.add(shortVideoTitleItem);

            // At most eight short videos with a footer after them; e.g. twelve give title, eight
            // videos, footer.
            if (shortVideos.size() > 8) {
                displayItems.addAll(shortVideos.subList(0, 8));
            } else {
                displayItems.addAll(shortVideos);
            }
            displayItems.add(shortVideoFooterItem);
        }

        if (!musicVideos.isEmpty()) {
            displayItems.add(musicVideoTitleItem);
            displayItems.addAll(musicVideos);
        }

        if (!recommendItems.isEmpty()) {
            displayItems.add(titleItem);
            displayItems.addAll(recommendItems);
        }
        return displayItems;
    }

    /**
     * Returns the live backing list, so callers see it cleared and refilled on each refresh.
     */
    public List<ShortVideo> getShortVideoList() {
        return this.shortVideos;
    }

    /**
     * Item identity is equals; content equality is checked only for recommended shows, recommended
     * groups and live shows, and every other matched pair reports changed.
     */
    public static class DiffCallback extends DiffUtil.Callback {

        private List<Object> oldList;
        private List<Object> newList;

        public DiffCallback(List<Object> oldList, List<Object> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            if (oldItem instanceof RecommendLiveShow && newItem instanceof RecommendLiveShow) {
                return ((RecommendLiveShow) oldItem).isContentSame((RecommendLiveShow) newItem);
            } else if (oldItem instanceof RecommendLiveGroup
                && newItem instanceof RecommendLiveGroup) {
                return ((RecommendLiveGroup) oldItem).isContentSame((RecommendLiveGroup) newItem);
            } else if (oldItem instanceof LiveShow && newItem instanceof LiveShow) {
                return ((LiveShow) oldItem).isContentSame((LiveShow) newItem);
            } else {
                return false;
            }
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The new item is the payload for any changed position, so binders can update a cell
            // with it.
            return newList.get(newItemPosition);
        }
    }
}
