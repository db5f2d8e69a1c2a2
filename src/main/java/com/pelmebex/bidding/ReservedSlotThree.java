/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package com.pelmebex.bidding;

public final class ReservedSlotThree {}
