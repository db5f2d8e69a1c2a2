/*
 * Declares nothing and cannot be subclassed; only the implicit constructor exists.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerThree3 {
}
