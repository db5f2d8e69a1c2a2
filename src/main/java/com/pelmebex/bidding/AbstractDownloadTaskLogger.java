package com.pelmebex.bidding;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each callback reports one tracking event tagged with the task URL.
 */
public abstract class AbstractDownloadTaskLogger extends NoOpCallback {

    @Override
    public void onTaskStarted(@NotNull SquareDownloadTask task) {
        Analytics.trackEvent("SquareDownloaderTaskStarted",
                "url", task.getUrl());
    }

    @Override
    public void onRetry(@NotNull SquareDownloadTask task, @Nullable Throwable e, int retryingTimes, int currentSoFarByte) {
        Analytics.trackEventWithParams("SquareDownloaderTaskRetry",
                MapFactory.mapOf(
                        PairFactory.pairOf("url", task.getUrl()),
                        PairFactory.pairOf("e", Log.getStackTraceString(e)),
                        PairFactory.pairOf("retryingTimes", String.valueOf(retryingTimes)),
                        PairFactory.pairOf("soFarBytes", String.valueOf(currentSoFarByte))));
    }

    @Override
    public void onFailure(@NotNull SquareDownloadTask task, @NotNull Throwable e) {
        Analytics.trackEventWithParams("SquareDownloaderTaskError",
                MapFactory.mapOf(
                        PairFactory.pairOf("url", task.getUrl()),
                        PairFactory.pairOf("e", Log.getStackTraceString(e))));
    }
}
