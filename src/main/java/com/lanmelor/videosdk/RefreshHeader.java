package com.lanmelor.videosdk;

import android.view.View;

/**
 * 刷新头部
 */
public interface RefreshHeader extends RefreshComponent {
    /**
     * @return 获取视图对象
     */
    View getView();

    /**
     * @return 该布局的变换样式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 唤醒刷新头
     * @return 唤醒是否被接受
     */
    boolean autoOpen(int duration, float dragRate, boolean animation);

    /**
     * 设置主题颜色
     * @param colors 主题颜色
     */
    void setPrimaryColors(int... colors);

    /**
     * 通知布局完成，可以做一些初始化操作
     * @param kernel 刷新内核
     * @param headHeight RefreshHeader 的标准高度
     * @param maxDragHeight 最大拖动高度
     */
    void onInitialized(RefreshLayout kernel, int headHeight, int maxDragHeight);

    /**
     * 手指拖动下拉
     * @param isDragging true 手指拖动中, false 回弹动画阶段
     * @param percent 下拉的百分比
     * @param offset 下拉的偏移量
     * @param headHeight RefreshHeader 的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int headHeight, int maxDragHeight);

    /**
     * 当用户手指松开
     * @param refreshLayout 刷新布局
     * @param headHeight 标准高度
     * @param maxDragHeight 最大拖动高度
     */
    void onReleased(RefreshLayout2 refreshLayout, int headHeight, int maxDragHeight);

    /**
     * 开始动画
     * @param refreshLayout 刷新布局
     * @param headHeight 刷新头高度
     * @param maxDragHeight 最大拖动高度
     */
    void onStartAnimator(RefreshLayout2 refreshLayout, int headHeight, int maxDragHeight);

    /**
     * 刷新结束
     * @param refreshLayout 刷新布局
     * @param success      数据是否成功刷新或加载
     * @return 延迟多少毫秒
     */
    int onFinish(RefreshLayout2 refreshLayout, boolean success);

    /**
     * @return 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 手指水平拖动
     * @param offsetX X方向的位移，百分比
     * @param offsetXLeft X方向的位移，左侧
     * @param offsetXRight X方向的位移，右侧
     */
    void onHorizontalDrag(float offsetX, int offsetXLeft, int offsetXRight);
}
