/*
 * Exception subtype of BaseException whose constructors pass an optional message and cause
 * straight to the superclass.
 */
package com.pelmebex.bidding;

public class ProcessingException extends BaseException {
    public ProcessingException() {
    }

    public ProcessingException(String error) {
        super(error);
    }

    public ProcessingException(String error, Throwable cause) {
        super(error, cause);
    }
}
