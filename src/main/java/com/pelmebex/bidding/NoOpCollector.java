/*
 * Singleton Flow whose emit ignores the collector and returns Unit at once, so it hands no values
 * to the collector; the private constructor leaves INSTANCE as the only instance.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpCollector implements Flow {
    @NotNull
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    @Nullable
    public Object emit(@NotNull FlowCollector<?> collector, @NotNull Continuation2<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
