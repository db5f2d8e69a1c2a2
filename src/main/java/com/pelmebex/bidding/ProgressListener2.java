/*
 * Callback interface reporting progress, updates and completion of a download-style task.
 */
package com.pelmebex.bidding;

public interface ProgressListener2 {
    void onProgress(int present,boolean isDownloadComplete);
    void onUpdate(boolean skip, int totalMinutes);
    void onComplete();
}
