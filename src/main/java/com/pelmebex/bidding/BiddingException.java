/*
 * Checked exception for bidding failures; each constructor passes its arguments unchanged to the
 * matching Exception constructor, so message, cause and suppression behave exactly as in
 * Exception.
 */
package com.pelmebex.bidding;

public class BiddingException extends Exception {

    public BiddingException() {
    }

    public BiddingException(String message) {
        super(message);
    }

    public BiddingException(String message, Throwable cause) {
        super(message, cause);
    }

    public BiddingException(String message, Throwable cause,
                            boolean enableSuppression,
                            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public BiddingException(Throwable cause) {
        super(cause);
    }
}
