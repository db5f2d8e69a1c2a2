/*
 * Single-method contract turning a non-null ModuleDescriptor into a BidRequest, or null when none
 * results.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestHandler2 {
  @Nullable BidRequest handle(@NotNull ModuleDescriptor descriptor);
}
