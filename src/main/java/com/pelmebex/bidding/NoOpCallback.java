package com.pelmebex.bidding;

/**
 * Listener that ignores all task events.
 */
public class NoOpCallback extends TaskListener {

    /**
     * Every event handler is empty. Subclasses override only the events they need.
     */
    @Override
    public void onPending(DownloadTask task) {

    }

    @Override
    public void onProgress(DownloadTask task, int curr, int total) {

    }

    @Override
    public void onRetry(DownloadTask task, int curr, int total) {

    }

    @Override
    public void onFinish(DownloadTask task, int curr, int total) {

    }

    @Override
    public void onFailure(DownloadTask task, Throwable error) {

    }

    @Override
    public void onStart(DownloadTask task) {

    }

    @Override
    public void onComplete(DownloadTask task) {

    }

}
