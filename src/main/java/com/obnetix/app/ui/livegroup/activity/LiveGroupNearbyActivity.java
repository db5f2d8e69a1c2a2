/*
 * Lists live groups as a page source of AbsLiveGroupListActivity, using the same flow as the
 * followed list but a request that takes only the page number. loadPage runs the base step, then
 * fetchLiveGroups requests the page and unwraps the list from the nearby result. It passes the
 * list and its page to onGroupsLoaded, and failures go to onLoadError.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperNearbyResult;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

public class LiveGroupNearbyActivity extends AbsLiveGroupListActivity {
  public static void start(Context context) {
    Intent intent = new Intent(context, LiveGroupNearbyActivity.class);
    context.startActivity(intent);
  }

  public final void fetchLiveGroups(int page) {
    // Unlike the followed list, this request sends no user id. doFinally clears the spinner after
    // success, error or disposal.
    squareService.getNearbyLiveGroups(page)
        .compose(RxTransformers.bindToLifecycle(this))
        .map(LiveGroupNearbyActivity::getLiveGroupList)
        .doFinally(this::onRefreshFinished)
        .subscribe(liveGroups -> onLiveGroupsLoaded(page, liveGroups), this::onLoadError);
  }

  public static List getLiveGroupList(LiveGroupWrapperNearbyResult wrapperResult) throws Exception {
    return wrapperResult.liveGroupList;
  }

  public final void onLiveGroupsLoaded(int page, List liveGroups) throws Exception {
    onGroupsLoaded(liveGroups, page);
  }

  public final void onRefreshFinished() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public String getListSource() {
    // Tag reported to the base class for this list. The followed list reports "followPage".
    return "nearbyPage";
  }

  @Override
  public void loadPage(int page) {
    super.loadPage(page);

    fetchLiveGroups(page);
  }

  @Override
  public String getEmptyText() {
    return getString(R.string.live_group_nearby_empty);
  }
}
