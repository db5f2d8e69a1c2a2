/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.pelmebex.bidding;

public interface Marker11 {
}
