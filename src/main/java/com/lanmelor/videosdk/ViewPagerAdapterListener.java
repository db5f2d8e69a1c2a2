/*
 * Implementers receive a SmartViewPager2Adapter through bindAdapter to attach to.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter;

public interface ViewPagerAdapterListener {
    /**
     * 绑定适配器
     */
    void bindAdapter(SmartViewPager2Adapter adapter);
}
