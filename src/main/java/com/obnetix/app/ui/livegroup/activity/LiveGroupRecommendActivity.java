/*
 * Shows recommended live groups page by page on top of AbsLiveGroupListActivity. loadPage lets the
 * base class act first, then requests that page from squareService, takes the group list out of
 * the wrapper result, and passes it with its page number to onGroupsLoaded. Errors go to
 * onLoadError. The swipe refresh spinner is stopped in doFinally, so it stops after success and
 * failure alike.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

public class LiveGroupRecommendActivity extends AbsLiveGroupListActivity {
  public static void start(Context context) {
    final Intent intent = new Intent(context, LiveGroupRecommendActivity.class);
    context.startActivity(intent);
  }


  public static List extractGroups(LiveGroupWrapperResult result) throws Exception {
    return result.liveGroupList;
  }

  private void loadRecommended(int page) {
    squareService.getRecommendedLiveGroup(page)
      .compose(RxTransformers.applySchedulers(this))
      .map(LiveGroupRecommendActivity::extractGroups)
      .doFinally(this::stopRefreshing)
      .subscribe(groups -> handleGroups(page, groups), this::onLoadError);
  }

  private void stopRefreshing() throws Exception {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  private void handleGroups(int page, List groups) throws Exception {
    onGroupsLoaded(groups, page);
  }

  @Override
  public void loadPage(int page) {
    // The base call runs before the request starts, so any state it resets for the page is ready
    // when the results arrive.
    super.loadPage(page);
    loadRecommended(page);
  }

  @Override
  public String getListSource() {
    return "recommendPage";
  }

  @Override
  public String getEmptyText() {
    return getString(R.string.live_group_recommend_empty);
  }
}
