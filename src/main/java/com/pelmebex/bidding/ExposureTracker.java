/*
 * Polls a view's on-screen area to report ad exposure in two stages. A background scheduler posts
 * a check to the view's thread every 250 ms. At 10% visibility the check tells the ad data once.
 * At 50% it calls the listener, stops the scheduler and drops every reference. Detaching the view
 * stops polling, and reattaching restarts it only while tracking is unfinished.
 */
package com.pelmebex.bidding;

import android.graphics.Rect;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ExposureTracker {
    public AdShownListener callback;
    public NativeAdData adData;
    public View view;
    public DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
    public Format ratioFormat = new DecimalFormat("0.00", symbols);
    public ScheduledExecutorService scheduler;
    public Runnable checkRunnable;
    public boolean exposed = false;

    /**
     * A null view yields null instead of a tracker, so callers must check the result.
     */
    public static ExposureTracker create(View view, AdShownListener callback, NativeAdData adData) {
        if (view == null) {
            return null;
        }
        return new ExposureTracker(view, callback, adData);
    }

    public ExposureTracker(View view, AdShownListener callback, NativeAdData adData) {
        this.view = view;
        this.callback = callback;
        this.adData = adData;
        // Tracking starts here, so each instance keeps a scheduler thread until the 50% check
        // succeeds or the view is detached from its window.
        startTracking();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // After the 50% stage succeeds the view field is null, so reattaching the view
                // does not start tracking again.
                if (scheduler == null && ExposureTracker.this.view != null) {
                    startTracking();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (scheduler != null) {
                    // Stops future posts, but a check already posted to the view may still run
                    // once.
                    scheduler.shutdownNow();
                    scheduler = null;
                }
            }
        });
    }

    //是否达到曝光比例
    public final boolean isAreaVisible(int percent) {
        try {
            if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
                return false;
            }

            Rect rect = new Rect();
            if (!view.getGlobalVisibleRect(rect)) {
                return false;
            }

            int visibleHeight = rect.height();
            int visibleWidth = rect.width();

            int visibleArea = visibleHeight * visibleWidth;
            int totalArea = view.getHeight() * view.getWidth();
            // Cross-multiplies to stay in integers. For example, a 200x100 view showing 200x60
            // gives 12000*100 = 1200000, which is at least 20000*50 = 1000000, so it passes at
            // 50%. A zero-size view always fails.
            if (totalArea > 0 && visibleArea * 100 >= totalArea * percent) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void startTracking() {

        //UI线程上检查
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                //是否达到曝光比例
                if (!isAreaVisible(10)) {
                    return;
                }

                // The flag keeps the SDK exposure call to one per tracker, even though this check
                // repeats every 250 ms.
                if (!exposed && adData != null) {
                    exposed = true;
                    //回调sdk曝光
                    adData.onExposed();
                }

                // Between 10% and 50% the check returns here, and polling continues until the
                // larger share is visible.
                if (!isAreaVisible(50)) {
                    return;
                }

                //回调应用层广告曝光
                if (callback != null) {
                    callback.onAdShown();
                }
                if (scheduler != null) {
                    scheduler.shutdownNow();
                }
                // Clearing the view makes the scheduled task stop posting, and it blocks a restart
                // on reattach.
                adData = null;
                callback = null;
                view = null;
                scheduler = null;
            }
        };

        // The first run has no delay. After that a post is queued every 250 ms until shutdown.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.post(checkRunnable);
                }
            }
        }, 0, 250, TimeUnit.MILLISECONDS);
    }

}
