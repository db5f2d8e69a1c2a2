/*
 * Supplies the recommend tab of a live-group list. Each page load first runs the base class's
 * loadPage, then asks squareService for that page of recommended groups. It unwraps the group list
 * from the result and passes the list, with the same page index, to loadLiveGroups. Whether the
 * call succeeds or fails, the swipe-refresh spinner is stopped, and errors go to onLoadError. The
 * remaining overrides supply the empty-list text, the fixed portal and page-type names, and a
 * page-duration analytics event.
 */
package com.obnetix.app.ui.livegroup.fragment;

import com.pelmebex.bidding.Analytics;
import com.obnetix.app.R;
import com.obnetix.app.TabPage;
import com.pelmebex.bidding.RxTransformers;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;

import java.util.List;

public class RecommendLiveGroupFragment extends AbsLiveGroupListFragment implements TabPage {

    public static RecommendLiveGroupFragment newInstance() {
        RecommendLiveGroupFragment fragment = new RecommendLiveGroupFragment();
        return fragment;
    }

    @Override
    public void loadPage(int pageIndex) {
        super.loadPage(pageIndex);
        // Runs after the base loadPage, so this request starts only once the base class has
        // handled the page change.
        loadRecommendedLiveGroups(pageIndex);
    }

    private void loadRecommendedLiveGroups(int pageIndex) {
        // doFinally fires on success, on error and on disposal, so the spinner never stays on
        // after a request ends.
        squareService.getRecommendedLiveGroup(pageIndex)
                .compose(RxTransformers.bindToLifecycle(this))
                .map(RecommendLiveGroupFragment::extractLiveGroupList)
                .doFinally(this::stopRefreshing)
                .subscribe(liveGroupList -> appendLiveGroups(pageIndex, liveGroupList), this::onLoadError);
    }

    private static List extractLiveGroupList(LiveGroupWrapperResult result) throws Exception {
        return result.liveGroupList;
    }

    private void stopRefreshing() throws Exception {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * loadLiveGroups takes the list first and the page index second, the reverse of this method's
     * order.
     */
    private void appendLiveGroups(int pageIndex, List liveGroups) throws Exception {
        loadLiveGroups(liveGroups, pageIndex);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.live_group_recommend_empty);
    }

    @Override
    public String getPortalName() {
        return "recommendPortal";
    }

    @Override
    public String getPageType() {
        return "recommend";
    }

    @Override
    public void reportPageDuration(float duration) {
        // Durations are recorded under one fixed event name for every page this fragment shows.
        Analytics.trackDuration("KaraokeRecommendPageDuration", duration);
    }
}
