/*
 * Sends analytics events for FileDownloader task callbacks, overriding three methods of
 * NoOpCallback. Every event carries the task URL. Retry and failure events also add the
 * throwable's stack trace as text, and retry events add the attempt count and the bytes downloaded
 * so far.
 */
package com.pelmebex.bidding;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractDownloadTaskLogger extends NoOpCallback {

    /**
     * Records an event holding only the task URL when the task completes.
     */
    @Override
    public void onComplete(@NotNull BaseDownloadTask task) {
        Analytics.trackEvent("SquareDownloaderTaskStarted",
                "url", task.getUrl());
    }

    @Override
    public void onRetry(@NotNull BaseDownloadTask task, @Nullable Throwable e, int retryingTimes, int currentSoFarByte) {
        // All values are sent as strings, so a retryingTimes of 3 arrives as "3". Here e is
        // nullable and is passed to Log.getStackTraceString as it is.
        Analytics.trackEventWithParams("SquareDownloaderTaskRetry",
                MapsKt.mapOf(
                        TuplesKt.to("url", task.getUrl()),
                        TuplesKt.to("e", Log.getStackTraceString(e)),
                        TuplesKt.to("retryingTimes", String.valueOf(retryingTimes)),
                        TuplesKt.to("soFarBytes", String.valueOf(currentSoFarByte))));
    }

    @Override
    public void onFailure(@NotNull BaseDownloadTask task, @NotNull Throwable e) {
        Analytics.trackEventWithParams("SquareDownloaderTaskError",
                MapsKt.mapOf(
                        TuplesKt.to("url", task.getUrl()),
                        TuplesKt.to("e", Log.getStackTraceString(e))));
    }
}
