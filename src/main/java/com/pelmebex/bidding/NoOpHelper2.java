/*
 * Exposes one static method whose body is empty and returns nothing.
 */
package com.pelmebex.bidding;

public final class NoOpHelper2 {

  public static void noOp() {
  }
}
