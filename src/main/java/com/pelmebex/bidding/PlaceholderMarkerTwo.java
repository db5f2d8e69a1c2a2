/*
 * Declares nothing: a final class without members or explicit constructors.
 */
package com.pelmebex.bidding;

public final class PlaceholderMarkerTwo {}
