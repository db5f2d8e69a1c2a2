/*
 * A BaseProvider that also exposes a delegate BidItem through getDelegate.
 */
package com.pelmebex.bidding;

public interface Provider5 extends BaseProvider {
    BidItem getDelegate();
}
