package com.pelmebex.bidding;

/**
 * Things which you can turn into a String.
 */
public interface StringConvertible {

  /**
   * Turns this object into a String.
   */
  String asString();
}
