/*
 * Holds no fields or methods; an empty final marker class.
 */
package com.pelmebex.bidding;

public final class EmptyHolder5 {
}
