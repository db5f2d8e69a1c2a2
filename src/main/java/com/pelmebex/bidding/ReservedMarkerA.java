/*
 * Empty final class with no members, state or behaviour.
 */
package com.pelmebex.bidding;

public final class ReservedMarkerA{
}
