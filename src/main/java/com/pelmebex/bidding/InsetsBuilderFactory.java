package com.pelmebex.bidding;

import android.view.WindowInsets;

/**
 * Factory class to provide Builder for WindowInsets
 */
public final class InsetsBuilderFactory {

  /**
   * Returns a new {@link WindowInsets.Builder}.
   */
  public static WindowInsets.Builder newBuilder() {
    // Each call returns a new builder, so no builder is shared between callers.
    return new WindowInsets.Builder();
  }
}
