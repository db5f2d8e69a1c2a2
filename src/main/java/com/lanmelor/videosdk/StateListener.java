/*
 * Single-method callback that is passed the RefreshLayout2 whose state has changed.
 */
package com.lanmelor.videosdk;

public interface StateListener {
    void onStateChanged(RefreshLayout2 refreshLayout);
}
