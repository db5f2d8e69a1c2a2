package com.pelmebex.bidding;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.obnetix.app.ui.custom.scrollbar.ScrollBarView;

import java.util.LinkedList;

/**
 * Shows bars one after another in one ScrollBarView placed in a container: each bar's text
 * scrolls when it is wider than the view's bound width, stays for the hide delay, then the next
 * queued bar replaces it; with nothing queued the view hides.
 */
public class ScrollBarController<T> {
    /** Speed of the text scroll, in dp per second. */
    private static final float SCROLL_DP_PER_SECOND = 60f;

    private final ViewGroup container;
    private final ScrollBarView<T> barView;
    private final LinkedList<T> queue = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showNextRunnable = this::showNext;
    private ObjectAnimator scrollAnimator;
    private long hideDelay = 4000;
    private boolean showing;

    public ScrollBarController(ViewGroup container, ScrollBarView<T> barView) {
        this.container = container;
        this.barView = barView;
    }

    /** How long a bar stays after its text has scrolled, in milliseconds. */
    public void setHideDelay(long hideDelay) {
        this.hideDelay = hideDelay;
    }

    public void show(T bar) {
        if (bar == null) {
            return;
        }
        queue.add(bar);
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        cancelScroll();
        T next = queue.poll();
        if (next == null) {
            showing = false;
            barView.setVisibility(View.GONE);
            return;
        }
        showing = true;
        if (barView.getParent() == null) {
            container.addView(barView);
        }
        barView.setContent(next);
        barView.setVisibility(View.VISIBLE);
        barView.getScrolledView().setTranslationX(0f);
        // Widths are known only after the new content is laid out.
        barView.post(this::scrollAndWait);
    }

    private void scrollAndWait() {
        if (!showing) {
            return;
        }
        int overflow = barView.getScrolledWidth() - barView.getBoundWidth();
        long scrollTime = 0;
        if (overflow > 0) {
            scrollTime = (long) (overflow * 1000f / (barView.getResources().getDisplayMetrics().density * SCROLL_DP_PER_SECOND));
            scrollAnimator = ObjectAnimator.ofFloat(barView.getScrolledView(), View.TRANSLATION_X, 0f, -overflow);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setDuration(scrollTime);
            scrollAnimator.start();
        }
        handler.postDelayed(showNextRunnable, scrollTime + hideDelay);
    }

    private void cancelScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    /** Drops the queue, stops the current bar and takes the view out of the container. */
    public void release() {
        queue.clear();
        handler.removeCallbacks(showNextRunnable);
        cancelScroll();
        showing = false;
        barView.setVisibility(View.GONE);
        container.removeView(barView);
    }
}
