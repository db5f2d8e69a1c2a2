package com.pelmebex.bidding;

/** Told by a pager Controller when the pages change or another page is selected (PagerIndicator). */
public interface PageListener {
    void onDataChanged();

    void onPageSelected(int position);
}
