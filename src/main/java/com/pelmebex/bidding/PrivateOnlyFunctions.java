package com.pelmebex.bidding;

/**
 * Stubs that always throw, as they may only be used privately.
 */
public final class PrivateOnlyFunctions {

  /** Throws if called. */
  public static final void rejectPublicCall(Object method) {
    // The argument is never read; every call throws.
    throw new UnsupportedOperationException("This function can only " +
        "be used privately");
  }

  /** Throws if called. */
  public static final void rejectPublicAccess(Object method) {
    // Behaves exactly like rejectPublicCall.
    throw new UnsupportedOperationException("This function can only " +
        "be used privately");
  }
}
