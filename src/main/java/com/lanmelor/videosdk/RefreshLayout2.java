/*
 * Minimal refresh-layout contract whose setters return the layout for chaining.
 */
package com.lanmelor.videosdk;

import android.view.ViewGroup;

public interface RefreshLayout2 {
    ViewGroup getLayout();
    RefreshLayout2 setEnableNestedScroll(boolean enabled);
    RefreshLayout2 finishRefresh();
}
