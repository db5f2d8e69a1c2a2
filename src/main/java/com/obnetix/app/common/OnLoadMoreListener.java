/*
 * Triggers paged loading when a list is scrolled near its end. On each scroll, checkForLoadMore
 * reads the total item count and the last visible position from the layout manager. It keeps the
 * count seen after the previous load and treats a rise over it as the end of a pending load. When
 * no load is pending and the last visible item is within visibleThreshold of the end, it advances
 * currentPage and posts onLoadMore to the list. resetState returns the counters to their start for
 * a fresh list.
 */
package com.obnetix.app.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelmebex.bidding.Logger2;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    public final String tag = getClass().getSimpleName();

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    public int visibleThreshold = 3;
    // The starting page index
    public int startingPage = 1;
    /**
     * Item count recorded when the last load finished; compared with the current count to detect
     * both load completion and a shrunken list.
     */
    public int previousTotalItemCount = 0;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * While true, a drop in the item count does not restart paging.
     */
    public boolean refreshing = false;

    /**
     * Initialised from startingPage once, at construction; changing startingPage later only
     * affects later resets.
     */
    public int currentPage = startingPage;

    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;

    public OnLoadMoreListener(LinearLayoutManager linearLayoutManager) {
        this.mLayoutManager = linearLayoutManager;
    }

    public OnLoadMoreListener(GridLayoutManager gridLayoutManager) {
        this.mLayoutManager = gridLayoutManager;
        // Scaled by span count so the threshold covers rows rather than single items: with 3 spans
        // the default 3 becomes 9.
        visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();
    }

    public OnLoadMoreListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.mLayoutManager = staggeredGridLayoutManager;
        visibleThreshold = visibleThreshold * staggeredGridLayoutManager.getSpanCount();
    }

    public int findMaxPosition(int[] lastVisibleItemPositions) {
        // Returns the largest entry, or 0 for an empty array.
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void checkForLoadMore(RecyclerView recyclerView) {
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last visible position per span; the furthest one decides.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        // A smaller count means the data was replaced, so paging restarts at startingPage; an
        // empty list stays in loading until its first data arrives.
        if (totalItemCount < previousTotalItemCount && !refreshing) {
            this.currentPage = this.startingPage;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If is loading and item count changed, then loading complete.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: with 20 items and threshold 3, a last visible position of 17 gives 20 > 20,
        // which is false, so nothing happens; at 18 it gives 21 > 20, so the page advances and a
        // load is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount && recyclerView != null) {
            currentPage++;
            // Posting defers the callback past the current scroll pass; currentPage is read when
            // the post runs.
            recyclerView.post(() -> {
                dispatchLoadMore(totalItemCount, recyclerView);
            });
            // Set at once rather than inside the posted code, so scroll events arriving before it
            // runs do not request the same page again.
            loading = true;
        }
    }

    /**
     * Called when more items should be loaded.
     *
     * @param page            the page to load
     * @param totalItemsCount the current item count
     * @param recyclerView    the scrolled list
     */

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView);

    private void dispatchLoadMore(int totalItemsCount, RecyclerView view) {
        onLoadMore(currentPage, totalItemsCount, view);
        Logger2.debug(tag, "onLoadMore, page: " + currentPage);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        checkForLoadMore(recyclerView);
    }

    /**
     * Unlike the shrink path in checkForLoadMore, this also sets previousTotalItemCount to 0, so
     * the next data of any size counts as a completed load.
     */
    public void resetState() {
        this.currentPage = this.startingPage;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

}
