/*
 * Static facade over coroutine entry points. Each method passes its arguments unchanged to
 * CoroutineBuilders or BlockingBuilders and returns that target's result. The class keeps no
 * state, so scheduling, blocking and failure behaviour come entirely from the target methods. Each
 * `$default` variant takes an int mask and a marker object and forwards both untouched, so the
 * target reads the mask.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBridgeKt {


    @Nullable
    public static final <T> Object invokeWithScope(@NotNull hm1 coroutineContext, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> function2, @NotNull ResumableCallback<? super T> continuation) {
        return CoroutineBuilders.invokeWithScope(coroutineContext, function2, continuation);
    }

    public static Object runBlockingWithScope$default(hm1 coroutineContext, Function2 function2, int mask, Object marker) throws InterruptedException {
        return BlockingBuilders.runBlocking$default(coroutineContext, function2, mask, marker);
    }

    /**
     * Unlike the other methods, this returns T directly rather than Object. It propagates the
     * InterruptedException declared by BlockingBuilders.runBlocking.
     */
    public static final <T> T runBlockingWithScope(@NotNull hm1 coroutineContext, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> function2) throws InterruptedException {
        return BlockingBuilders.runBlocking(coroutineContext, function2);
    }

    /**
     * The mask and marker reach CoroutineBuilders.launch$default as given; this method neither
     * reads nor checks them.
     */
    public static gm4 launchInScope$default(um1 coroutineContext, hm1 coroutineContext2, ym1 coroutineStart, Function2 function2, int mask, Object marker) {
        return CoroutineBuilders.launch$default(coroutineContext, coroutineContext2, coroutineStart, function2, mask, marker);
    }

    /**
     * Takes the same um1, hm1 and ym1 arguments in the same order as asyncInScope. It returns gm4
     * for a block whose result is Unit, while asyncInScope returns an AsyncResult<T> that carries
     * the block's value.
     */
    @NotNull
    public static final gm4 launchInScope(@NotNull um1 coroutineContext, @NotNull hm1 coroutineContext2, @NotNull ym1 coroutineStart, @NotNull Function2<? super um1, ? super ResumableCallback<? super Unit>, ? extends Object> function2) {
        return CoroutineBuilders.launch(coroutineContext, coroutineContext2, coroutineStart, function2);
    }

    /**
     * Differs from invokeWithScope only in taking a ContinuationMarker where that method takes an
     * hm1; the result is returned untouched.
     */
    @Nullable
    public static final <T> Object invokeWithContext(@NotNull ContinuationMarker continuationMarker, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> function2, @NotNull ResumableCallback<? super T> continuation) {
        return CoroutineBuilders.invokeWithContext(continuationMarker, function2, continuation);
    }

    public static AsyncResult asyncInScope$default(um1 coroutineContext, hm1 coroutineContext2, ym1 coroutineStart, Function2 function2, int mask, Object marker) {
        return CoroutineBuilders.async$default(coroutineContext, coroutineContext2, coroutineStart, function2, mask, marker);
    }

    @NotNull
    public static final <T> AsyncResult<T> asyncInScope(@NotNull um1 coroutineContext, @NotNull hm1 coroutineContext2, @NotNull ym1 coroutineStart, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> function2) {
        return CoroutineBuilders.async(coroutineContext, coroutineContext2, coroutineStart, function2);
    }
}
