package com.pelmebex.bidding;

/**
 * 礼物动画播放器接口
 */
public interface GiftAnimationView {
    // 开始播放
    void startAnimation();

    // 结束播放
    void stopAnimation();

    // 是否正在播放中
    boolean isAnimating();

    // 回收动画资源
    void recycle();

    // 设置动画结束监听
    void setGiftAnimationEndListener(AnimationEndListener listener);
}
