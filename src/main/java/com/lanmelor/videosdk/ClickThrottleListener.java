/*
 * Lets at most one of the item clicks and item child clicks from a BaseQuickAdapter reach
 * onThrottledClick per intervalMillis, measured in wall-clock milliseconds. Both entry points
 * share lastClickTime, so an item click and a child click inside one interval count as a single
 * click.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在间隔时间内只响应一次条目点击
 */
public abstract class ClickThrottleListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final long intervalMillis;
    /**
     * Starts at 0, so the first click passes whenever the current time is at least intervalMillis.
     */
    public long lastClickTime;

    public ClickThrottleListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTime = System.currentTimeMillis();
        // 时间差为负（系统时间被回拨）时也放行
        if (currentTime - lastClickTime >= intervalMillis || currentTime- lastClickTime<0) {
            // Updated only on accepted clicks, so dropped clicks never extend the waiting window.
            lastClickTime = currentTime;
            onThrottledClick(adapter, view, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= intervalMillis || currentTime- lastClickTime<0) {
            lastClickTime = currentTime;
            onThrottledClick(adapter, view, position);
        }
    }

    public abstract void onThrottledClick(BaseQuickAdapter adapter, View view, int position);
}
