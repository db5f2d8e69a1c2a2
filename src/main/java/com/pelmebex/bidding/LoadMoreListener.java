package com.pelmebex.bidding;

/**
 * Told when a list scrolled near its end and the next page should be loaded.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
