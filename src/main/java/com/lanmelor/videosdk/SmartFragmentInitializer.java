package com.lanmelor.videosdk;

/**
 * Receives the SmartViewPagerHolder whose fragment data the implementer fills in.
 */
public interface SmartFragmentInitializer {
    public void initSmartFragmentData(SmartViewPagerHolder fragment);
}
