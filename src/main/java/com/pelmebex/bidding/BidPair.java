/*
 * Holds two BidItem references, in argument order, readable through the public fields or the
 * getters.
 */
package com.pelmebex.bidding;

public class BidPair
{
    public BidItem first;
    public BidItem second;

    public BidPair(BidItem param1, BidItem param2) {
        this.first = param1;
        this.second = param2;
    }

    public BidItem getFirst() {
        return this.first;
    }

    public BidItem getSecond() {
        return this.second;
    }

    public BidPair(BidElement param1, BidElement param2) {
        // An argument that is not a BidItem throws ClassCastException here.
        this.first = (BidItem) param1;
        this.second = (BidItem) param2;
    }
}
