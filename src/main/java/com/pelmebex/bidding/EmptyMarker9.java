/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package com.pelmebex.bidding;

public final class EmptyMarker9 {
}
