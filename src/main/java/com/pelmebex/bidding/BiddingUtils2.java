/*
 * Final class that cannot be instantiated, since its only constructor is private, and that
 * inherits whatever BaseUtils provides.
 */
package com.pelmebex.bidding;

public final class BiddingUtils2 extends BaseUtils {
    private BiddingUtils2() {
    }
}
