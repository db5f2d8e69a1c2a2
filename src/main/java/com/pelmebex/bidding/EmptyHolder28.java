/*
 * Declares an empty final class that has no declared members.
 */
package com.pelmebex.bidding;

public final class EmptyHolder28 {
}
