/*
 * Contract for any object that can hand out its Parameters.
 */
package com.pelmebex.bidding;

public interface ParametersHolder {
    public Parameters getParameters();
}
