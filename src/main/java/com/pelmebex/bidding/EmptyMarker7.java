/*
 * A final class with no members or behaviour of its own.
 */
package com.pelmebex.bidding;

public final class EmptyMarker7 {
}
