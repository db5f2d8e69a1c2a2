/*
 * Empty final class that holds no state or behaviour.
 */
package com.pelmebex.bidding;

public final class PlaceholderB4 {}
