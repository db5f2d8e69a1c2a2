package com.pelmebex.bidding;

/**
 * Told when a gift animation view starts, is cancelled (released early) and ends. The views
 * name the moments in their own words; each of those names is one of the three moments.
 */
public interface AnimationCallback {

    void onStart();

    void onCancel();

    void onEnd();

    default void onReady() {
        onStart();
    }

    default void onAnimationBegin() {
        onStart();
    }

    default void onFinish() {
        onEnd();
    }

    default void onHidden() {
        onEnd();
    }

    default void onPlaneHidden() {
        onEnd();
    }

    default void onHide() {
        onEnd();
    }

    default void onAnimationFinished() {
        onEnd();
    }

    default void onAnimationReset() {
        onEnd();
    }

    default void onFinished() {
        onCancel();
    }

    default void onPlaneFinished() {
        onCancel();
    }

    default void onShow() {
        onCancel();
    }

    default void onAnimationReleased() {
        onCancel();
    }
}
