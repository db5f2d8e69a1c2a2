/*
 * Declares an empty final class that has no fields, no methods and no explicit constructor, and
 * that cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerB3 {
}
