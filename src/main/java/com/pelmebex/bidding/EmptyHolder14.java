/*
 * Declares a final class with no members of its own.
 */
package com.pelmebex.bidding;

public final class EmptyHolder14 {
}
