/*
 * Reports a fragment's visible periods to Umeng page analytics and to the subclass hooks onShow,
 * onHide and onVisibleDuration. A visible period starts or ends when setUserVisibleHint changes
 * the userVisible flag, and again on onResume and onPause while that flag is set. show and hide
 * each bump a counter and skip their hooks once the two counts drift more than one apart.
 */
package com.obnetix.app.base;

import com.pelmebex.bidding.TimeUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

public abstract class StatFragment extends RxFragment {
    /**
     * Page name passed to onPageStart and onPageEnd, taken from the runtime subclass's simple
     * name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set on every show, even one whose hooks are skipped, and hide measures the elapsed time from
     * it.
     */
    private long startTime;
    private boolean userVisible = false;
    private int showCount = 0;
    private int hideCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible) {
            hide();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser != userVisible) {
            if (isVisibleToUser) {
                show();
            } else {
                hide();
            }
            // Updated only after show or hide has run, so a repeated hint with the same value does
            // nothing.
            userVisible = isVisibleToUser;
        }
    }

    private void show() {
        startTime = System.currentTimeMillis();
        showCount++;
        // Example: show then hide gives counts 1 and 1, so both sets of hooks run and hide resets
        // the counts to 0 and 0. Two shows without a hide reach 2 and 0, so the second show's
        // hooks are skipped.
        if (!isCountMismatched()) {
            onShow();
            MobclickAgent.onPageStart(TAG);
        }
    }

    private void hide() {
        hideCount++;
        if (!isCountMismatched()) {
            onHide();
            int seconds = (int) TimeUtils.secondsSince(startTime);
            // A zero or negative second count skips only the duration hook, and onPageEnd still
            // runs.
            if (seconds > 0) {
                onVisibleDuration(seconds);
            }
            MobclickAgent.onPageEnd(TAG);
            // Resetting stops the counters from growing across cycles, so the mismatch check
            // compares only the current show and hide pair.
            resetCounts();
        }
    }

    private boolean isCountMismatched() {
        return Math.abs(showCount - hideCount) > 1;
    }

    private void resetCounts() {
        showCount = 0;
        hideCount = 0;
    }

    protected boolean isShown() {
        return userVisible;
    }

    /**
     * Call when fragment is shown on the screen.
     */
    public void onShow() {
    }

    /**
     * Called on hide with the elapsed visible time, if it is positive.
     */
    public void onVisibleDuration(int seconds) {
    }

    /**
     * Call when fragment is shown and about to hide.
     */
    public void onHide() {
    }
}
