/*
 * Static helpers that read and write an AtomicInteger through its get and set calls, so callers
 * can treat it like a plain int property.
 */
package com.pelmebex.bidding;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class AtomicIntegersKt {

    public static final void setValue(@NotNull AtomicInteger atomic, int value) {
        atomic.set(value);
    }

    public static final int getValue(@NotNull AtomicInteger atomic) {
        return atomic.get();
    }

}
