/*
 * Declares a final, empty class with no fields, constructors or methods.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerOne {
}
