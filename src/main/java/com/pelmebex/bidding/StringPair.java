/*
 * Mutable holder for two strings, both public and reassignable.
 */
package com.pelmebex.bidding;

public final class StringPair {
  public String first;
  public String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
