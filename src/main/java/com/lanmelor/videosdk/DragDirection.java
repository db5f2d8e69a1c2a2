/*
 * Four directions a drag gesture can move: up, down, left, right.
 */
package com.lanmelor.videosdk;

public enum DragDirection {
    /**
     * 向上拖动
     */
    DragToUp,
    /**
     * 向下拖动
     */
    DragToBottom,
    /**
     * 向左拖动
     */
    DragToLeft,
    /**
     * 向右拖动
     */
    DragToRight
}
