/*
 * Shows a paged, pull-to-refresh list of live groups and leaves the fetching to subclasses, which
 * override loadPage and pass results to onGroupsLoaded or failures to onLoadError. onCreate
 * injects the services and builds the adapter, layout manager and load-more listener once per
 * fragment. onCreateView binds the views and attaches those objects. onActivityCreated, a pull to
 * refresh and scrollToTop all restart at page 1 through sometimesNaive. Each result batch is
 * merged into displayItems and liveGroups without duplicates, and the change reaches the adapter
 * as a DiffUtil diff against a snapshot of the previous items.
 */
package com.obnetix.app.ui.livegroup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.BaseViewPagerFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupDetailedViewBinder;
import com.obnetix.app.ui.main.page.FeedPage;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class AbsLiveGroupListFragment extends BaseViewPagerFragment implements FeedPage{

  @BindView(R.id.rv_live_group) EmptyRecyclerView mRvLiveGroups;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @Inject ApiUtils groupService;
  @Inject SquareService squareService;

  /**
   * Items shown by the adapter, which can hold LiveGroupWrapper rows and NoMoreState rows, the two
   * types registered in initAdapter. getDataSize is the emptiness test used throughout.
   */
  public FooterList<Object> displayItems;
  /**
   * Groups in display order, kept in step with displayItems by appendUniqueGroups and the page 1
   * clear, and handed to the row binder when it is created.
   */
  public List<LiveGroupWrapper> liveGroups = new ArrayList<>();
  public MultiTypeAdapter adapter;
  public LinearLayoutManager layoutManager;
  public OnLoadMoreListener loadMoreListener;

  public Unbinder unbinder;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts the first load once the host activity exists; loadPage shows the spinner when nothing
    // is held yet.
    sometimesNaive();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentHolder.getAppComponent().inject(this);
    // This must run in onCreate, before onCreateView, because tooYoung attaches adapter,
    // layoutManager and loadMoreListener, which would still be null otherwise. These objects
    // outlive the view, so a recreated view reuses the same adapter and items.
    initAdapter();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_live_group, container, false);
    unbinder = ButterKnife.bind(this, view);
    tooYoung();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The layout manager is created once and reused by the next view. Detaching it here frees it,
    // because RecyclerView rejects a layout manager that is still attached to another
    // RecyclerView.
    mRvLiveGroups.setLayoutManager(null);
    unbinder.unbind();
  }

  private void tooYoung() {
    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    // A pull gesture reloads from page 1, the same way as the initial load.
    mSwipeRefreshLayout.setOnRefreshListener(this::sometimesNaive);

    mRvLiveGroups.setAdapter(adapter);
    mRvLiveGroups.setLayoutManager(layoutManager);
    mRvLiveGroups.setHasFixedSize(true);
    // Row changes dispatched from the diff in onGroupsLoaded are applied without animation.
    mRvLiveGroups.setItemAnimator(null);
    // Paging is driven by scrolling: the listener's onLoadMore passes a page number to loadPage.
    mRvLiveGroups.addOnScrollListener(loadMoreListener);

    showEmptyView();
  }

  private void initAdapter() {
    displayItems = new FooterList<>();

    adapter = new MultiTypeAdapter(displayItems.getItems());
    // The host must be a BaseActivity or this cast throws. getPortalName is called here during
    // onCreate, so a subclass's value must not depend on state set up later.
    adapter.register(LiveGroupWrapper.class, new LiveGroupDetailedViewBinder(((BaseActivity) getLifecycleActivity()), liveGroups, getPortalName()));
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());

    layoutManager = new LinearLayoutManager(getContext());

    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        loadPage(page);
      }
    };
  }

  /**
   * Shows the refresh spinner only when no groups are held, so a first load or a reload of an
   * empty list shows it and paging further does not. Subclasses call super and then start the
   * request for the page.
   */
  public void loadPage(int page) {
    if (displayItems.getDataSize() == 0) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
  }

  private void sometimesNaive() {
    // The listener state is reset before the request, so paging after a refresh starts from the
    // listener's initial state.
    loadMoreListener.resetState();
    loadPage(1);
  }

  public void onLoadError(Throwable throwable) {
    // On failure, only an empty list gets a full adapter refresh; groups already shown stay as
    // they are.
    if (displayItems.getDataSize() == 0) {
      adapter.notifyDataSetChanged();
    }
  }

  public void onGroupsLoaded(List<LiveGroupWrapper> nearbyList, int page) {
    // The snapshot is copied before any clear or append, so the diff below can compare the
    // previous rows with the new ones.
    ArrayList<Object> oldItems = new ArrayList<>(displayItems.getItems());

    // Page 1 is a fresh load or a refresh, so both lists are emptied and the batch replaces them
    // instead of extending them.
    if (page == 1) {
      displayItems.clear();
      liveGroups.clear();
    }

    if (nearbyList.isEmpty()) {
      // An empty batch ends paging. For example, page 3 returning nothing marks no more data and
      // keeps the groups from pages 1 and 2.
      displayItems.setHaveMore(false);
    } else {
      appendUniqueGroups(nearbyList);

      // This is -1 when no row is fully visible, for example before the first layout.
      int indexShouldLoad = layoutManager.findLastCompletelyVisibleItemPosition();
      displayItems.shouldLoadMore(indexShouldLoad);
    }

    // With no data at all, for example after a page 1 reload that returned nothing, the whole list
    // is redrawn instead of diffed.
    if (displayItems.getDataSize() == 0) {
      adapter.notifyDataSetChanged();
    } else {
      DataCallBack callBack = new DataCallBack(oldItems, displayItems.getItems());
      // Moves are not detected. Old [A, B] and a page 1 result of [B, C] give A removed and C
      // inserted; B is matched by equals and rebound only if isContentEquals reports a difference.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callBack, false);
      diffResult.dispatchUpdatesTo(adapter);
    }
  }

  @Override
  public void scrollToTop() {
    //noinspection unchecked
    FeedPage.helper.scrollListToTop(displayItems.getItems(), mRvLiveGroups);
    // The spinner is set here explicitly because loadPage only shows it for an empty list.
    mSwipeRefreshLayout.setRefreshing(true);
    sometimesNaive();
  }

  /**
   * A group already in displayItems is skipped, so overlapping pages add no duplicates. If page 2
   * returns [B, D] while B is shown, only D is added, to both lists.
   */
  private void appendUniqueGroups(List<LiveGroupWrapper> liveGroupList) {
    for (LiveGroupWrapper group : liveGroupList) {
      if (!displayItems.containsItem(group)) {
        displayItems.addItem(group);
        liveGroups.add(group);
      }
    }
  }

  /**
   * Called in onCreate, before any view exists, and passed to the row binder.
   */
  public abstract String getPortalName();

  /**
   * Message shown in the empty view when the list has no groups.
   */
  public abstract String getEmptyText();

  /**
   * Builds the empty state inside mFlParent and registers it with the list; its button opens quick
   * join through tooSimple.
   */
  private void showEmptyView() {
    View emptyView = CommonUtils.inflateEmptyView(R.layout.include_empty_with_button, mFlParent);
    mRvLiveGroups.setEmptyView(emptyView);
    TextView emptyText = emptyView.findViewById(R.id.tv_empty);
    Button quickJoinBtn = emptyView.findViewById(R.id.btn_empty);
    emptyText.setText(getEmptyText());
    quickJoinBtn.setText(R.string.quick_join);
    quickJoinBtn.setOnClickListener(this::tooSimple);
    mRvLiveGroups.setEmptyView(emptyView);
    // Top padding of 40 dp, converted to pixels.
    emptyView.setPadding(0, CommonUtils.dpToPxInt(40.0F), 0, 0);
  }

  /**
   * Click handler of the empty view's button; it starts the quick join screen from the host
   * activity.
   */
  public final void tooSimple(View v) {
    LiveGroupQuickJoinActivity.Companion.start(getLifecycleActivity());
  }

  /**
   * Compares two item snapshots for DiffUtil. Identity uses equals, and a NoMoreState row never
   * matches anything. Contents use isContentEquals for group rows.
   */
  public static class DataCallBack extends DiffUtil.Callback {

    public List<Object> oldList;
    public List<Object> newList;

    public DataCallBack(List<Object> oldList, List<Object> newList) {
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
      // prevent notifyItemChanged method be executed unexpected if the item is NoMoreState
      if (((oldItem instanceof NoMoreState) || (newItem instanceof NoMoreState))) {
        return false;
      }

      return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Object oldItem = oldList.get(oldItemPosition);
      Object newItem = newList.get(newItemPosition);

      // Any pair that is not two groups counts as changed.
      if (oldItem instanceof LiveGroupWrapper && newItem instanceof LiveGroupWrapper) {
        LiveGroupWrapper oldGroup = (LiveGroupWrapper) oldItem;
        LiveGroupWrapper newGroup = (LiveGroupWrapper) newItem;
        return oldGroup.isContentEquals(newGroup);
      }
      return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      // DiffUtil asks for a payload only for items that are the same but whose contents differ, so
      // the binder receives the new group object for a partial rebind.
      return newList.get(newItemPosition);
    }
  }
}
