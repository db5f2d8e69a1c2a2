/*
 * Recommended tab of the live group list, built like the nearby tab but fetching from
 * getRecommendedLiveGroup. Each loadPage first runs the parent's logic, which shows the spinner
 * only on an empty list, and then requests the page. Results go to onGroupsLoaded, errors go to
 * onLoadError, and doFinally hides the spinner in both cases.
 */
package com.obnetix.app.ui.livegroup.fragment;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LiveGroupListPage;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

public class LiveGroupRecommendFragment extends AbsLiveGroupListFragment implements LiveGroupListPage {

  private void loadRecommendGroups(int page) {
    squareService.getRecommendedLiveGroup(page)
        .compose(RxTransformers.bindLifecycle(this))
        .map(LiveGroupRecommendFragment::extractGroupList)
        .doFinally(this::hideRefresh)
        .subscribe(recommendList -> handleRecommendResult(page, recommendList), this::onLoadError);
  }

  /**
   * Unwraps the response to its group list, the only part the parent uses.
   */
  private static List extractGroupList(LiveGroupWrapperResult result) throws Exception {
    return result.liveGroupList;
  }

  private void hideRefresh() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  private void handleRecommendResult(int page, List recommendList) throws Exception {
    onGroupsLoaded(recommendList, page);
  }

  public static LiveGroupRecommendFragment newInstance() {
    return new LiveGroupRecommendFragment();
  }

  @Override
  public String getTrackName() {
    return "recommend";
  }

  @Override
  public String getPortalName() {
    return "recommendPortal";
  }

  @Override
  public String getEmptyText() {
    return getString(R.string.live_group_recommend_empty);
  }



  @Override
  public void onStayDuration(float duration) {
    // Stay time is reported under an event separate from the nearby tab's.
    Analytics.track("KaraokeRecommendPageDuration", duration);
  }



  @Override
  public void loadPage(int page) {
    super.loadPage(page);
    loadRecommendGroups(page);
  }
}
