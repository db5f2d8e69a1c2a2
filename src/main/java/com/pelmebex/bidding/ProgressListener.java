package com.pelmebex.bidding;

/**
 * Progress of a body being read or written: 0..1 (bytes done / content length).
 */
public interface ProgressListener {
    void onProgress(float progress);
}
