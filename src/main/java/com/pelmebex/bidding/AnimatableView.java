package com.pelmebex.bidding;

/**
 * A gift animation view the animation queue can start and stop. A view implements the start and
 * stop under one of the names below; the calls pass down the names until they reach it.
 */
public interface AnimatableView {

    default void startAnimation() {
        start();
    }

    default void stopAnimation() {
        stop();
    }

    default void start() {
        onShow();
    }

    default void stop() {
        onHide();
    }

    default void onShow() {
        onAnimatableShow();
    }

    default void onHide() {
        onAnimatableHide();
    }

    default void onAnimatableShow() {
        show();
    }

    default void onAnimatableHide() {
        hide();
    }

    default void show() {
        startScaleIn();
    }

    default void hide() {
        fadeOut();
    }

    default void startScaleIn() {
    }

    default void fadeOut() {
    }
}
