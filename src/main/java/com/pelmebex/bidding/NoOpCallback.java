/*
 * Adapts FileDownloader's protected callbacks to public on-methods with empty bodies, so a
 * subclass overrides only the events it needs. Each library callback except warn forwards to
 * exactly one handler, and warn does nothing.
 */
package com.pelmebex.bidding;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Listener that ignores all task events.
 */
public class NoOpCallback extends FileDownloadListener {

    public void onPending(BaseDownloadTask task) {

    }

    public void onProgress(BaseDownloadTask task, int curr, int total) {

    }

    public void onRetry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

    }

    public void onFinish(BaseDownloadTask task, int curr, int total) {

    }

    public void onFailure(BaseDownloadTask task, Throwable error) {

    }

    public void onStart(BaseDownloadTask task) {

    }

    public void onComplete(BaseDownloadTask task) {

    }

    // FileDownloader's callbacks, handed to the handlers above.

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The byte counts given while pending are not forwarded; onPending receives only the task.
        onPending(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        onRetry(task, ex, retryingTimes, soFarBytes);
    }

    /** The file is whole on disk; runs on the download thread, before completed. */
    @Override
    protected void blockComplete(BaseDownloadTask task) {
        onStart(task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onComplete(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // A pause is reported through onFinish with the bytes received so far and the expected
        // total, not through onFailure.
        onFinish(task, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // Download errors reach subclasses only through onFailure, together with the throwable.
        onFailure(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

}
