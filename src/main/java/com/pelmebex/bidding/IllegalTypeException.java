/*
 * Unchecked exception with the four usual constructors, each passing its message and cause
 * straight to RuntimeException.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.Nullable;

public class IllegalTypeException extends RuntimeException {
    public IllegalTypeException() {
    }

    public IllegalTypeException(@Nullable String message) {
        super(message);
    }

    public IllegalTypeException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public IllegalTypeException(@Nullable Throwable cause) {
        super(cause);
    }
}
