/*
 * Base class for download-task listeners. It overrides the TaskListener start, failure, stop,
 * pause and resume callbacks with empty bodies, so a subclass overrides only the ones it needs.
 * Completion, progress and retry stay abstract and must always be implemented. The priority
 * argument goes straight to the TaskListener constructor.
 */
package com.pelmebex.bidding;

public abstract class AbstractEventListener extends TaskListener {
   public AbstractEventListener() {
   }

   public AbstractEventListener(int priority) {
      super(priority);
   }

   @Override
   public void onStart(DownloadTask task, int statusCode, int speedBytePerMilli) {
   }

   public void onTaskFailed(DownloadTask task, Throwable cause, int statusCode, long takenMillis) {
   }

   @Override
   public void onFailure(DownloadTask task, Throwable cause, int statusCode, int speedBytePerMilli) {
   }

   public void onMessage(DownloadTask task, String raw, boolean withFooter, long currentLength, long totalLength) {
   }

   @Override
   public void onStop(DownloadTask task, int statusCode, int speedBytePerMilli) {
   }

   @Override
   public void onPause(DownloadTask task, int statusCode, int speedBytePerMilli) {
   }

   @Override
   public void onResume(DownloadTask task, String etag, boolean withFooter, int statusCode, int speedBytePerMilli) {
   }

   public abstract void onComplete(DownloadTask task, long current, long total);

   public abstract void onProgress(DownloadTask task, long current, long total);

   public abstract void onRetry(DownloadTask task, long current, long total);
}
