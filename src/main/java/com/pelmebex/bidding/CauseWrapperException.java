/*
 * Unchecked exception that keeps its cause in its own field and returns it from getCause, rather
 * than passing it to the superclass.
 */
package com.pelmebex.bidding;

public class CauseWrapperException extends IllegalStateException {
    public Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    public CauseWrapperException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
