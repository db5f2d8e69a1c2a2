/*
 * Declares no fields or methods; only its type is usable.
 */
package com.pelmebex.bidding;

public final class EmptyHolder25 {
}
