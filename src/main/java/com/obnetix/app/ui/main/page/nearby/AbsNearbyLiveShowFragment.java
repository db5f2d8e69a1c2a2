/*
 * Shows nearby live shows in a three-column grid, with a title header, an optional location header
 * and a load-more footer. It also handles pull-to-refresh, paging, timed auto-refresh and status
 * checks for the shows near the top of the screen. loadPage subscribes to the subclass's
 * loadNearbyShows. Each result resets the auto-refresh period, and its shows go through
 * onLiveShowsLoaded, which rebuilds the shared items list and dispatches a diff against a snapshot
 * to the adapter. When the view is created or the page becomes visible, loadIfNeeded picks a full
 * reload or a cheaper status merge; the status merge drops shows that have ended or vanished.
 * onCreate must build the adapter and layout manager before onCreateView attaches them.
 */
package com.obnetix.app.ui.main.page.nearby;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseViewPagerFragment;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveShowStatusResponse;
import com.obnetix.app.model.data.show.NearbyLiveShow;
import com.obnetix.app.model.data.show.NearbyLiveShowResult;
import com.obnetix.app.model.data.show.nearby.NearbyLocationHeader;
import com.obnetix.app.model.data.show.nearby.NearbyTitleHeader;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.page.FeedPage;
import com.obnetix.app.ui.main.viewbinder.NearbyLiveShowViewBinder;
import com.obnetix.app.ui.main.viewbinder.NearbyLocationViewBinder;
import com.obnetix.app.ui.main.viewbinder.NearbyTitleHeaderViewBinder;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.TextFormatter;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.LiveShowLauncher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public abstract class AbsNearbyLiveShowFragment extends BaseViewPagerFragment implements FeedPage, LiveShowLauncher<NearbyLiveShowResult> {

  /**
   * Set by the view binding in onCreateView and nulled by unbind in onDestroyView, so these are
   * usable only between the two.
   */
  @BindView(R.id.rv_newest_list) RecyclerView mRvNearby;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  /**
   * Filled in onCreate; onVisible and loadPage return early while it is still null.
   */
  @Inject
  public SquareService squareService;
  /**
   * Timer for auto-refresh; disposed in onInvisible and ended at STOP by bindUntilEvent.
   */
  public Disposable intervalDisposable;
  /* Member */
  public MultiTypeAdapter adapter;
  /**
   * Backs the adapter, which is constructed over items.getItems(); edits reach the screen through
   * dispatchDiff.
   */
  public FooterList<Object> items = new FooterList<>();
  public OnLoadMoreListener loadMoreListener;
  public RecyclerView.ItemDecoration spacingDecoration;
  public Unbinder unbinder;
  /**
   * Pending page load; while it is not disposed, loadPage starts no other request.
   */
  public Disposable loadDisposable;
  /**
   * Start time of the last page load, compared with REFRESH_INTERVAL_MS by loadIfNeeded.
   */
  public long lastLoadTime;
  public GridLayoutManager layoutManager;
  public BaseMainActivity mainActivity;
  /**
   * 1800 * 1000 ms is 30 minutes.
   */
  public static final long REFRESH_INTERVAL_MS = 1800 * 1000;
  /**
   * Period of the auto-refresh timer; 60 until updateExpiry replaces it with a result's expiresIn.
   */
  public int refreshIntervalSeconds = 60;
  /**
   * Single instances kept for the fragment's life, so resetHeaders can remove and reinsert the
   * same objects on every load.
   */
  public NearbyLocationHeader locationHeader = new NearbyLocationHeader();
  public NearbyTitleHeader titleHeader = new NearbyTitleHeader(R.string.main_living);
  /**
   * Inflated lazily by showEmptyView and cleared in onDestroyView, so each new view hierarchy gets
   * a fresh one.
   */
  public View emptyView;

  /* API Result Mapper */

  @NotNull
  @Override
  public List<LiveShow> mapResult(NearbyLiveShowResult apiResult) {
    // Unwraps each NearbyLiveShow in the result's order; an empty liveShows gives an empty list.
    List<LiveShow> result = new ArrayList<>();
    for (NearbyLiveShow nearbyLiveShow : apiResult.liveShows) {
      result.add(nearbyLiveShow.liveShow);
    }
    return result;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentHolder.getAppComponent().inject(this);
    // Built once per fragment instance, so the adapter, layout manager and listeners survive view
    // recreation and are reattached by initRecyclerView.
    initAdapter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_nearby_lives, container, false);
    unbinder = ButterKnife.bind(this, view);
    initRecyclerView();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The same GridLayoutManager is handed to the next view's RecyclerView, and a layout manager
    // attached to another RecyclerView is rejected, so it is detached here; this must run before
    // unbind nulls mRvNearby.
    mRvNearby.setLayoutManager(null);
    emptyView = null;
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume triggers a page-1 reload; if onViewCreated's load is still pending, loadPage's
    // guard skips this one.
    refreshOnResume();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadIfNeeded();
  }

  public void refreshOnResume() {
    refresh();
  }

  private void initAdapter() {
    // Throws ClassCastException if the host activity is not a BaseMainActivity.
    mainActivity = (BaseMainActivity) getLifecycleActivity();
    adapter = new MultiTypeAdapter(items.getItems());
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());
    adapter.register(NearbyTitleHeader.class, new NearbyTitleHeaderViewBinder());
    adapter.register(NearbyLocationHeader.class, new NearbyLocationViewBinder());
    adapter.register(NearbyLiveShow.class, new NearbyLiveShowViewBinder(this));
    // Example: title header at position 0 spans all 3 columns, then shows at 1, 2, 3 fill the next
    // row one cell each.
    layoutManager = new GridLayoutManager(getContext(), 3);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        Object item = items.getItem(position);
        if (item instanceof NearbyTitleHeader || item instanceof NearbyLocationHeader || item instanceof NoMoreState) {
          return 3;
        }
        return 1;
      }
    });

    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With no shows listed, paging is left to refresh.
        if (hasNoLiveShows()) return;
        loadPage(page);
      }
    };

    spacingDecoration = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the load-more footer gets the 15dp bottom offset.
        if (view.getId() == R.id.fl_load_more) {
          outRect.bottom = CommonUtils.dpToPxInt(15.0F);
        }
      }
    };
  }

  private void initRecyclerView() {
    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
    mRvNearby.setLayoutManager(layoutManager);
    mRvNearby.setAdapter(adapter);
    // With no item animator, the diffs from dispatchDiff apply without change animations.
    mRvNearby.setItemAnimator(null);
    mRvNearby.addOnScrollListener(loadMoreListener);
    mRvNearby.addItemDecoration(spacingDecoration);
  }

  @Override
  public void onVisible() {
    // Called before onCreate's injection: nothing to load with yet.
    if (squareService == null) return;
    loadIfNeeded();
  }

  @Override
  public void onInvisible() {
    // Stops the timer while hidden; the next load's result can start it again through
    // scheduleAutoRefresh.
    if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
      intervalDisposable.dispose();
    }
  }

  @Override
  public void scrollToTop() {
    FeedPage.helper.scrollListToTop(items.getItems(), mRvNearby);
    // Since the spinner is already on, a load that is already pending makes loadPage return with
    // it still showing, and that load's onLoadFinally turns it off.
    mSwipeRefreshLayout.setRefreshing(true);
    refresh();
  }

  @Override
  public void onStayDuration(float duration) {
    Analytics.logDuration("MainNearbyDuration", duration);
  }

  @NotNull
  @Override
  public List<LiveShow> getSwitchList() {
    // Shows in list order, skipping headers and footer.
    List<LiveShow> result = new ArrayList<>();
    for (Object o : items.getItems()) {
      if (o instanceof NearbyLiveShow) {
        result.add(((NearbyLiveShow) o).liveShow);
      }
    }
    return result;
  }

  @Override
  public int getSwitchIndex() {
    return loadMoreListener.getCurrentPage();
  }

  /** The shows of a page, for this list and for the live room that loads further pages. */
  public abstract Observable<NearbyLiveShowResult> loadNearbyShows(SquareService squareService, int page);

  @Override
  public Observable<NearbyLiveShowResult> fetch(@NotNull SquareService squareService, int nextPage) {
    return loadNearbyShows(squareService, nextPage);
  }

  private void loadIfNeeded() {
    // lastLoadTime starts at 0, so the first call always reloads. Example: a load 10 minutes ago
    // with shows present only merges statuses; after 31 minutes, or with no shows, it reloads page
    // 1.
    if (System.currentTimeMillis() - lastLoadTime > REFRESH_INTERVAL_MS || hasNoLiveShows()) {
      refresh();
    } else {
      refreshLiveShowStatus();
    }
  }

  public void refresh() {
    loadPage(1);
  }

  /**
   * True for an empty list or one holding only headers and the footer.
   */
  public final boolean hasNoLiveShows() {
    for (Object o : items.getItems()) {
      if (o instanceof NearbyLiveShow) {
        return false;
      }
    }
    return true;
  }

  public static List<NearbyLiveShow> toLiveShowList(NearbyLiveShowResult result) throws Exception {
    return result.liveShows;
  }

  /**
   * Keyed by show id; a repeated id keeps the last entry.
   */
  public static HashMap<String, LiveShow> toStatusMap(LiveShowStatusResponse response) throws Exception {
    HashMap<String, LiveShow> map = new HashMap<>();
    for (LiveShow liveShow : response.getLiveShows()) {
      map.put(liveShow.id, liveShow);
    }
    return map;
  }

  public void loadPage(int page) {
    if (squareService == null || !isAdded()) return;
    if (loadDisposable != null && !loadDisposable.isDisposed()) {
      // While another load is pending, the spinner is turned on only when the list has no shows;
      // mSwipeRefreshLayout is null once the view is destroyed.
      if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
        mSwipeRefreshLayout.setRefreshing(hasNoLiveShows());
      }
      return;
    }

    if (page == 1) {
      // Page 1 replaces the list, so the load-more listener's page count starts over.
      loadMoreListener.resetState();
    }

    // Set when the load starts, so a failed load also counts toward the 30-minute window.
    lastLoadTime = System.currentTimeMillis();
    // doOnNext resets the expiry before mapping; throttleFirst drops further results within 5 s of
    // one passed on; doFinally runs on success, error or disposal. Once the request ends, the
    // returned disposable reports disposed, which reopens the guard above.
    loadDisposable = loadNearbyShows(squareService, page)
        .doOnNext(this::updateExpiry)
        .map(AbsNearbyLiveShowFragment::toLiveShowList)
        .throttleFirst(5, TimeUnit.SECONDS)
        .compose(RxTransformers.bindToLifecycle(this))
        .doOnSubscribe(disposable -> onLoadStart(page, disposable))
        .doFinally(this::onLoadFinally)
        .subscribe(list -> onPageLoaded(page, list), this::onLoadError);
  }

  public final void onIntervalTick(Long aLong) throws Exception {
    refresh();
  }

  private void scheduleAutoRefresh() {
    if (!isVisibleNow()) {
      return;
    }
    if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
      return;
    }
    // The first tick comes after one full period; interval emits on RxJava's computation
    // scheduler, hence observeOn before refresh touches views. The period is read now, so a later
    // expiresIn applies only after this timer is disposed and rescheduled.
    intervalDisposable = Observable.interval(refreshIntervalSeconds, TimeUnit.SECONDS)
        .compose(bindUntilEvent(FragmentEvent.STOP))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onIntervalTick, Logger2::errorThrowable);
  }

  private void refreshLiveShowStatus() {
    List<NearbyLiveShow> subItems = CommonUtils.subListAround(layoutManager.findFirstVisibleItemPosition(), items.getItems(), NearbyLiveShow.class);
    // No visible shows nearby means no status request.
    if (subItems.isEmpty()) return;
    List<String> ids = new ArrayList<>();
    for (NearbyLiveShow liveShow : subItems) {
      ids.add(liveShow.liveShow.id);
    }
    String idStr = TextFormatter.joinStrings(ids, ",");
    // Errors are only logged; the list stays as it was.
    squareService.getLiveShowsStatus(idStr)
        .compose(RxTransformers.bindToLifecycle(this))
        .map(AbsNearbyLiveShowFragment::toStatusMap)
        .subscribe(map -> mergeStatus(subItems, map), Logger2::errorThrowable);
  }

  public final void updateExpiry(NearbyLiveShowResult result) throws Exception {
    refreshIntervalSeconds = result.expiresIn;
    scheduleAutoRefresh();
  }

  public final void onLoadStart(int page, Disposable disposable) throws Exception {
    if (mSwipeRefreshLayout != null) {
      // The spinner shows only for a page-1 load into a list without shows; later pages rely on
      // the footer.
      mSwipeRefreshLayout.setRefreshing(hasNoLiveShows() && page == 1);
    }
  }

  public final void onLoadFinally() throws Exception {
    updateEmptyState();
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  public final void onPageLoaded(int page, List<NearbyLiveShow> liveShows) throws Exception {
    onLiveShowsLoaded(liveShows, page);
  }

  public final void onLoadError(Throwable e) throws Exception {
    ErrorReporter.handleError(getLifecycleActivity(), e);
  }

  public final void onLiveShowsLoaded(List<NearbyLiveShow> liveShows, int page) {
    // Copied before editing so the diff can compare before and after.
    List<Object> oldItems = new ArrayList<>(items.getItems());
    if (page == 1) {
      items.clear();
    }
    // Runs after the clear and on every page: title is inserted at the top, then the location
    // header before it, giving location, title, shows.
    resetHeaders();
    if (liveShows.isEmpty()) {
      // An empty page ends paging.
      items.setHaveMore(false);
    } else {
      addLiveShows(liveShows);
      items.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
    }
    dispatchDiff(oldItems, items.getItems(), null);
  }

  public final void addLiveShows(List<NearbyLiveShow> liveShows) {
    for (NearbyLiveShow liveShow : liveShows) {
      // Shows already listed are skipped, so overlapping pages add no duplicates.
      if (!items.containsItem(liveShow)) {
        items.addItem(liveShow);
      }
    }
  }

  public final void resetHeaders() {
    items.removeItem(titleHeader);
    items.removeItem(locationHeader);
    items.addFirstItem(titleHeader);
    if (mainActivity != null && !mainActivity.hasValidLocation()) {
      items.addFirstItem(locationHeader);
    }
  }

  private void dispatchDiff(List<Object> oldItems, List<Object> newItems, @Nullable List<String> updatedIds) {
    if (adapter == null && !isAdded()) return;
    DiffUtil
        .calculateDiff(new NewestDiffCallback(oldItems, newItems, updatedIds), false)
        .dispatchUpdatesTo(adapter);
    updateEmptyState();
  }

  public final void updateEmptyState() {
    // Does nothing while the fragment is not visible.
    if (!isVisible()) return;
    if (hasNoLiveShows()) {
      showEmptyView();
    } else {
      hideEmptyView();
    }
  }

  /**
   * Example: ids a, b, c checked, and the response holds a with status 2 and a changed b. Then a
   * is removed, b's LiveShow is replaced and its id recorded, and c, absent from the map, is
   * removed.
   */
  private void mergeStatus(List<NearbyLiveShow> subItems, HashMap<String, LiveShow> map) {
    boolean dataChanged = false;
    boolean removed = false;
    // The copy shares the NearbyLiveShow objects, so the in-place replacement below also appears
    // in oldItems; updatedIds is what makes the diff rebind those cells.
    List<Object> oldItems = new ArrayList<>(items.getItems());
    List<String> updatedIds = new ArrayList<>();
    for (NearbyLiveShow subItem : subItems) {
      LiveShow liveShow = map.get(subItem.liveShow.id);
      if (liveShow == null) {
        items.removeItem(subItem);
        removed = true;
      } else if (items.containsItem(subItem)) {
        if (liveShow.status == 2) {
          items.removeItem(subItem);
          removed = true;
        }

        if (!subItem.liveShow.isContentSame(liveShow)) {
          dataChanged = true;
          updatedIds.add(liveShow.id);
          subItem.liveShow = liveShow;
        }
      }
    }
    // No diff is dispatched when nothing was removed or changed.
    if (removed || dataChanged) {
      dispatchDiff(oldItems, items.getItems(), updatedIds);
    }
  }

  private void hideEmptyView() {
    if (emptyView != null) {
      mFlParent.removeView(emptyView);
    }
    mRvNearby.setVisibility(View.VISIBLE);
  }

  private void showEmptyView() {
    if (emptyView == null) {
      // Inflated once per view and reused. hideEmptyView detaches it, and this method attaches it again at
      // index 0.
      emptyView = CommonUtils.getLayoutInflater().inflate(R.layout.empty_home_follow, mFlParent, false);
    }
    // If it is still attached, only its visibility is restored.
    if (emptyView.getParent() == null) {
      mFlParent.addView(emptyView, 0);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
    // INVISIBLE keeps the list laid out behind the empty view.
    mRvNearby.setVisibility(View.INVISIBLE);
  }

  /**
   * Compares list snapshots for dispatchDiff; ids in nearbyUpdatedIds force their cells to rebind
   * even when the same object sits in both lists.
   */
  public static class NewestDiffCallback extends DiffUtil.Callback {

    public List<Object> oldList;
    public List<Object> newList;
    @Nullable
    public List<String> nearbyUpdatedIds;

    public NewestDiffCallback(List<Object> oldList, List<Object> newList, @Nullable List<String> ids) {
      this.oldList = oldList;
      this.newList = newList;
      this.nearbyUpdatedIds = ids;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      Object first = oldList.get(oldItemPosition);
      Object second = newList.get(newItemPosition);
      // The footer never matches, so each diff removes and reinserts it.
      if (first instanceof NoMoreState || second instanceof NoMoreState) return false;
      return first.equals(second);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return contentsMatch(oldItemPosition, newItemPosition);
    }

    public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
      Object first = oldList.get(oldItemPosition);
      Object second = newList.get(newItemPosition);
      // The footer is always reported as changed, even against itself.
      if (first.equals(second) && first instanceof NoMoreState) return false;
      if (first instanceof NearbyLiveShow && second instanceof NearbyLiveShow) {
        boolean contentSame = ((NearbyLiveShow) first).isContentEquals(((NearbyLiveShow) second));
        if (nearbyUpdatedIds != null) {
          boolean statusUpdated = false;
          NearbyLiveShow secondShow = (NearbyLiveShow) second;
          for (String id : nearbyUpdatedIds) {
            if (id.equals(secondShow.liveShow.id)) {
              statusUpdated = true;
              break;
            }
          }
          // Example: after mergeStatus, old and new hold the same object, so contentSame is true;
          // its id is in the list, so this returns false and the cell rebinds.
          return contentSame && !statusUpdated;
        }
        return contentSame;
      }
      return first.equals(second);
    }

    @Override
    public int getOldListSize() {
      return oldList.size();
    }

    @Override
    public int getNewListSize() {
      return newList.size();
    }
  }
}
