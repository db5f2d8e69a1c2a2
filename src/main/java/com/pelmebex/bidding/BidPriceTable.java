/*
 * Shares five fixed decimal strings, in ascending order, through an interface constant.
 */
package com.pelmebex.bidding;

public interface BidPriceTable {

    public final static String[] BID_PRICES = new String[]{"200.000", "255.200", "280.300", "280.500", "290.300"};

}
