/*
 * Another final class with no members, holding no state at all.
 */
package com.pelmebex.bidding;

public final class EmptyMarker10 {
}
