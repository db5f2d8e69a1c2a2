/*
 * An empty final class: it has no members and cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class ReservedHolderA {
}
