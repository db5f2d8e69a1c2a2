/*
 * Callbacks for a page indicator: the scroll and selection events mirror a pager's, while the
 * setters and notifyDataSetChanged update the indicator's state directly.
 */
package com.lanmelor.videosdk;

public interface PagerIndicator2 {
    void notifyDataSetChanged();
    void onPageScrollStateChanged(int state);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void setCurrentIndex(int index);
    void setTotalCount(int count);
}
