/*
 * Declares an empty final class that holds no members or behaviour.
 */
package com.pelmebex.bidding;

public final class Marker8 {}
