package com.pelmebex.bidding;

import java.lang.reflect.Type;

/**
 * Provides a reflective {@link Type}.
 */
public interface TypeProvider<T> {
    /**
     * Returns the reflective type this provider stands for.
     */
    Type getType();
}
