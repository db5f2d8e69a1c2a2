/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package com.pelmebex.bidding;

public class WrappedException2 extends RuntimeException {
    public WrappedException2(Throwable th) {
        super(th);
    }
}
