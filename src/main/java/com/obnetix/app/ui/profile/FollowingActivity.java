/*
 * Shows a paged list of users that the given user follows, with pull-to-refresh, a load-more
 * callback on the adapter and a follow button on each row. The page field is shared by the loading
 * steps: reload sets it to 1, loadNextPage increments it, and showFollowing reads it to decide
 * whether to replace or append to followingList, the list given to the adapter. Replies go through
 * onFollowingLoaded, which also toggles the refresh layout and the empty view; follow events
 * update the matching row.
 */
package com.obnetix.app.ui.profile;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.follow.FollowingResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.FollowingUserInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.obnetix.app.ui.profile.adapter.FollowingAdapter;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.events.live.FollowEvent;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowingActivity extends BaseActivity {

  @BindView(R.id.rv_following_list)
  EmptyRecyclerView mRvFollowing;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;
  @BindView(R.id.empty_view)
  UserEmptyView mEmpty;

  @Inject
  SquareService squareService;

  public FollowingAdapter adapter;
  public LinearLayoutManager layoutManager;

  public static final String EXTRA_KEY_USER_ID = "com.obnetix.app.EXTRA_KEY_USER_ID";
  public String userId;
  /**
   * Page of the latest request; starts at 1 and reload sets it back to 1.
   */
  public int page = 1;
  /**
   * Handed to the adapter in init, so it is changed in place with clear and addAll rather than
   * replaced.
   */
  public List<FollowingUserInfo> followingList = new ArrayList<>();

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, FollowingActivity.class);
    intent.putExtra(EXTRA_KEY_USER_ID, userId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_following);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().injectFollowingActivity(this);
    EventBus.getDefault().register(this);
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
   * On page 1 the old rows are cleared and the load-more row shows only if the last visible
   * position fits in the new list. Example: with 10 new items, a last visible position of 4 gives
   * true and 12 gives false. Later pages show it only if they returned items.
   */
  private void showFollowing(List<FollowingUserInfo> newFollowingList) {
    if (page == 1) {
      followingList.clear();
      adapter.setShowLoadMore(layoutManager.findLastVisibleItemPosition() > newFollowingList.size() - 1
          ? false
          : true);
    } else {
      adapter.setShowLoadMore(!newFollowingList.isEmpty());
    }
    followingList.addAll(newFollowingList);
    adapter.notifyDataSetChanged();
  }

  /**
   * Passes true for the refresh layout and false for the empty view, the reverse of
   * showEmptyState; called when page 1 comes back empty or any request fails.
   */
  private void showLoading() {
    CommonUtils.setViewGone(mSwipeRefreshLayout, true);
    CommonUtils.setViewGone(mEmpty, false);
  }

  /**
   * Incrementing before the request makes showFollowing treat the reply as an append.
   */
  private void loadNextPage() {
    page++;
    loadFollowing(page);
  }

  /**
   * A click on the user background opens that user's profile. A click on the follow button sends
   * follow or unfollow for the row's user, then flips the row's flag locally and redraws the list.
   */
  private void onItemChildClick(View view, int position, int viewId) {
    if (viewId == R.id.fl_user_bg) {
      UserProfileNavigator.openUserProfile(
          this, new UserDataAdapter(followingList.get(position)));
    } else if (viewId == R.id.tv_follow) {
      boolean isFollowing = followingList.get(position).isFollowing;
      BaseUser user = followingList.get(position);
      if (isFollowing) {
        FollowUtils.unfollow(squareService, user);
      } else {
        FollowUtils.follow(squareService, user);
      }
      followingList.get(position).isFollowing = !isFollowing;
      adapter.notifyDataSetChanged();
    }
  }

  private void init() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    userId = getIntent().getStringExtra(EXTRA_KEY_USER_ID);
    // Only another user's list gets the others_following title; the current user's list keeps the
    // default title.
    if (!MyProfileStore.isCurrentUser(userId)) {
      setTitle(R.string.others_following);
    }

    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);

    adapter = new FollowingAdapter(followingList, this);
    adapter.setClickListener(this::onItemChildClick);
    // loadNextPage is given to the adapter as its load-more callback.
    adapter.setLoadMoreListener(this::loadNextPage);
    layoutManager = new LinearLayoutManager(this);
    mRvFollowing.setLayoutManager(layoutManager);
    mRvFollowing.setAdapter(adapter);
    mRvFollowing.setHasFixedSize(true);
    mRvFollowing.setEmptyView(mEmpty);
  }

  /**
   * The list is updated first. Then an empty page 1 calls showLoading, an empty later page leaves
   * the views as they are, and any non-empty page calls showEmptyState.
   */
  public final void onFollowingLoaded(FollowingResult followingResult) throws Exception {
    List<FollowingUserInfo> followingUserResultList = followingResult.following;
    showFollowing(followingUserResultList);
    if (followingUserResultList.isEmpty()) {
      if (page == 1) {
        showLoading();
      }
    } else {
      showEmptyState();
    }
  }

  public final void onRequestFinished() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Any failed request, on any page, calls showLoading, and page keeps the value it was requested
   * with.
   */
  public final void onLoadError(Throwable e) throws Exception {
    showLoading();
  }

  /**
   * Passes false for the refresh layout and true for the empty view, the opposite of showLoading.
   */
  public final void showEmptyState() {
    CommonUtils.setViewGone(mSwipeRefreshLayout, false);
    CommonUtils.setViewGone(mEmpty, true);
  }

  /**
   * The parameter shadows the page field, and callers pass the field's current value. Every load,
   * including later pages, shows the refresh spinner, and doFinally stops it after success or
   * failure.
   */
  public final void loadFollowing(int page) {
    mSwipeRefreshLayout.setRefreshing(true);
    squareService.getFollowing(userId, page)
        .compose(RxTransformers.bindLifecycle(this))
        .doFinally(this::onRequestFinished)
        .subscribe(this::onFollowingLoaded, this::onLoadError);
  }

  /**
   * Resetting page before loading makes showFollowing clear the old rows when the reply arrives.
   */
  public final void reload() {
    page = 1;
    loadFollowing(page);
  }

  /**
   * Runs on the main thread; updates the first row whose id matches the event's user and redraws
   * only that row. With no match nothing changes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleFollowEvent(FollowEvent event) {
    int findEventIndex = -1;
    for (int i = 0; i < followingList.size(); i++) {
      FollowingUserInfo userInfo = followingList.get(i);
      if (userInfo.id.equals(event.userId)) {
        userInfo.isFollowing = event.hasFollowed;
        findEventIndex = i;
        break;
      }
    }
    if (findEventIndex != -1) {
      adapter.notifyItemChanged(findEventIndex);
    }
  }

}
