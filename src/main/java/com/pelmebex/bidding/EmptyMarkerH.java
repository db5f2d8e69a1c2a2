/*
 * An empty final class with no members, so it has no behavior.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerH {}
