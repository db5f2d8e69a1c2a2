/*
 * Final class with no members, holding no state or behaviour.
 */
package com.pelmebex.bidding;

public final class EmptyHolder2 {
}
