/*
 * Declares an empty final class with no fields, methods or other members.
 */
package com.pelmebex.bidding;

public final class EmptyMarker8 {
}
