/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.pelmebex.bidding;

public final class EmptyHolder27 {
}
