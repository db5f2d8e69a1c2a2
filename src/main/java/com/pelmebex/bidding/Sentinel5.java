/*
 * Final class with no members, so it carries no state or behavior of its own.
 */
package com.pelmebex.bidding;

public final class Sentinel5 {
}
