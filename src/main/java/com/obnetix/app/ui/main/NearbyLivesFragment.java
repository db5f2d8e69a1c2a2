/*
 * Shows nearby live shows in a three-column grid with a swipe-to-refresh layout and paged loading.
 * Requests go through loadPage: page 1 pairs the show list with a portal config, and later pages
 * fetch shows only. Each result is merged into the shared items list. Each change to items is
 * snapshotted first and then pushed to the adapter as a DiffUtil diff, which also toggles an empty
 * view. Visibility callbacks decide between a full reload and a cheaper status check of shown
 * items. A timer, restarted from each response's expiry value, reloads periodically while the
 * fragment is visible.
 */
package com.obnetix.app.ui.main;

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

import androidx.recyclerview.widget.DiffUtil;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.Analytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.BackToTopEvent;
import com.obnetix.app.BaseFragment2;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.ErrorHandler;
import com.obnetix.app.Logger;
import com.obnetix.app.ItemList;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obnetix.app.LoadMoreItem;
import com.drakeet.multitype.MultiTypeAdapter;
import androidx.annotation.Nullable;
import io.reactivex.Observable;
import com.obnetix.app.R;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SwipeRefreshHelper;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.livegroup.LiveGroupPortalConfig;
import com.obnetix.app.model.data.liveshow.IdsRequest;
import com.obnetix.app.model.data.show.NearbyLiveShow;
import com.obnetix.app.model.data.show.NearbyLiveShowResult;
import com.obnetix.app.model.data.show.nearby.NearbyLocationHeader;
import com.obnetix.app.model.data.show.nearby.NearbyTitleHeader;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.viewbinder.NearbyLiveGroupProtalViewBinder;
import com.obnetix.app.ui.main.viewbinder.NearbyLiveShowViewBinder;
import com.obnetix.app.ui.main.viewbinder.NearbyLocationViewBinder;
import com.obnetix.app.ui.main.viewbinder.NearbyTitleHeaderViewBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class NearbyLivesFragment extends BaseFragment2 {

	@Inject
	public SquareService mSquareService;

	@BindView(R.id.rv_newest_list)
	RecyclerView mRvNearby;

	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.fl_parent)
	FrameLayout mFlParent;

	private View mEmptyView;

	private MultiTypeAdapter adapter;

	/**
	 * Interval after which the list is fully reloaded: 30 minutes.
	 */
	public static final long REFRESH_INTERVAL_MS = 30 * 60 * 1000;

	private GridLayoutManager layoutManager;

	/**
	 * Single backing list shared by the adapter, the span lookup, the show view binder and the
	 * diff snapshots, so every mutation must be followed by dispatchDiff.
	 */
	private ItemList<Object> items = new ItemList<>();
	private LiveGroupPortalConfig portalConfig;
	/**
	 * Defaults to true, so rebuildHeaders adds the location header only after
	 * setLocationShown(false).
	 */
	private boolean locationShown = true;
	/**
	 * Period of the reload timer, replaced by each response's expiresIn before the timer is
	 * scheduled.
	 */
	private int expiresInSeconds = 60;
	/**
	 * Last page requested, not necessarily loaded; refreshIfStale treats 1 as "only the first
	 * page" and always reloads.
	 */
	private int page = 1;
	private NearbyLocationHeader locationHeader = new NearbyLocationHeader();
	private NearbyTitleHeader titleHeader = new NearbyTitleHeader(R.string.main_living);
	private OnLoadMoreListener loadMoreListener;
	private Disposable refreshTimer;

	/**
	 * Stamped when a request starts, not when it succeeds.
	 */
	private long lastRefreshTime;
	/**
	 * Non-null and undisposed while a request is in flight; loadPage uses this to allow only one
	 * request at a time.
	 */
	private Disposable refreshDisposable;

	public static NearbyLivesFragment newInstance() {
		return new NearbyLivesFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponentHolder.getAppComponent().inject(this);
		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(
			LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState
	) {
		View view = inflater.inflate(R.layout.fragment_main_nearby_lives, container, false);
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
		if (!isShowing()) {
			return;
		}
		// Jump close to the top first so the smooth scroll stays short
		if (items.size() > 15 && layoutManager.findFirstVisibleItemPosition() > 15) {
			mRvNearby.scrollToPosition(15);
		}
		mRvNearby.smoothScrollToPosition(0);
	}

	public void setLocationShown(boolean shown) {
		locationShown = shown;
		// Copied before rebuilding because the adapter holds the same list object, and the diff
		// needs the pre-change contents.
		List<Object> oldList = new ArrayList<>(items.getItems());
		rebuildHeaders();
		dispatchDiff(oldList, items.getItems());
	}

	private void init() {
		SwipeRefreshHelper.setup(mSwipeRefreshLayout);
		mSwipeRefreshLayout.setOnRefreshListener(this::reload);

		adapter = new MultiTypeAdapter(items.getItems());
		adapter.register(LoadMoreItem.class, new LoadMoreViewProvider());
		adapter.register(NearbyTitleHeader.class, new NearbyTitleHeaderViewBinder());
		adapter.register(NearbyLocationHeader.class, new NearbyLocationViewBinder());
		adapter.register(NearbyLiveShow.class, new NearbyLiveShowViewBinder(this, items.getItems()));
		adapter.register(LiveGroupPortalConfig.class, new NearbyLiveGroupProtalViewBinder());

		layoutManager = new GridLayoutManager(getContext(), 3);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				Object object = items.get(position);
				if (object instanceof NearbyTitleHeader
						|| object instanceof NearbyLocationHeader
						|| object instanceof LoadMoreItem
						) {
					return 3;
				}
				return 1;
			}
		});
		loadMoreListener = new OnLoadMoreListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Skips paging when no shows and no portal covers are present, so an empty screen
				// does not request page 2 onward.
				if (!isEmpty()) {
					loadPage(page);
				}
			}
		};
		mRvNearby.setLayoutManager(layoutManager);
		mRvNearby.setAdapter(adapter);
		// Null animator so diff updates apply without change animations.
		mRvNearby.setItemAnimator(null);
		mRvNearby.addOnScrollListener(loadMoreListener);
		mRvNearby.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(
					Rect outRect,
					View view,
					RecyclerView parent,
					RecyclerView.State state
			) {
				if (view.getId() == R.id.fl_load_more) {
					outRect.bottom = ViewUtils.dpToPx(15.0F);
				}
			}
		});
	}

	private void refreshIfStale() {
		// Full reload if 30 minutes (1,800,000 ms) have passed, nothing is shown, or only page 1
		// was requested. Otherwise only refresh the status of visible shows. Example: shown again
		// 10 minutes after loading page 3 with shows present, only refreshLiveStatus runs.
		if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS || isEmpty() || page == 1) {
			reload();
		} else {
			refreshLiveStatus();
		}
	}

	public void reload() {
		loadPage(1);
	}

	public void loadPage(int targetPage) {
		// Injection happens in onCreate; calls before that do nothing.
		if (mSquareService == null) {
			return;
		}
		if (refreshDisposable == null || refreshDisposable.isDisposed()) {
			if (targetPage == 1) {
				// A fresh first page clears the scroll listener's paging state so later scrolls
				// start counting from page 1 again.
				loadMoreListener.resetState();
			}
			lastRefreshTime = System.currentTimeMillis();
			this.page = targetPage;

			Observable<List<NearbyLiveShow>> liveShowsSource =
					mSquareService.getNearbyLiveShows(targetPage)
							.doOnNext(result -> updateRefreshInterval(result))
							.map(result -> extractLiveShows(result))
					;
			// Portal errors fall back to an empty config, so on page 1 only a show-list failure
			// reaches the error handler.
			Observable<LiveGroupPortalConfig> portalConfigSource =
					mSquareService.getLiveGroupNearbyProtalConfig()
							.onErrorResumeNext(Observable.just(new LiveGroupPortalConfig()));
			// Zip emits once both sources emit. The 5-second timeout covers the combined request,
			// and doFinally hides the spinner and updates the empty view whether the request
			// succeeds or fails.
			refreshDisposable = (targetPage == 1
					? Observable.zip(
							portalConfigSource,
							liveShowsSource,
							(config, liveShows) -> mergePortalConfig(config, liveShows)
					)
					: liveShowsSource)
					.timeout(5, TimeUnit.SECONDS)
					.compose(RxTransformers.bindToLifecycle(this))
					.doOnSubscribe(disposable -> updateRefreshing(targetPage, disposable))
					.doFinally(() -> finishRefresh())
					.subscribe(
							liveShows -> onPageResult(targetPage, liveShows),
							throwable -> showError(throwable)
					);
		} else {
			// A request is already running; the spinner is shown only if there is nothing on
			// screen yet.
			if (!mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(isEmpty());
			}
		}
	}

	/**
	 * Runs on every show response, but scheduleRefresh keeps an existing active timer, so a new
	 * expiresIn only takes effect once the timer is disposed.
	 */
	private void updateRefreshInterval(NearbyLiveShowResult result) throws Exception {
		expiresInSeconds = result.expiresIn;
		scheduleRefresh();
	}

	private static List<NearbyLiveShow> extractLiveShows(NearbyLiveShowResult result) throws Exception {
		return result.liveShows;
	}

	private List<NearbyLiveShow> mergePortalConfig(LiveGroupPortalConfig portalConfig,
	                                         List<NearbyLiveShow> liveShows) throws Exception {
		// The first config with covers is kept; later ones are applied to that same instance
		// through update, so the object already placed in items is the one this fragment keeps
		// referring to.
		if (portalConfig.coverUrls != null) {
			if (this.portalConfig == null) {
				this.portalConfig = portalConfig;
			} else {
				this.portalConfig.update(portalConfig);
			}
		}
		return liveShows;
	}

	private void updateRefreshing(int targetPage, Disposable disposable) throws Exception {
		// The spinner shows only for a first-page load onto an empty screen; paging and background
		// reloads stay silent.
		mSwipeRefreshLayout.setRefreshing(isEmpty() && targetPage == 1);
	}

	private void finishRefresh() throws Exception {
		updateEmptyState();
		mSwipeRefreshLayout.setRefreshing(false);
	}

	private void onPageResult(int targetPage, List liveShows) throws Exception {
		applyLiveShows(liveShows, targetPage);
	}

	private void showError(Throwable throwable) throws Exception {
		ErrorHandler.handle(getActivity(), throwable);
	}

	private void updateEmptyState() {
		if (isEmpty()) {
			showEmptyView();
		} else {
			hideEmptyView();
		}
	}

	/**
	 * Empty means no NearbyLiveShow in items and no portal config with covers; headers and the
	 * load-more row do not count.
	 */
	private boolean isEmpty() {
		boolean listEmpty = true;
		for (Object object : items.getItems()) {
			if (object instanceof NearbyLiveShow) {
				listEmpty = false;
				break;
			}
		}
		boolean portalEmpty = portalConfig == null || portalConfig.coverUrls.isEmpty();
		return listEmpty && portalEmpty;
	}

	private void applyLiveShows(List<NearbyLiveShow> liveShows, int targetPage) {
		List<Object> oldList = new ArrayList<>(items.getItems());
		// Page 1 replaces everything; later pages append to the existing list.
		if (targetPage == 1) {
			items.clear();
		}
		rebuildHeaders();
		// An empty page marks the end of paging instead of adding rows.
		if (liveShows.isEmpty()) {
			items.setHasMore(false);
		} else {
			addNewShows(liveShows);
			items.updateLoadMore(layoutManager.findLastVisibleItemPosition());
		}
		dispatchDiff(oldList, items.getItems());
	}

	private void addNewShows(List<NearbyLiveShow> liveShows) {
		for (NearbyLiveShow show : liveShows) {
			// Drops shows already present by equals, so overlapping pages do not duplicate
			// entries.
			if (!items.contains(show)) {
				items.add(show);
			}
		}
	}

	/**
	 * Title and location headers are removed and reinserted on each call so they are never
	 * duplicated. The portal config is inserted only if it is not already in the list, and the
	 * location header only while locationShown is false.
	 */
	private void rebuildHeaders() {
		items.removeItem(titleHeader);
		items.removeItem(locationHeader);
		if (portalConfig != null && !items.getItems().contains(portalConfig)) {
			items.insertItem(portalConfig);
		}
		items.insertItem(titleHeader);
		if (!locationShown) {
			items.insertItem(locationHeader);
		}
	}

	private void refreshLiveStatus() {
		// Only shows from the first visible position onward are checked.
		List<NearbyLiveShow> liveShows = ViewUtils.filterItems(
				layoutManager.findFirstVisibleItemPosition(), items.getItems(), NearbyLiveShow.class);
		if (liveShows.isEmpty()) {
			return;
		}
		List<String> liveIds = new ArrayList<>();
		for (NearbyLiveShow show : liveShows) {
			liveIds.add(show.liveShow.id);
		}
		mSquareService.getLiveShowsStatus(new IdsRequest(liveIds))
				.enqueue(new ApiCallback<Map<String, Integer>>() {
					@Override
					public void onCallback(ApiResponse<Map<String, Integer>> response) {
						// Failed calls are ignored; the list stays as it is.
						if (response.isSuccessful()) {
							applyLiveStatus(liveShows, response.getResult());
						}
					}
				});
	}

	private void applyLiveStatus(List<NearbyLiveShow> liveShows, Map<String, Integer> liveShowStatus) {
		List<Object> oldList = new ArrayList<>(items.getItems());
		boolean needUpdate = false;
		for (NearbyLiveShow liveShow : liveShows) {
			// A show whose status value is 2 is removed from the list.
			if (liveShowStatus.get(liveShow.liveShow.id).intValue() == 2) {
				items.removeItem(liveShow);
				needUpdate = true;
			}
		}
		// The adapter is notified only when something was removed.
		if (needUpdate) {
			dispatchDiff(oldList, items.getItems());
		}
	}

	private void dispatchDiff(List<Object> oldList, List<Object> newList) {
		if (adapter == null) {
			return;
		}
		// Move detection is off, so DiffUtil reports only insertions, removals and changes.
		DiffUtil.calculateDiff(new NearbyLiveDiffCallback(oldList, newList), false).dispatchUpdatesTo(adapter);
		updateEmptyState();
	}

	@Override
	public void onShow() {
		super.onShow();
		// The service is null until onCreate has injected it.
		if (mSquareService != null) {
			refreshIfStale();
		}
	}

	@Override
	public void onHide() {
		super.onHide();
		// Stops periodic reloads while hidden; scheduleRefresh creates a new timer on the next
		// response after onShow.
		if (refreshTimer != null && !refreshTimer.isDisposed()) {
			refreshTimer.dispose();
		}
	}

	@Override
	public void onStayDuration(int duration) {
		Analytics.onEventValue(getContext(), "MainNearbyDuration", null, duration);
	}

	private void scheduleRefresh() {
		// Hidden fragments get no timer, so a response that arrives after hiding does not restart
		// reloads.
		if (!isShowing()) {
			return;
		}
		if (refreshTimer == null || refreshTimer.isDisposed()) {
			// Emits every expiresInSeconds (60 by default) and reloads on each tick. It is also
			// disposed at the fragment's STOP event.
			refreshTimer = Observable.interval(expiresInSeconds, TimeUnit.SECONDS)
					.compose(bindUntilEvent(FragmentEvent.STOP))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							tick -> onTimerTick(tick),
							throwable -> Logger.e(throwable)
					);
		}
	}

	private void onTimerTick(Long tick) throws Exception {
		reload();
	}

	private void showEmptyView() {
		// Inflated once and reused.
		if (mEmptyView == null) {
			mEmptyView = ViewUtils.getLayoutInflater()
					.inflate(R.layout.empty_main_follow, mFlParent, false);
		}
		if (mEmptyView.getParent() == null) {
			// Index 0 places the empty view below the other children of the FrameLayout.
			mFlParent.addView(mEmptyView, 0);
		} else {
			mEmptyView.setVisibility(View.VISIBLE);
		}
		// INVISIBLE keeps the list's layout size while it is hidden.
		mRvNearby.setVisibility(View.INVISIBLE);
	}

	private void hideEmptyView() {
		if (mEmptyView != null) {
			// The empty view is detached rather than hidden, so the next showEmptyView adds it
			// back.
			mFlParent.removeView(mEmptyView);
		}
		mRvNearby.setVisibility(View.VISIBLE);
	}

	public static class NearbyLiveDiffCallback extends DiffUtil.Callback {
		private List<Object> oldList;
		private List<Object> newList;

		public NearbyLiveDiffCallback(List<Object> oldList, List<Object> newList) {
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
			Object oldItem = oldList.get(oldItemPosition);
			Object newItem = newList.get(newItemPosition);
			// Load-more rows never match, so DiffUtil replaces them on every diff instead of
			// keeping a stale row.
			if (oldItem instanceof LoadMoreItem || newItem instanceof LoadMoreItem) {
				return false;
			}
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			return contentsMatch(oldItemPosition, newItemPosition);
		}

		private boolean contentsMatch(int oldItemPosition, int newItemPosition) {
			Object oldItem = oldList.get(oldItemPosition);
			Object newItem = newList.get(newItemPosition);
			boolean match = oldItem.equals(newItem);
			if (match && oldItem instanceof LoadMoreItem) {
				return false;
			}
			// Shows with the same identity are compared with isContentEquals, so a changed show is
			// rebound in place.
			if (oldItem instanceof NearbyLiveShow && newItem instanceof NearbyLiveShow) {
				return ((NearbyLiveShow) oldItem).isContentEquals((NearbyLiveShow) newItem);
			}
			return match;
		}
	}
}
