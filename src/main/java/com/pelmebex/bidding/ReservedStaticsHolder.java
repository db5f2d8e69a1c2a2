/*
 * Final class with no members; nothing can extend or use it.
 */
package com.pelmebex.bidding;

public final class ReservedStaticsHolder {
}
