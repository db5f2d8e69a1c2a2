/*
 * Builds a Codec for type T from a given UuidRepresentation.
 */
package com.pelmebex.bidding;

public interface ResultFactory<T> {
  Codec<T> create(final UuidRepresentation ut);
}
