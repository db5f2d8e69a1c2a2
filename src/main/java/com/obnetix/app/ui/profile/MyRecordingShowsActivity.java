/*
 * Shows a paged list of the current user's recording shows, with pull-to-refresh and the total
 * count in the title. onCreate binds views, injects the service, builds the list, adapter and
 * scroll listener in init, then calls reload for page 1. Later pages come from the scroll
 * listener, which calls loadShows with its own page number. Each successful reply stores the total
 * count in preferences and the title and appends the returned shows, and an empty page ends
 * paging. The adapter observer keeps the saved count in step when rows are removed.
 */
package com.obnetix.app.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drakeet.multitype.MultiTypeAdapter;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.common.OnLoadMoreListener;
import com.obnetix.app.common.multitypes.LoadMoreViewProvider;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.model.data.show.UserRecordingShowResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.FloatIntHolder;
import com.pelmebex.bidding.FooterList;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.NoMoreState;
import com.pelmebex.bidding.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

public class MyRecordingShowsActivity extends BaseActivity {

  @Inject
  SquareService squareService;

  @BindView(R.id.empty_view)
  UserEmptyView mEmptyView;

  @BindView(R.id.tv_title)
  TextView mTvTitle;

  @BindView(R.id.my_recording_shows)
  EmptyRecyclerView mRvShows;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  public OnLoadMoreListener loadMoreListener;
  public MultiTypeAdapter adapter;
  public LinearLayoutManager layoutManager;
  public FooterList<Show> showList;

  static public void start(Context context) {
    Intent intent = new Intent(context, MyRecordingShowsActivity.class);
    context.startActivity(intent);
  }

  /**
   * An empty page sets haveMore to false instead of adding items. A non-empty page is appended,
   * and the last fully visible position is passed to shouldLoadMore. Both branches then refresh
   * the whole adapter.
   */
  private void applyShows(List<Show> shows) {
    if (shows.isEmpty()) {
      showList.setHaveMore(false);
    } else {
      showList.addAllItems(shows);
      showList.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition());
    }
    adapter.notifyDataSetChanged();
  }

  private void init() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reload();
      }
    });

    // Shows the last saved count before the first response arrives, defaulting to 0 when nothing
    // has been saved yet.
    updateCount(AppPreferences.getInstance().getInt(R.string.saved_recording_shows_count, 0));
    // The adapter is built over this list's items, so the list must be created first.
    showList = new FooterList<>(true);
    NoMoreState noMoreState = showList.getNoMoreState();
    noMoreState.setHintText(getString(R.string.recording_shows_hint));
    noMoreState.setStyle(new FloatIntHolder(15, 0xFF666666));

    adapter = new MultiTypeAdapter(showList.getItems());
    adapter.register(Show.class, new MyRecordingViewProvider(showList, true));
    adapter.register(NoMoreState.class, new LoadMoreViewProvider());
    // Only removals are observed. When rows are removed, the title and saved count drop to the
    // number of data items still held, for example 12 shows with one removed gives 11.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateCount(showList.getDataSize());
      }
    });

    layoutManager = new LinearLayoutManager(this);
    // currentPage comes from the listener, and reload resets it through resetState.
    loadMoreListener = new OnLoadMoreListener(layoutManager) {
      @Override
      public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        loadShows(false, currentPage);
      }
    };

    mRvShows.setAdapter(adapter);
    mRvShows.setLayoutManager(layoutManager);
    mRvShows.setHasFixedSize(true);
    mRvShows.setEmptyView(mEmptyView);
    mRvShows.addOnScrollListener(loadMoreListener);
  }

  /**
   * Saves the count as well as showing it, so the next visit to this screen starts from the latest
   * value.
   */
  public final void updateCount(int totalCount) {
    AppPreferences.getInstance().putInt(R.string.saved_recording_shows_count, totalCount);
    mTvTitle.setText(getString(R.string.my_recording_shows_title, totalCount));
  }

  /**
   * refresh only controls the spinner, while page decides whether old items are cleared. The
   * callback captures page, so it must stay effectively final.
   */
  public final void loadShows(boolean refresh, int page) {
    mSwipeRefreshLayout.setRefreshing(refresh);
    String userId = MyProfileStore.requireUserId();
    squareService.getUserRecordingShows(userId, page).enqueue(
        new ApiCallback<UserRecordingShowResult>() {
          @Override
          public void onResponse(HttpResponse<UserRecordingShowResult> response) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Clearing happens on every page-1 reply, success or not, so a failed refresh leaves
            // the list empty.
            if (page == 1) {
              showList.clear();
            }
            // On failure the count is left unchanged, the empty view's button is hidden, and the
            // adapter is refreshed so that a cleared first page shows as empty.
            if (response.isSuccessful()) {
              updateCount(response.getData().totalCount);
              applyShows(response.getData().shows);
              mEmptyView.getBtnEmpty().setVisibility(View.VISIBLE);
            } else {
              mEmptyView.getBtnEmpty().setVisibility(View.GONE);
              adapter.notifyDataSetChanged();
            }
          }
        }
    );
  }

  public final void reload() {
    // Resetting the scroll listener first restarts its page counting, in step with the page-1 load
    // that clears the list.
    loadMoreListener.resetState();
    loadShows(/* refresh = */true, 1);
  }

  @OnClick(R.id.btn_empty)
  public void onClick() {
    LivePublishActivity.start(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_recording_shows);
    ButterKnife.bind(this);
    AppComponentHolder.getAppComponent().inject(this);
    // init uses the bound views, so it must follow bind. reload then needs the listener built in
    // init and the service that was just injected.
    init();
    reload();
  }
}
