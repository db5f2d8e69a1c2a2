/*
 * Holds a single static method that does nothing when called.
 */
package com.pelmebex.bidding;

public final class Noops {
    public static void noOp() {
      // no-op
    }
}
