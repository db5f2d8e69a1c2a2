/*
 * Empty final class with no members, usable only as a type.
 */
package com.pelmebex.bidding;

public final class MarkerTypeE {}
