/*
 * Unchecked exception whose cause, when one is given, is first passed through
 * ThrowableUnwrapper.unwrap, so the stored cause is that call's result rather than the argument
 * itself.
 */
package com.pelmebex.bidding;

public class BiddingRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -6582182735562919670L;

    public BiddingRuntimeException() {
        super();
    }

    public BiddingRuntimeException(Throwable cause) {
        super(ThrowableUnwrapper.unwrap(cause));
    }

    public BiddingRuntimeException(String message, Throwable cause) {
        super(message, ThrowableUnwrapper.unwrap(cause));
    }

}
