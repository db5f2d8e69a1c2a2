package com.pelmebex.bidding;

/**
 * Told by the short video cut bar (ShortVideoEditView): a trim handle was touched, and the cut
 * range changed (start and end in ms; type is 0).
 */
public interface OnCutChangeListener {
    void onCutTrackingStart();

    void onCutChanged(long startTime, long endTime, int type);
}
