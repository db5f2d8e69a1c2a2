/*
 * Proxied call contract: a settable callback and two ways to run.
 */
package com.pelmebex.bidding;

public interface ProxyInvocation extends ProxyBase{
    void setHandler(Callback handler);
    Object invoke(Object[] args) throws Throwable;

    Object call() throws Throwable;
}
