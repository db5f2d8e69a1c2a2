/*
 * A composite source that reports readiness, closed state and a non-null type.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface TypedBid extends CompositeSource {
    boolean isReady();

    boolean isClosed();

    @NotNull
    AudioMessageMarker getType();
}
