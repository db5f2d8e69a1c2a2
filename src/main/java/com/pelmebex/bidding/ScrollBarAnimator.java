/*
 * Shows queued items one at a time in a scroll bar view. Each item slides in from the right screen
 * edge, its content scrolls left if it is wider than the bar, and then the bar slides out to the
 * left. add queues an item and starts display only when the animator set is idle; show sets the
 * content and hands hideBar to a layout callback, which runs slideAndHide. The set's end listener
 * hides the view and calls showNextPending, which closes the loop. Animators are built once and
 * reused, with their values refreshed for each item.
 */
package com.pelmebex.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.obnetix.app.ui.custom.scrollbar.ScrollBarView;

import java.util.ArrayDeque;

/**
 * 滚动条动画
 */
public class ScrollBarAnimator<T> {
    public ScrollBarView<T> scrollBarView;
    public int screenWidth;
    public ObjectAnimator scrollAnimator;
    public ObjectAnimator slideInAnimator;
    public ObjectAnimator fadeAnimator;
    public AnimatorSet animatorSet;
    public int startDelay;
    public int delayBase = 2500;
    public ArrayDeque<T> pendingItems = new ArrayDeque<>();

    public ScrollBarAnimator(FrameLayout container, ScrollBarView<T> scrollBarView) {
        this.scrollBarView = scrollBarView;
        container.addView(scrollBarView);
        screenWidth = CommonUtils.getScreenWidth();
        startDelay = 300;
    }

    /**
     * Ending keeps listeners attached, so ending a running set can still hide the view and pull
     * the next queued item, and ending slide-in can start scrollBack.
     */
    public void cancelAll() {
        if (slideInAnimator != null) {
            slideInAnimator.end();
        }
        if (fadeAnimator != null) {
            fadeAnimator.end();
        }
        if (scrollAnimator != null) {
            scrollAnimator.end();
        }
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    public final void scrollBack() {
        int distance = getOverflowWidth();
        if (distance >= 0) {
            //文字没有溢出不执行动画
            return;
        }
        if (scrollAnimator == null) {
            // Moves the inner scrolled view, not the bar, from 0 to the negative overflow; later
            // calls reuse it and only refresh the end value.
            scrollAnimator = ObjectAnimator.ofFloat(scrollBarView.getScrolledView(), "translationX", 0f, distance);
            scrollAnimator.setStartDelay(startDelay);
            scrollAnimator.setInterpolator(new LinearInterpolator());
        } else {
            scrollAnimator.setFloatValues(0f, distance);
        }
        // The duration is computeDelay, which already adds startDelay to the travel time, so the
        // motion lasts travel time plus 300 ms after a 300 ms start delay.
        scrollAnimator.setDuration(computeDelay());
        scrollAnimator.start();
    }

    /**
     * Registers hideBar with the layout callback before making the bar visible and setting
     * content, so the slide sequence starts from that callback rather than here.
     */
    public final void show(final T item) {
        //出现时
        CommonUtils.addLayoutCallback(scrollBarView.getScrolledView(),
                this::hideBar);
        scrollBarView.setVisibility(View.VISIBLE);
        scrollBarView.setContent(item);
    }

    public void setDelayBase(int v) {
        this.delayBase = v;
    }

    /**
     * Unlike cancelAll, this drops listeners before ending, so no chaining fires, and it empties
     * the queue. The animators are then dropped, so the next show rebuilds them with their
     * listeners.
     */
    public void reset() {
        if (slideInAnimator != null) {
            slideInAnimator.removeAllListeners();
            slideInAnimator.end();
        }
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.end();
        }
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.end();
        }
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
        slideInAnimator = null;
        fadeAnimator = null;
        scrollAnimator = null;
        animatorSet = null;
        pendingItems.clear();
    }


    public final void showNextPending() {
        if (pendingItems.peek() == null) {
            return;
        }
        show(pendingItems.poll());
    }

    public void clearPending() {
        if (pendingItems != null) {
            pendingItems.clear();
        }
    }

    /**
     * ArrayDeque rejects null, so add(null) throws NullPointerException. While the set is running
     * the item only waits, and the set's end listener shows it later.
     */
    public void add(T item) {
        pendingItems.offer(item);
        if (!isAnimating()) {
            showNextPending();
        }
    }

    /**
     * 隐藏时
     */
    public final boolean hideBar() {
        slideAndHide();
        return true;
    }

    /**
     * Only the combined slide-in and slide-out set counts as animating.
     */
    public final boolean isAnimating() {
        return animatorSet != null && (animatorSet.isRunning() || animatorSet.isStarted());
    }

    /**
     * Returns 0 when the content fits, else bound width minus content width, a negative pixel
     * count: bound 400 and content 700 give -300.
     */
    public final int getOverflowWidth() {
        int distance;
        int width = scrollBarView.getBoundWidth();
        int contentLength = scrollBarView.getScrolledWidth();
        if (contentLength <= width) {
            distance = 0;
        } else {
            distance = width - contentLength;
        }
        return distance;
    }

    public final int computeDelay() {
        //滚动时长 = 溢出距离 / 滚动速度 + 起始延时
        int distance = getOverflowWidth();
        // speed is in pixels per millisecond; if dpToPx(0.03f) gives 0.09, an overflow of -300
        // yields 300 / 0.09 = 3333 ms, plus 300 = 3633.
        float speed = CommonUtils.dpToPx(0.03f);
        int delay = (int) (-distance / speed);
        return delay + startDelay;
    }

    public final void slideAndHide() {
        //进来
        if (slideInAnimator == null) {
            // Built once: it slides the whole bar from screenWidth to 0 over 700 ms, and its end
            // listener starts scrollBack so the content scrolls only after the bar has arrived.
            slideInAnimator = ObjectAnimator.ofFloat(scrollBarView,
                    "translationX", screenWidth, 0f);
            slideInAnimator.setInterpolator(new DecelerateInterpolator());
            slideInAnimator.setDuration(700);
            slideInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scrollBack();
                }
            });
        }

        //出去
        int hideWidth = scrollBarView.getWidth();
        // The width is read for each item because the reused fade animator must slide out by the
        // current width.
        if (fadeAnimator == null) {
            fadeAnimator = ObjectAnimator.ofFloat(scrollBarView,
                    "translationX", 0f, -hideWidth);
            fadeAnimator.setInterpolator(new AccelerateInterpolator());
            fadeAnimator.setDuration(600);
        } else {
            fadeAnimator.setFloatValues(0f, -hideWidth);
        }
        //根据文字长度, 延时变化
        int scrollDuration = computeDelay();
        // With startDelay 300, computeDelay is at least 300, so the delay is scrollDuration +
        // delayBase, and 3000 applies only when computeDelay is not positive. For 3633 ms of
        // scroll and delayBase 2500, slide-out waits 6133 ms after slide-in ends.
        int delay = 3000;
        if (scrollDuration > 0) {
            delay = scrollDuration + delayBase;
        }
        fadeAnimator.setStartDelay(delay);
        // Wired once to play slide-out after slide-in; its end listener clears the selected state,
        // hides the bar and shows the next queued item.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scrollBarView.getScrolledView().setSelected(false);
                    scrollBarView.setVisibility(View.GONE);
                    showNextPending();
                }
            });
            animatorSet.play(fadeAnimator).after(slideInAnimator);
        }
        // scrollBack leaves the inner view at the negative overflow, so it goes back to 0 before
        // the next item slides in.
        scrollBarView.getScrolledView().setTranslationX(0);
        animatorSet.start();
    }
}
