/*
 * Contract for a named provider exposing only its ProviderFactory and its name.
 */
package com.pelmebex.bidding;

public interface Provider2 {

    ProviderFactory getFactory();

    String getName();

}
