/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package com.pelmebex.bidding;

public interface Marker2 {}
