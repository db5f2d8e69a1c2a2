/*
 * Answers whether a view can load more (isViewValid) or refresh (isViewClickable), using SmartUtil
 * with the recorded down point and the loadMoreEnabled flag. When a delegate is set, the delegate
 * answers both questions instead.
 */
package com.lanmelor.videosdk;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DefaultRefreshChecker implements ViewListener {
    public PointF downPoint;
    public boolean loadMoreEnabled = true;
    public ViewListener delegate;

    public DefaultRefreshChecker() { }

    @Override
    public boolean isViewValid(View view) {
        if (delegate != null) return delegate.isViewValid(view);
        return SmartUtil.canLoadMore(view, downPoint, loadMoreEnabled);
    }

    @Override
    public boolean isViewClickable(View view) {
        if (delegate != null) return delegate.isViewClickable(view);
        return SmartUtil.canRefresh(view, downPoint);
    }
}
