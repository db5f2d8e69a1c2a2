/*
 * Lists the live groups that the current user follows, as one page source of
 * AbsLiveGroupListActivity. loadPage runs the base step, then requests that page for the stored
 * user id and unwraps the list from the wrapper. It then passes the list and its page to
 * onGroupsLoaded.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.content.Context;
import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.RxTransformers;

import java.util.List;

public class LiveGroupFollowedActivity extends AbsLiveGroupListActivity {
  public static void start(Context context) {
    Intent intent = new Intent(context, LiveGroupFollowedActivity.class);
    context.startActivity(intent);
  }

  public final void fetchLiveGroups(final int page) {
    // The page number is captured in the lambda so each result is reported for the page that
    // requested it. doFinally clears the refresh spinner on success, error or disposal. Failures
    // go to onLoadError.
    squareService.getUserFollowedLiveGroups(MyProfileStore.getUserId(), page, false)
        .compose(RxTransformers.bindToLifecycle(this))
        .map(LiveGroupFollowedActivity::getLiveGroupList)
        .doFinally(this::onRefreshFinished)
        .subscribe(liveGroups -> onLiveGroupsLoaded(page, liveGroups), this::onLoadError);
  }

  public static List getLiveGroupList(LiveGroupWrapperResult wrapperResult) throws Exception {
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
    // Fixed tag that identifies this list to the base class. The nearby list reports "nearbyPage"
    // instead.
    return "followPage";
  }

  @Override
  public void loadPage(int page) {
    super.loadPage(page);

    fetchLiveGroups(page);
  }

  @Override
  public String getEmptyText() {
    return getString(R.string.live_group_follow_empty);
  }
}
