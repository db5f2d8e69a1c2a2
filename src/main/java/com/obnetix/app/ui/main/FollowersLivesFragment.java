/*
 * Lists live shows from followed users; when that list is empty or cannot be loaded, it shows a
 * RecommendUsersFragment in its place. loadShows fetches from SquareService and runs each time the
 * fragment is shown, on pull-to-refresh and on RecommendFollowDoneEvent. Its reply refills the
 * shows list that the adapter reads, shows or hides the recommendation fragment, and sends 401
 * replies to login. EventBus events tagged "empty_main_follow" add or remove an empty-state view
 * over the list. The callbacks rely on the adapter, the recommendation fragment and the bound
 * views set up by binding and init.
 */
package com.obnetix.app.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.OnItemClickListener;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.events.ui.EmptyStateHiddenEvent;
import com.obnetix.app.events.ui.EmptyStateShownEvent;
import com.obnetix.app.events.ui.RecommendFollowDoneEvent;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.model.data.show.ShowFollowersResult;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.LivePlayActivity;
import com.obnetix.app.ui.live.LivePullActivity;
import com.obnetix.app.ui.main.adapter.MainLiveAdapter;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.recommend.RecommendUsersFragment;
import com.obnetix.app.utils.LoginNavigator;
import com.obnetix.app.utils.RefreshUtils;
import com.obnetix.app.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowersLivesFragment extends MainFragment {

  public static FollowersLivesFragment newInstance() {
    return new FollowersLivesFragment();
  }

  @Inject SquareService squareService;

  @BindView(R.id.swipe_refresh)       SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.fl_parent)           FrameLayout mFlParent;
  @BindView(R.id.rl_follow_list)      RecyclerView mRvFollowList;
  @BindView(R.id.fragment_container)  FrameLayout mFragmentContainer;

  private MainLiveAdapter adapter;
  /**
   * Shared by reference with the adapter; updateShows refills it in place so the adapter sees new
   * items without being replaced.
   */
  private List<Show> shows = new ArrayList<>();
  private LinearLayout mEmptyView;
  private RecommendUsersFragment recommendFragment;
  private FragmentActivity activity;

  @Override
  @Nullable
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_followers_lives, container, false);
    // Views are bound and dependencies injected here, before onViewCreated runs init, which needs
    // the bound views.
    ButterKnife.bind(this, view);
    AppComponent.get().inject(this);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  @Override
  protected void onShow() {
    super.onShow();
    // Reload the followed lives every time the fragment becomes visible.
    loadShows(true);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered from onCreate to onDestroy, so the three @Subscribe handlers receive events on
    // the main thread even while the fragment is hidden.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEmptyViewShowEvent(EmptyStateShownEvent event) {
    // Only events tagged "empty_main_follow" are handled here; events with other tags are ignored.
    if ("empty_main_follow".equals(event.tag)) {
      showEmptyView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEmptyViewHideEvent(EmptyStateHiddenEvent event) {
    if ("empty_main_follow".equals(event.tag)) {
      hideEmptyView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleRefreshFollowersLivesEvent(RecommendFollowDoneEvent event) {
    loadShows(true);
  }

  private void init() {
    recommendFragment = RecommendUsersFragment.newInstance(1);
    RefreshUtils.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadShows(true);
      }
    });

    adapter = new MainLiveAdapter(getActivity().getSupportFragmentManager(), shows,
        null);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, int viewType) {
        // viewType carries the id of the clicked child view rather than an adapter view type, and
        // position indexes shows.
        switch (viewType) {
          case R.id.civ_user_avatar:
            UserProfileNavigator.openUserProfile(getContext(), shows.get(position).creator.id);
            break;

          case R.id.tv_watch_number:
            Show show = shows.get(position);
            // showType 0 opens LivePullActivity and 1 opens LivePlayActivity, both with the same
            // arguments; any other value ignores the click.
            if (show.showType == 0) {
              LivePullActivity.start(getContext(), show.id, show.pullUrl, show.creator);
            } else if (show.showType == 1) {
              LivePlayActivity.start(getContext(), show.id, show.pullUrl, show.creator);
            }
            break;
          default:
            break;
        }
      }
    });
    mRvFollowList.setLayoutManager(new LinearLayoutManager(getContext()));
    mRvFollowList.setAdapter(adapter);
    mRvFollowList.setHasFixedSize(true);
  }

  private void loadShows(boolean fromRefresh) {
    // Every caller shown passes true, so the refresh spinner appears for each load; the callback
    // clears it.
    mSwipeRefreshLayout.setRefreshing(fromRefresh);
    squareService.getFollowersShows()
        .subscribe(new ResponseCallback<ShowFollowersResult>() {
          @Override
          public void onResponse(ApiResponse<ShowFollowersResult> response) {
            mSwipeRefreshLayout.setRefreshing(false);
            // The list is visible only after a successful reply; on failure it is hidden and
            // recommendations appear instead.
            ViewUtils.setVisible(mRvFollowList, response.isSuccess());
            if (response.isSuccess()) {
              ShowFollowersResult result = response.getResult();
              updateShows(result.shows);
              // An empty result brings up recommendations but leaves any empty-state view as it
              // is; a non-empty result hides both.
              if (result.shows.isEmpty()) {
                showRecommend();
              } else {
                hideRecommend();
                hideEmptyView();
              }
            } else {
              showRecommend();
            }
            // Checked separately from success, so a 401 sends the user to login in addition to
            // whatever the branches above did.
            if (response.getCode() == 401) {
              LoginNavigator.get().navigateToLogin(getActivity());
            }
          }
        });
  }

  private void updateShows(List<Show> shows) {
    // clear and addAll keep the list object the adapter holds, so notifyDataSetChanged redraws
    // from the new content. The parameter shadows the field, hence the use of this.shows.
    this.shows.clear();
    this.shows.addAll(shows);
    adapter.notifyDataSetChanged();
  }

  private void showRecommend() {
    // Replies can arrive after the fragment is detached, and without this guard getActivity would
    // be null.
    if (getActivity() == null || !isAdded()) {
      return;
    }
    if (activity == null) {
      activity = getActivity();
    }
    // Uses the activity's fragment manager. commitAllowingStateLoss avoids the exception a plain
    // commit throws once the activity has saved its state.
    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
    // If the fragment is already added, it is shown again and asked to reload with
    // loadUsers(false). The first time, it replaces whatever is in fragment_container.
    if (recommendFragment.isAdded()) {
      ft.show(recommendFragment).commitAllowingStateLoss();
      recommendFragment.loadUsers(false);
    } else {
      ft.replace(R.id.fragment_container, recommendFragment).commitAllowingStateLoss();
    }
  }

  private void hideRecommend() {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    // There is nothing to hide before the first showRecommend has added the fragment.
    if (recommendFragment.isAdded()) {
      getActivity().getSupportFragmentManager()
          .beginTransaction()
          .hide(recommendFragment)
          .commitAllowingStateLoss();
    }
  }

  private void showEmptyView() {
    if (mEmptyView == null) {
      // Inflated once and reused; mFlParent supplies the layout params, and addView below attaches
      // the view.
      mEmptyView = (LinearLayout) ViewUtils.getLayoutInflater()
          .inflate(R.layout.view_empty_follow, mFlParent, false);
    }
    // hideEmptyView removes the view, so after a hide it has no parent and is added back. The
    // VISIBLE branch applies only while the view is still attached.
    if (mEmptyView.getParent() == null) {
      mFlParent.addView(mEmptyView);
    } else {
      mEmptyView.setVisibility(View.VISIBLE);
    }
  }

  private void hideEmptyView() {
    if (mEmptyView != null) {
      // The view is removed rather than hidden, so showEmptyView re-adds it next time.
      mFlParent.removeView(mEmptyView);
    }
  }
}
