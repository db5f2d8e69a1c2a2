/*
 * Nearby tab of the live group list; it supplies the parent's hooks with a nearby request and its
 * own names and texts. loadPage keeps the parent's spinner logic and then calls
 * getNearbyLiveGroups for the page. The stream is composed with the fragment's lifecycle binding,
 * reduced to its group list, and ends by hiding the spinner whether it succeeds or fails.
 */
package com.obnetix.app.ui.livegroup.fragment;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperNearbyResult;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LiveGroupListPage;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

public class LiveGroupNearbyFragment extends AbsLiveGroupListFragment implements LiveGroupListPage {

  public static LiveGroupNearbyFragment newInstance() {
    return new LiveGroupNearbyFragment();
  }


  private void loadNearbyGroups(int page) {
    squareService.getNearbyLiveGroups(page)
        .compose(RxTransformers.bindLifecycle(this))
        .map(LiveGroupNearbyFragment::extractGroupList)
        .doFinally(this::hideRefresh)
        .subscribe(nearbyList -> handleNearbyResult(page, nearbyList), this::onLoadError);
  }

  private static List extractGroupList(LiveGroupWrapperNearbyResult result) throws Exception {
    return result.liveGroupList;
  }

  private void hideRefresh() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * The requested page goes with the list, so a page 1 result replaces the shown groups.
   */
  private void handleNearbyResult(int page, List nearbyList) throws Exception {
    onGroupsLoaded(nearbyList, page);
  }

  @Nullable
  @Override
  public String getTrackName() {
    return "nearby";
  }

  @Override
  public String getPortalName() {
    return "nearbyPortal";
  }

  @Override
  public String getEmptyText() {
    return getString(R.string.live_group_nearby_empty);
  }

  @Override
  public void onStayDuration(float duration) {
    // Time spent on this tab is reported under its own event name.
    Analytics.track("KaraokeNearbyPageDuration", duration);
  }

  @Override
  public void loadPage(int page) {
    super.loadPage(page);
    loadNearbyGroups(page);
  }
}
