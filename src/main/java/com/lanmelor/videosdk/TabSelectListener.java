/*
 * Receives tab positions on first selection and on reselecting the current tab.
 */
package com.lanmelor.videosdk;

public interface TabSelectListener {

    /**
     * 选中
     */
     void onTabSelect(int position);
    /**
     * 再次选中
     */
     void onTabReselect(int position);

}
