package com.pelmebex.bidding;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a type that may carry a bound
 */
public interface BoundedType extends AudioMessageMarker {
    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    AudioMessageMarker getBound();
    boolean isExtends();
}
