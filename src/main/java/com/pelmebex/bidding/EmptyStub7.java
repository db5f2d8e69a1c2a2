/*
 * Declares no fields or methods and cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class EmptyStub7 {
}
