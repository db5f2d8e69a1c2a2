/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.pelmebex.bidding;

public final class PlaceholderMarker {}
