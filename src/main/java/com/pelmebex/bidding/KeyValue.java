package com.pelmebex.bidding;

/**
 * A pair of strings that declares getters only.
 */
public interface KeyValue {

    /**
     * The key for this pair.
     */
    String getKey();

    /**
     * The value for this pair.
     */
    String getValue();
}
