/*
 * Holds a wrapped coroutine-suspended marker and a helper that runs a SuspendFunction's body with
 * one argument. The static initializer builds the marker once by wrapping CoroutineSingletons'
 * suspended value in a ResultBox. getSuspendedResult returns that same object every time.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import org.jetbrains.annotations.NotNull;

public final class CoroutineFunctionsKt {
    @NotNull
    public static final Object COROUTINE_SUSPENDED;

    static {
        ResultBox.Companion companion = ResultBox.Companion;
        COROUTINE_SUSPENDED = ResultBox.wrap(CoroutineSingletons.getCoroutineSuspended());
    }

    @SinceKotlin(version = "1.7")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final <T, R> R runSuspend(@NotNull SuspendFunction<T, R> suspendFunction, T t) {
        Intrinsics.checkNotNullParameter(suspendFunction, "<this>");
        return new SuspendCall<>(suspendFunction.getBody(), t).intercepted();
    }

    public static final Object getSuspendedResult() {
        return COROUTINE_SUSPENDED;
    }
}
