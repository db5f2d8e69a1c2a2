/*
 * Carries a bid result: a status code, a retry count, a message handed to BaseResponse, and its
 * own BidInfo built from the caller's.
 */
package com.pelmebex.bidding;

public class BidResponse extends BaseResponse {

    public BidInfo       bid;
    public int           statusCode;
    public int           retryCount;

    public BidResponse(int statusCode, int retryCount, final BidInfo bid, String msg) {
        super(false, msg);
        this.statusCode = statusCode;
        this.retryCount = retryCount;
        // getBid and getBidValue read this new BidInfo, not the object passed in.
        this.bid = new BidInfo(bid);
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public int getBidValue() {
        return this.bid.getValue();
    }

    public BidInfo getBid() {
        return bid;
    }

}
