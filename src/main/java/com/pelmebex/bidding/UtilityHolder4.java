/*
 * Extends UtilityBase with a private constructor, so no code outside this class can create
 * instances.
 */
package com.pelmebex.bidding;

public final class UtilityHolder4 extends UtilityBase {

    private UtilityHolder4() {
    }
}
