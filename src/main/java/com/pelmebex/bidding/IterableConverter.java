/*
 * A stateless shared converter that casts the object to Payload and passes it to
 * IterableFactory.create.
 */
package com.pelmebex.bidding;

public class IterableConverter implements IterableTools.Converter2 {

  public static final IterableConverter INSTANCE = new IterableConverter();

  @Override
  public Iterable toIterable(Object o) {
    return IterableFactory.create((Payload) o);
  }
}
