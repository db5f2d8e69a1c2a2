/*
 * Final class with no members; only its type is usable.
 */
package com.pelmebex.bidding;

public final class Stub {
}
