/*
 * Contract for counting types and loading two type signatures; only the first load may throw
 * ClassNotFoundException.
 */
package com.pelmebex.bidding;

public interface BiddingLookup {
    int getTypeCount();

    TypeSignature<?> loadSecondType();

    TypeSignature<?> loadFirstType() throws ClassNotFoundException;
}
