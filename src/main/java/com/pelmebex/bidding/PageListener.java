package com.pelmebex.bidding;

/**
 * Told by a pager indicator controller when the selected page or the page count changes.
 */
public interface PageListener {
    void onPageSelected(int position);

    void onDataChanged();
}
