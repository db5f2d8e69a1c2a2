/*
 * Declares an empty interface with no methods, usable as a type marker.
 */
package com.pelmebex.bidding;

public interface Marker9 {}
