/*
 * Declares a final class with no fields, methods or behaviour.
 */
package com.pelmebex.bidding;

public final class EmptyHolder22 {
}
