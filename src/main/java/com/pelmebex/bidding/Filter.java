/*
 * A predicate over objects of type T that callers can also copy through clone.
 */
package com.pelmebex.bidding;

public interface Filter<T> extends Cloneable {
  boolean test( T object );

  Object clone();
}
