/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.pelmebex.bidding;

public final class Markers {
}
