/*
 * An empty final class with no fields or methods.
 */
package com.pelmebex.bidding;

public final class PlaceholderHolder {}
