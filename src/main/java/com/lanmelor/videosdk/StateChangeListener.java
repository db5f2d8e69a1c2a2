package com.lanmelor.videosdk;

/**
 * 刷新状态改变监听器
 */
public interface StateChangeListener {

    /**
     * 状态改变了
     * @param regionLayout 刷新布局
     */
    void onStateChanged(RefreshLayout2 regionLayout);

}
