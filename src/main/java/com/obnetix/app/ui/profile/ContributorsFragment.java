/*
 * Base for one page of contributors shown inside a parent BaseContributorDialog. Subclasses supply
 * the adapter, the fetch for a page and the duplicate test, while the shared code drives paging,
 * refresh and the empty state. setup runs once the view exists: it checks the parent, wires the
 * adapter and swipe-to-refresh, and loads page 1. Refresh and the adapter's load-more call both go
 * through loadPage to fetchContributors, and results come back in onContributorsLoaded, which
 * merges them into contributors and informs the dialog; currentPage and rankInfo are shared
 * between these calls.
 */
package com.obnetix.app.ui.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseViewPagerFragment;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.ContributorRankInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.adapter.BaseContributorAdapter;
import com.obnetix.app.ui.profile.adapter.UserContributorAdapter;
import com.obnetix.app.ui.profile.contributor.BaseContributorDialog;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.BooleanListener;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.SwipeRefreshHelper;
import com.pelmebex.bidding.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class ContributorsFragment extends BaseViewPagerFragment implements BooleanListener {

  public static final String ARGS_SHOW_TYPE = "com.obnetix.app.ARGS_KEY_SHOW_TYPE";

  @Inject
  public SquareService squareService;

  @BindView(R.id.rv_contributors)
  RecyclerView mRvContributors;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.fl_parent)
  FrameLayout mFlParent;

  @BindView(R.id.ll_empty_view)
  LinearLayout mEmptyView;

  @BindView(R.id.tv_empty)
  TextView mTvEmpty;

  /**
   * One-based page number; refresh resets it to 1 and load-more advances it, so after two
   * load-more calls it is 3.
   */
  public int currentPage = 1;
  public List<Contributor> contributors = new ArrayList<>();
  public LinearLayoutManager layoutManager;
  public String showType;
  public BaseContributorAdapter adapter;
  public BaseContributorDialog dialog;

  /**
   * Rank info from the latest load, null until the first result; onVisible hands it to the dialog
   * if the load finished while the page was hidden.
   */
  @Nullable
  public ContributorRankInfo rankInfo;

  private Unbinder unbinder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentHolder.getAppComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.fragment_contributors, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound views, which onContributorsLoaded checks so it can drop results
    // that arrive after the view is gone.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setup();
  }

  @Override
  public void onVisible() {
    if (contributors != null && contributors.isEmpty()) {
      refresh();
    }
    if (rankInfo != null) {
      dialog.updateAnonymousRank(rankInfo);
    }
  }

  private void setup() {
    // getArguments must be set; its show-type string is used for fetches, the dialog and the
    // analytics key.
    showType = getArguments().getString(ARGS_SHOW_TYPE);

    // Fails fast when hosted anywhere but inside a BaseContributorDialog, since loading results
    // are passed to dialog.
    if (!(getParentFragment() instanceof BaseContributorDialog)) {
      throw new WrongParentException("ContributorsFragment's parentFragment must implements BaseContributorDialog");
    }
    dialog = (BaseContributorDialog) getParentFragment();

    adapter = createAdapter();
    adapter.setLoadMoreListener(this::loadNextPage);
    layoutManager = new LinearLayoutManager(getContext());
    mRvContributors.setLayoutManager(layoutManager);
    mRvContributors.setAdapter(adapter);
    mRvContributors.setItemAnimator(null);

    SwipeRefreshHelper.setup(mSwipeRefreshLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this::refresh);

    // Shows the list and hides the empty view before the first fetch.
    showLoadingState();
    refresh();
  }

  public abstract BaseContributorAdapter createAdapter();

  private void showLoadingState() {
    CommonUtils.setViewGone(mRvContributors, false);
    CommonUtils.setViewGone(mEmptyView, true);
    mFlParent.setBackgroundColor(Color.TRANSPARENT);
  }

  private void showEmptyState() {
    CommonUtils.setViewGone(mRvContributors, true);
    mEmptyView.setVisibility(View.VISIBLE);
    mFlParent.setBackgroundColor(0xfff5f5f5);
  }

  private void loadNextPage() {
    currentPage++;
    loadPage(currentPage);
  }

  /**
   * Finds the first entry for the current user whose anonymous flag differs, updates it and
   * redraws only that row with the contributor payload, then stops; entries that already match are
   * passed over.
   */
  @Override
  public void onValueChanged(boolean isAnonymousState) {
    // Sync the current user's anonymous flag in the list with the new state.
    for (int i = 0; i < contributors.size(); i++) {
      Contributor contributor = contributors.get(i);
      if (MyProfileStore.isCurrentUser(contributor.realmGet$user().realmGet$id())) {
        if (contributor.realmGet$isAnonymous() != isAnonymousState) {
          contributor.realmSet$isAnonymous(isAnonymousState);
          adapter.notifyItemChanged(i, UserContributorAdapter.contributorPayload);
          break;
        }
      }
    }
  }

  public final void loadPage(int currentPage) {
    // Only page 1 shows the pull-to-refresh spinner; later pages leave it hidden.
    if (currentPage == 1) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
    this.currentPage = currentPage;
    fetchContributors(currentPage, showType);
  }

  public abstract void fetchContributors(int page, String showType);

  public final void refresh() {
    currentPage = 1;
    loadPage(1);
  }

  @Override
  public void onStayDuration(float duration) {
    Analytics.trackDuration("ContributorDuration_" + showType, duration);
  }

  public void showEmpty() {
    showEmptyState();
  }

  public void onContributorsLoaded(List<Contributor> contributorList,
                                   ContributorRankInfo rankInfo, int currentPage) {
    // A null bound view means the view was destroyed, so a late result is ignored.
    if (mSwipeRefreshLayout == null) {
      return;
    }
    mSwipeRefreshLayout.setRefreshing(false);
    this.rankInfo = rankInfo;
    if (isVisibleNow()) {
      dialog.updateAnonymousRank(rankInfo);
    }
    dialog.loadContributors(showType, contributorList);
    addContributors(contributorList, currentPage);
    // The empty state is shown only for an empty first page; an empty later page, say page 3,
    // keeps the list and only turns load-more off through addContributors.
    if (contributorList.isEmpty() && currentPage == 1) {
      showEmptyState();
    } else {
      showLoadingState();
    }
  }

  public final void addContributors(List<Contributor> contributorList, int currentPage) {
    // Page 1 replaces the list and later pages append; any non-empty page keeps load-more on, and
    // entries the subclass reports as already present are skipped.
    if (currentPage == 1) {
      contributors.clear();
    }
    adapter.setShowLoadMore(!contributorList.isEmpty());
    for (Contributor contributor : contributorList) {
      if (!isAlreadyAdded(contributor)) {
        contributors.add(contributor);
      }
    }
    adapter.notifyDataSetChanged();
  }

  public abstract boolean isAlreadyAdded(Contributor contributor);

  public static class WrongParentException extends RuntimeException {

    public WrongParentException(String s) {
      super(s);
    }
  }
}
