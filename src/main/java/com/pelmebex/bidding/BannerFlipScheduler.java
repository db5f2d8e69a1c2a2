/*
 * Drives two flip banners, an hourly/area rank banner and a narrow dynamic banner, from incoming
 * rank and banner results. Each update goes to the matching controller, and the boolean it returns
 * decides whether updateFlipSchedule reschedules the flips. Both runnables are posted through one
 * main-looper Handler, so flips run on the main thread, and every reschedule first cancels both
 * pending runnables. stopFlipping resets both banners and cancels anything still queued.
 */
package com.pelmebex.bidding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obnetix.app.model.data.incomerank.AreaIncomeRank;
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank;
import com.obnetix.app.model.data.liveshow.DynamicNarrowBannerResult;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BannerFlipScheduler {
    @NotNull
    public final HourlyAreaBannerController hourlyBanner;
    @NotNull
    public final NarrowBannerAdapter dynamicBanner;
    /**
     * Bound to the main looper, so posted flips touch the views on the UI thread whichever thread
     * calls the update methods.
     */
    @NotNull
    public final Handler handler;
    @NotNull
    public final Runnable hourlyRunnable;
    @NotNull
    public final Runnable dynamicRunnable;

    public BannerFlipScheduler(@NotNull FlipViewLayout dynamicNarrowBannerLayout, @NotNull FlipViewLayout hourlyAreaBannerLayout) {
        Intrinsics.checkNotNullParameter(dynamicNarrowBannerLayout, "dynamicNarrowBannerLayout");
        Intrinsics.checkNotNullParameter(hourlyAreaBannerLayout, "hourlyAreaBannerLayout");
        this.handler = new Handler(Looper.getMainLooper());
        // The runnables reach the banners through a local reference, as they are assigned below
        BannerFlipScheduler scheduler = this;
        this.hourlyRunnable = () -> {
            scheduler.hourlyBanner.flipToNext();
        };
        this.dynamicRunnable = () -> {
            scheduler.dynamicBanner.flipToNext();
        };
        this.dynamicBanner = new NarrowBannerAdapter(dynamicNarrowBannerLayout);
        this.hourlyBanner = new HourlyAreaBannerController(hourlyAreaBannerLayout);
    }

    public final void onHourlyIncomeRank(@Nullable HourlyIncomeRank hourlyIncomeRank) {
        // A null rank, or one whose rank string is empty, is dropped without touching the banner
        // or the schedule.
        if (hourlyIncomeRank == null || TextUtils.isEmpty(hourlyIncomeRank.rank)) {
            return;
        }
        boolean areEqual = hourlyBanner.updateHourlyRank(hourlyIncomeRank);
        updateFlipSchedule(areEqual);
    }

    public final void addHourlyListener(@NotNull HourlyAreaBannerController.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        hourlyBanner.setListener(listener);
    }

    public final void onDynamicNarrowBanner(@NotNull DynamicNarrowBannerResult dynamicNarrowBannerResult) {
        Intrinsics.checkNotNullParameter(dynamicNarrowBannerResult, "result");
        // The adapter's boolean result goes straight into updateFlipSchedule, and only true leads
        // to rescheduling.
        boolean changed = dynamicBanner.matchesItem(dynamicNarrowBannerResult);
        updateFlipSchedule(changed);
    }

    public final void onAreaIncomeRank(@Nullable AreaIncomeRank areaIncomeRank) {
        if (areaIncomeRank == null || TextUtils.isEmpty(areaIncomeRank.area)) {
            return;
        }
        boolean areEqual = hourlyBanner.updateAreaRank(areaIncomeRank);
        updateFlipSchedule(areEqual);
    }

    /**
     * Schedules only a banner that has more than one view to flip through; a banner with one view
     * or none is stopped instead. When both can flip, the hourly flip is posted at 10 s and the
     * dynamic one at 15 s, so they fire 5 s apart. When only one can flip, it is posted at 10 s.
     */
    public final void updateFlipSchedule(boolean hasDiff) {
        if (!hasDiff) {
            return;
        }
        // Cancelling both runnables first keeps repeated updates from stacking duplicate posts of
        // the same runnable.
        handler.removeCallbacks(hourlyRunnable);
        handler.removeCallbacks(dynamicRunnable);
        if (hourlyBanner.getViewCount() > 1 && dynamicBanner.getViewCount() > 1) {
            this.handler.postDelayed(hourlyRunnable, 10000);
            this.handler.postDelayed(dynamicRunnable, 15000);
        } else if (hourlyBanner.getViewCount() > 1) {
            this.handler.postDelayed(hourlyRunnable, 10000);
            dynamicBanner.stopFlipping();
        } else if (dynamicBanner.getViewCount() > 1) {
            hourlyBanner.stopFlipping();
            this.handler.postDelayed(dynamicRunnable, 10000);
        } else {
            hourlyBanner.stopFlipping();
            dynamicBanner.stopFlipping();
        }
    }

    public final void stopFlipping() {
        dynamicBanner.reset();
        hourlyBanner.reset();
        handler.removeCallbacks(dynamicRunnable);
        handler.removeCallbacks(hourlyRunnable);
    }
}
