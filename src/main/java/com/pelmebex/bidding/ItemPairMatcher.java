/*
 * Decides whether two ResultListener2 items should be treated as equivalent.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ItemPairMatcher {
    boolean areEquivalent(@NotNull ResultListener2 first, @NotNull ResultListener2 second);
}
