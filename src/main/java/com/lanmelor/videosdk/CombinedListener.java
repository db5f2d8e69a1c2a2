package com.lanmelor.videosdk;

/**
 * 综合刷新状态监听器
 */
public interface CombinedListener extends StateChangeListener, StateListener {

}
