/*
 * Converts between raw result objects and the FailureState and HandlerState wrappers.
 * ClassLoaderProbe.exceptionOf tells a failed result from a plain value.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineResultKt {
    @NotNull
    public static final <T> Object recoverStackTrace(@Nullable Object result, @NotNull CoroutineCallback<? super T> continuation) {
        Object boxed;
        // A FailureState is turned back into a boxed failure from its cause; any other value is
        // boxed as is. The continuation argument is not used.
        if (result instanceof FailureState) {
            boxed = ClassLoaderProbe.box(ExceptionHandler.createFailure(((FailureState) result).cause));
        } else {
            boxed = ClassLoaderProbe.box(result);
        }

        return boxed;
    }

    public static Object transformResult$default(Object $this$transformResult, Function1 function1, int mask, Object marker) {
        // Bit 1 of mask means the caller omitted the function, so null is used and marker is
        // ignored. With mask 1 the call behaves like transformResult(value, null).
        if ((mask & 1) != 0) {
            function1 = null;
        }

        return transformResult($this$transformResult, function1);
    }

    @Nullable
    public static final <T> Object wrapFailure(@NotNull Object $this$wrapFailure, @NotNull CoroutineFrame<?> continuation) {
        Throwable failure = ClassLoaderProbe.exceptionOf($this$wrapFailure);
        // Failures become a FailureState; successful values pass through untouched.
        return failure != null ? new FailureState(failure, false, 2, null) : $this$wrapFailure;
    }

    @Nullable
    public static final <T> Object transformResult(@NotNull Object $this$transformResult, @Nullable Function1<? super Throwable, Unit> function) {
        Throwable failure = ClassLoaderProbe.exceptionOf($this$transformResult);
        // Success with a function gives a HandlerState pairing value and function. Success without
        // one returns the value itself. A failure gives a FailureState, and the function is
        // dropped.
        if (failure == null) {
            if (function != null) {
                $this$transformResult = new HandlerState($this$transformResult, function);
            }
        } else {
            $this$transformResult = new FailureState(failure, false, 2, null);
        }

        return $this$transformResult;
    }
}
