/*
 * Callback base for DownloadTask events. Subclasses must implement prepare, progress, speed,
 * waiting, error and cancel, while start, failure, resume and finish default to doing nothing.
 * onFinish is declared to throw Throwable, so callers must handle any exception it raises.
 */
package com.pelmebex.bidding;

public abstract class TaskListener {

    public abstract void onPrepare(DownloadTask task);

    public void onStart(DownloadTask task) {
    }

    public abstract void onProgress(DownloadTask task, int pos, int duration);

    public void onFailure(DownloadTask task, Throwable ex, int statusCode, int resumePosition) {
    }

    public abstract void onSpeedChanged(DownloadTask task, int kbPerSecond, int secondsRemainEstimation);

    public abstract void onWaiting(DownloadTask task, int playerPosition, int bufferPosition);

    public void onResume(DownloadTask task, String method, boolean supportRange,
                                  int rangeStart, int rangeEnd) {
    }

    public abstract void onError(DownloadTask task, Throwable e);

    public abstract void onCancel(DownloadTask task);

    public void onFinish(DownloadTask task) throws Throwable {
    }

    /**
     * The rh argument is ignored apart from logging a warning, and the base isHandlePriority
     * returns false.
     */
    public TaskListener(int rh) {
        Logger4.warn(this, "not handle priority any more");
    }

    public boolean isHandlePriority() {
        return false;
    }

    public TaskListener() {
    }
}
