/*
 * Final class with only an empty public constructor, no members.
 */
package com.pelmebex.bidding;

public final class ReservedPlaceholder {

    public ReservedPlaceholder() {
    }
}
