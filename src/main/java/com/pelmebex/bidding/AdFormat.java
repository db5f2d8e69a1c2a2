/*
 * Lists the six ad formats, from splash screens to prefetching.
 */
package com.pelmebex.bidding;

/**
 * 类型
 */
public enum AdFormat {
    SPLASH,
    BANNER,
    INTERSTITIAL,
    REWARDEDVIDEO,
    NATIVE,
    PREFETCH;
}
