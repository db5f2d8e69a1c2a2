/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.pelmebex.bidding;

public final class EmptyHolder21 {
}
