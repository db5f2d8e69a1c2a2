/*
 * Static null check that returns its argument so it can be used inline; the private constructor
 * blocks instantiation.
 */
package com.pelmebex.bidding;

public final class Preconditions {

    private Preconditions() {

        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T value, String message) {

        if (value == null) {
            throw new NullPointerException(message);
        }

        return value;
    }
}
