/*
 * Marker interface that adds a type parameter Q to the raw javax.inject.Provider and declares no
 * members.
 */
package com.pelmebex.bidding;

import javax.inject.Provider;

public interface TypedProvider<Q> extends Provider {
}
