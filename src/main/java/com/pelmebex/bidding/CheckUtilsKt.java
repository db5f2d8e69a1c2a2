/*
 * Two static helpers. The first rethrows an abort exception unless its owner is the given
 * collector. The second rejects a negative index with an ArithmeticException and otherwise returns
 * it unchanged.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class CheckUtilsKt {

    public static final void rethrowIfNotOwner(@NotNull AbortFlowException $this$rethrowIfNotOwner, @NotNull FlowCollector<?> collector) {
        // Compared by reference, so only that exact collector instance counts as the owner and
        // swallows the exception.
        if ($this$rethrowIfNotOwner.owner != collector) {
            throw $this$rethrowIfNotOwner;
        }
    }

    @PublishedApi
    public static final int checkIndexOverflow(int $this$checkIndexOverflow) {
        boolean z;
        if ($this$checkIndexOverflow >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return $this$checkIndexOverflow;
    }
}
