/*
 * Final class with no fields, methods or declared constructors.
 */
package com.pelmebex.bidding;

public final class EmptyMarker3 {
}
