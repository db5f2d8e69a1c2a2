/*
 * Final class with no members, carrying no state or behavior.
 */
package com.pelmebex.bidding;

public final class ReservedLimits {
}
