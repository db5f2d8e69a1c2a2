/*
 * Provides a DelegateProvider whose parent is given a new Delegate created for each instance.
 */
package com.pelmebex.bidding;

public class DefaultDelegateProvider extends DelegateProvider {
    public DefaultDelegateProvider() {
        super(new Delegate());
    }
}
