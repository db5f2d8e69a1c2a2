package com.pelmebex.bidding;

/**
 * What a live group mode fragment tells its helpers: which mode it runs and which group it shows.
 */
public interface LiveGroupModeContract {

    boolean isSingleModeActive();

    String getLiveGroupId();
}
