/*
 * Shows a feed of hot shows under a banner header, with a nearby-groups row placed among them.
 * Each load zips three service calls into one HotLivesData and merges the result into the
 * RecyclerView with DiffUtil. The service is injected in onCreateView, so the first load from
 * onViewCreated and any refresh from onShow run after injection. Each hot-shows response restarts
 * an auto-refresh timer, and onHide cancels it. The items list is shared by the adapter, the click
 * handler and the diff callback, and always keeps the banner header at index 0.
 */
package com.obnetix.app.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BackToTopEvent;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.obnetix.app.R;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.SharedPrefs;
import com.pelmebex.bidding.SwipeRefreshHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.base.StatFragment;
import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.data.livegroup.LiveGroupNearby;
import com.obnetix.app.model.data.show.LiveShowSwitch;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.adapter.MainLiveAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class HotLivesFragment extends StatFragment {

  public static HotLivesFragment newInstance() {
    HotLivesFragment fragment = new HotLivesFragment();
    return fragment;
  }

  @Inject
  public SquareService mSquareService;
  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;
  @BindView(R.id.rv_hot_list)
  RecyclerView mRvHot;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.ll_empty)
  LinearLayout mEmptyView;

  private MainActivity activity;

  private MainLiveAdapter adapter;
  private LinearLayoutManager layoutManager;

  /**
   * One header instance and one footer instance are reused across refreshes, so DiffUtil matches
   * them by equals and only rebinds them with new banner or nearby data.
   */
  private MainLiveAdapter.BannerData headerItem = new MainLiveAdapter.BannerData();
  private MainLiveAdapter.LiveGroupData footerItem = new MainLiveAdapter.LiveGroupData();
  /**
   * Rows handed to the adapter, which holds this same list, so it is changed in place rather than
   * replaced.
   */
  private List<Object> items = new ArrayList<>();
  /**
   * Last non-empty show list received; kept apart from items so emptiness checks ignore the header
   * and footer.
   */
  private List<Show> shows = new ArrayList<>();
  private Disposable refreshDisposable;

  /**
   * True only while diff updates are dispatched; the touch listener returns it to consume touches
   * during that window.
   */
  private boolean updating = false;

  /**
   * 自动刷新间隔, 服务端会返回, 每次返回后会重置
   */
  private int refreshIntervalSeconds = 60;

  /**
   * Runs EventBus.getDefault().register(this) here; onDestroy makes the matching EventBus.getDefault().unregister(this) call.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_main_hot_lives, container, false);
    ButterKnife.bind(this, rootView);
    AppComponentHolder.getAppComponent().inject(this);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
    loadData(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onShow() {
    super.onShow();
    // The service is null until onCreateView injects it, and loadData dereferences it.
    if (mSquareService != null) {
      refresh();
    }
  }

  @Override
  protected void onHide() {
    super.onHide();

    // Stops auto refresh while hidden; the refresh started by onShow restarts the timer when its
    // shows response arrives.
    if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
      refreshDisposable.dispose();
    }
  }

  @Override
  protected void onVisibleDuration(int duration) {
    Analytics.onEventValue(getContext(), "MainHotDuration", null, duration);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleHotLivesBackToTopEvent(BackToTopEvent backToTopEvent) {
    if (!isShown()) {
      return;
    }
    if (shows.isEmpty()) {
      return;
    }
    // 不是第一项 并且已经显示了 前三项, 就让 list 先快速回到第4项
    // 这里判断 >3, 意味最起码要回到第4项
    if (shows.size() > 3 && layoutManager.findFirstVisibleItemPosition() > 3) {
      mRvHot.scrollToPosition(3);
    }
    mRvHot.smoothScrollToPosition(0);
  }

  private void init() {
    activity = (MainActivity) getActivity();
    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this::refresh);

    // 初始化 RecyclerView 的 Adapter
    items.add(headerItem); // banner 占位
    adapter = new MainLiveAdapter(activity, items);
    adapter.setOnItemClickListener((itemView, position, viewType) -> {
      // Positions past the end of the list, the header and the footer are ignored; only Show rows
      // react to clicks.
      if (position >= items.size()) {
        return;
      }
      Object item = items.get(position);
      if (!(item instanceof Show)) {
        return;
      }

      Show show = (Show) item;
      // viewType carries the id of the clicked child view: the cover enters the show, the avatar
      // opens the profile, and any other view does nothing.
      if (viewType == R.id.iv_cover) {
        show.enterShow(getContext(), "hot", position, getLiveShows());
      } else if (viewType == R.id.iv_anchor_avatar) {
        // showType 0 maps to the live source and 1 to the recording source; any other type passes
        // an empty source.
        String source = "";
        if (show.showType == 0) {
          source = "hotLive";
        } else if (show.showType == 1) {
          source = "hotRecord";
        }
        show.showProfile(getContext(), source);
      }
    });

    // The observer is attached only when the tutorial is pending at init; range changes and
    // inserts route to onChanged, which shows the tutorial once real shows exist and saves the
    // shown flag.
    if (activity.shouldShowTutorial()) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
          onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          onChanged();
        }

        @Override
        public void onChanged() {
          MainActivity activity = (MainActivity) getActivity();
          if (activity != null && isAdded() && !shows.isEmpty() && activity.shouldShowTutorial()) {
            activity.showTutorial();
            SharedPrefs.getInstance().putBoolean(R.string.saved_main_tutorial_shown, true);
          }
        }
      });
    }

    layoutManager = new LinearLayoutManager(getContext());
    mRvHot.setLayoutManager(layoutManager);
    mRvHot.setAdapter(adapter);
    mRvHot.setItemAnimator(null);
    mRvHot.setHasFixedSize(true);
    mRvHot.setOnTouchListener((v, event) -> updating); // 更新时 触摸锁定
  }

  /**
   * Collects only live shows (showType 0), in list order, for enterShow; recordings are left out.
   */
  private ArrayList<LiveShowSwitch> getLiveShows() {
    ArrayList<LiveShowSwitch> liveShows = new ArrayList<>();
    for (Object item : items) {
      if (item instanceof Show) {
        Show show = (Show) item;
        if (show.showType == 0) {
          liveShows.add(new LiveShowSwitch(show));
        }
      }
    }
    return liveShows;
  }

  /**
   * 数据层刷新, 只有网络请求成功了之后, 才会调用 UI 层刷新
   */
  private void refresh() {
    loadData(false);
  }

  /**
   * Because the requests are zipped, data arrives only when all three succeed; one failure or the
   * 5-second timeout goes to ErrorReporter and nothing is updated. The spinner shows only when no
   * shows are loaded yet, so background refreshes stay silent. withDialog is true only for the
   * first load, so only that load reports completion to the activity.
   */
  private void loadData(boolean withDialog) {
    Observable.zip(
        getHotShowsObservable(),
        getHotBannersObservable(),
        getNearbyLiveGroupsObservable(),
        HotLivesData::new
    )
        .timeout(5L, TimeUnit.SECONDS)
        .compose(RxTransformers.forFragment(this))
        .doOnSubscribe(disposable -> {
          mSwipeRefreshLayout.setRefreshing(shows.isEmpty());
        })
        .doFinally(() -> {
          mSwipeRefreshLayout.setRefreshing(false);
          if (withDialog) {
            activity.onInitialLoadFinished();
          }
        })
        .subscribe(data -> {
          // The footer gets its data here but is rebound only through updateShows, so an empty
          // show list leaves the footer on screen unchanged.
          headerItem.setBanners(data.banners);
          adapter.notifyItemChanged(0);
          footerItem.setNearby(data.liveGroupList);
          if (data.shows.isEmpty()) {
            updateEmptyView(true);
          } else {
            updateEmptyView(false);
            updateShows(data.shows);
          }
        }, e -> {
          ErrorReporter.handle(activity, e);
        });
  }

  private Observable<List<Show>> getHotShowsObservable() {
    return mSquareService.getHotShows()
        .doOnNext(result -> {
          // Every emitted response replaces the interval and restarts the timer, so an expiresIn
          // of 30 schedules the next reload 30 seconds after this response.
          refreshIntervalSeconds = result.expiresIn;
          scheduleAutoRefresh();
        })
        .compose(RxTransformers.forFragment(this))
        .map(result -> result.shows);
  }

  private Observable<List<Banner>> getHotBannersObservable() {
    return mSquareService.getHotBanners()
        .compose(RxTransformers.forFragment(this))
        .map(results -> results.hotBanners);
  }

  private Observable<List<LiveGroupNearby>> getNearbyLiveGroupsObservable() {
    return mSquareService.getNearbyLiveGroups()
        .compose(RxTransformers.forFragment(this))
        .map(result -> result.liveGroupNearbies);
  }

  /**
   * Example: five shows give the header plus five rows, and the footer goes to index 3, yielding
   * header, show, show, footer, show, show, show; one show gives only two entries, so the footer
   * is appended at index 2.
   */
  private void updateShows(List<Show> shows) {
    this.shows.clear();
    this.shows.addAll(shows);

    List<Object> allItems = new ArrayList<>(shows);
    allItems.add(0, headerItem);
    if (allItems.size() >= 3) {
      allItems.add(3, footerItem);
    } else {
      allItems.add(footerItem);
    }

    updating = true;
    // The diff is computed before items is cleared, because the callback reads the old list by
    // reference; clearing it first would make the old size zero.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HotDiffCallback(items, allItems), false);
    items.clear();
    items.addAll(allItems);
    // areContentsTheSame is false for the header and footer, so both are always dispatched as
    // changed.
    diffResult.dispatchUpdatesTo(adapter);
    updating = false;
  }

  private void updateEmptyView(boolean shouldBeShow) {
    // Called with true when a response has no shows, yet the view stays hidden if earlier shows
    // are held, since shows is only replaced by non-empty lists.
    if (shows.isEmpty() && shouldBeShow) {
      mEmptyView.setVisibility(View.VISIBLE);
    } else {
      mEmptyView.setVisibility(View.GONE);
    }
  }

  private void scheduleAutoRefresh() {
    // Any previous timer is disposed before a new one is made with the latest interval, so repeated
    // responses don't stack timers.
    if (refreshDisposable != null) {
      refreshDisposable.dispose();
    }
    // The first tick waits a full refreshIntervalSeconds and later ticks repeat at that period;
    // ticks arrive on the main thread and stop with the fragment lifecycle.
    if (refreshDisposable == null || refreshDisposable.isDisposed()) {
      refreshDisposable = Observable.interval(refreshIntervalSeconds, TimeUnit.SECONDS)
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(tick -> {
            refresh();
          }, Logger::e);
    }
  }

  /**
   * Built by the zip combiner from the three responses, one list each.
   */
  public static class HotLivesData {
    List<Show> shows;
    List<Banner> banners;
    List<LiveGroupNearby> liveGroupList;

    public HotLivesData(List<Show> shows, List<Banner> banners, List<LiveGroupNearby> liveGroupList) {
      this.shows = shows;
      this.banners = banners;
      this.liveGroupList = liveGroupList;
    }
  }

  public static class HotDiffCallback extends DiffUtil.Callback {
    private List<Object> oldItems;
    private List<Object> newItems;

    public HotDiffCallback(List<Object> oldItems, List<Object> newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
      return oldItems.size();
    }

    @Override
    public int getNewListSize() {
      return newItems.size();
    }

    /**
     * Identity is by equals, so the reused header and footer match themselves and Show rows match
     * by Show.equals.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    /**
     * Only two Shows that are equal and report the same content count as unchanged; any other pair
     * is treated as changed.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Object oldItem = oldItems.get(oldItemPosition);
      Object newItem = newItems.get(newItemPosition);
      boolean isSame = false;
      if (oldItem instanceof Show && newItem instanceof Show) {
        Show oldShow = (Show)oldItem;
        Show newShow = (Show)newItem;
        isSame = oldShow.equals(newShow) && oldShow.isContentSame(newShow);
      }
      return isSame;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      // The payload is the new row object itself.
      return newItems.get(newItemPosition);
    }
  }
}
