/*
 * Exception carrying a message, optionally with a cause, both handed unchanged to the
 * BaseException constructors.
 */
package com.pelmebex.bidding;

public class BiddingException2 extends BaseException {
    private static final long serialVersionUID = 7684248076818601418L;

    public BiddingException2(String message) {
        super(message);
    }

    public BiddingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
