/*
 * Checked exception whose four constructors pass a message, a cause, or both straight to
 * Exception.
 */
package com.pelmebex.bidding;

public class FieldAccessException extends Exception {
    public FieldAccessException() {

    }
    public FieldAccessException(String detailMessage) {
        super(detailMessage);
    }
    public FieldAccessException(Throwable throwable) {
        super(throwable);
    }
    public FieldAccessException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
