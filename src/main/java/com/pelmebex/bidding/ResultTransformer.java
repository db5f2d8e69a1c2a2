package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callers pass a non-null spec and must handle a null result.
 */
public interface ResultTransformer {
    /**
     * Transforms the given spec; may return null.
     */
    @Nullable
    TypeSpec transform(@NotNull TypeSpec value);
}
