/*
 * Declares one callback that takes a thread, a throwable and a fallback uncaught-exception
 * handler.
 */
package com.pelmebex.bidding;

public interface ExceptionForwarder {
    void dispatchUncaught(Thread thread,
                          Throwable throwable,
                          Thread.UncaughtExceptionHandler fallback);
}
