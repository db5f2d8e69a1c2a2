/*
 * Shows a paged list of followers for the user id passed in the launch intent, with
 * pull-to-refresh and more pages loaded on scroll. onCreate binds views, injects services,
 * registers on the event bus, builds the list in init and then calls reload, which resets the
 * scroll listener and requests page 1. Each reply goes through onFollowersLoaded, which clears the
 * list for page 1 before appending, while later pages append to the same FooterList that backs the
 * adapter. Follow events sent from elsewhere update the matching row in place.
 */
package com.obnetix.app.ui.profile;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.follow.FollowersResult;
import com.obnetix.app.model.data.user.UserWithFollowInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.obnetix.app.ui.profile.adapter.FollowerViewProvider;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.events.live.FollowEvent;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowersActivity extends BaseActivity {

  @BindView(R.id.rv_follower_list)
  EmptyRecyclerView mRvFollowers;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;
  @BindView(R.id.empty_view)
  UserEmptyView mEmptyView;

  @Inject
  SquareService squareService;
  @Inject
  ApiUtils userManager;

  /**
   * Intent extra key for the user whose followers are listed; FollowingActivity uses the same
   * string.
   */
  public static final String EXTRA_KEY_USER_ID = "com.obnetix.app.EXTRA_KEY_USER_ID";

  /**
   * The adapter is built on dataHolder.getItems() in init, and each change to this holder is
   * followed by an adapter notify call.
   */
  public FooterList<UserWithFollowInfo> dataHolder;
  public MultiTypeAdapter adapter;
  public String userId;
  public LinearLayoutManager layoutManager;

  /**
   * Tracks the current page while scrolling; reload resets it, and its onLoadMore requests the
   * page it reports.
   */
  public OnLoadMoreListener loadMoreListener;

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, FollowersActivity.class);
    intent.putExtra(EXTRA_KEY_USER_ID, userId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_followers);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().injectFollowersActivity(this);
    // Paired with unregister in onDestroy so handleFollowEvent receives no events after the
    // activity is destroyed.
    EventBus.getDefault().register(this);
    // init must run before reload, because reload uses loadMoreListener and the load path uses
    // dataHolder, adapter and layoutManager, all created in init.
    init();
    reload();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void onRefresh() {
    reload();
  }

  /**
   * An empty page marks the holder as having no more items instead of appending; a non-empty page
   * is appended and shouldLoadMore gets the last fully visible position.
   */
  private void showFollowers(List<UserWithFollowInfo> followers) {
    if (followers.isEmpty()) {
      dataHolder.setHaveMore(false);
    } else {
      dataHolder.addAllItems(followers);
      dataHolder.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
    }
    adapter.notifyDataSetChanged();
  }

  private void init() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    userId = getIntent().getStringExtra(EXTRA_KEY_USER_ID);
    // Only another user's list gets the others_followers title; the current user's list keeps the
    // default title.
    if (!MyProfileStore.isCurrentUser(userId)) {
      setTitle(R.string.others_followers);
    }

    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);

    dataHolder = new FooterList<>();
    adapter = new MultiTypeAdapter(dataHolder.getItems());
    adapter.register(UserWithFollowInfo.class, new FollowerViewProvider(this));
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());
    layoutManager = new LinearLayoutManager(this);
    // Loads triggered by scrolling pass false, so they do not show the refresh spinner.
    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        loadPage(FollowersActivity.this, false, currentPage);
      }
    };
    mRvFollowers.setLayoutManager(layoutManager);
    mRvFollowers.setAdapter(adapter);
    mRvFollowers.setHasFixedSize(true);
    mRvFollowers.addOnScrollListener(loadMoreListener);
    mRvFollowers.setEmptyView(mEmptyView);
  }

  /**
   * Page 1 replaces the list and any other page appends. For example, a pull-to-refresh requests
   * page 1, so the old rows are cleared and only the fresh ones are shown.
   */
  public final void onFollowersLoaded(int currentPage, FollowersResult followersResult) throws Exception {
    if (currentPage == 1) {
      dataHolder.clear();
    }
    showFollowers(followersResult.followers);
  }

  public final void onRequestFinished() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  public final void onLoadError(Throwable e) throws Exception {
    // Called only when page 1 fails to load, and then empties the list.
    dataHolder.clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * The request passes through RxTransformers.bindLifecycle(this), and doFinally stops the spinner
   * after success or failure. Errors on page 2 or later are ignored, so the rows already shown
   * stay.
   */
  public final void loadFollowers(boolean isRefreshing, int currentPage) {
    mSwipeRefreshLayout.setRefreshing(isRefreshing);
    squareService.getFollowers(userId, currentPage)
        .compose(RxTransformers.bindLifecycle(this))
        .doFinally(this::onRequestFinished)
        .subscribe(result -> onFollowersLoaded(currentPage, result), e -> {
          if (currentPage == 1) {
            onLoadError(e);
          }
        });
  }

  /**
   * Resetting the listener first keeps its page count in step with the page-1 request.
   */
  public final void reload() {
    loadMoreListener.resetState();
    loadFollowers(true, 1);
  }

  /**
   * Requests the page after the listener's current one only when the last fully visible row is the
   * last item. Example: with 20 items currentLastItem is 19, so a load starts only while position
   * 19 is fully visible.
   */
  public final void loadNextPage() {
    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
    int currentLastItem = dataHolder.getSize() - 1;
    if (currentLastItem == lastVisibleItem) {
      loadFollowers(false, loadMoreListener.getCurrentPage() + 1);
    }
  }

  /**
   * Static entry point used by the scroll listener's onLoadMore to start a load on the given
   * activity.
   */
  public static void loadPage(FollowersActivity activity, boolean isRefreshing, int currentPage) {
    activity.loadFollowers(isRefreshing, currentPage);
  }

  /**
   * Runs on the main thread. Skips items that are not UserWithFollowInfo, updates the follow flag
   * of the first one whose id equals the event's userId and redraws only that row; with no match
   * nothing changes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleFollowEvent(FollowEvent event) {
    int findEventIndex = -1;
    for (int i = 0; i < dataHolder.getItems().size(); i++) {
      Object userInfo = dataHolder.getItems().get(i);
      if (userInfo instanceof UserWithFollowInfo) {
        UserWithFollowInfo realUserInfo = (UserWithFollowInfo) userInfo;
        if (realUserInfo.id.equals(event.userId)) {
          realUserInfo.isFollowing = event.hasFollowed;
          findEventIndex = i;
          break;
        }
      }
    }
    if (findEventIndex != -1) {
      adapter.notifyItemChanged(findEventIndex);
    }
  }

}
