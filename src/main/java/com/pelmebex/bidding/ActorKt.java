/*
 * Builds an actor coroutine over a newly created channel and picks a lazy or an eager coroutine
 * from the start mode. The bitmask wrapper fills in omitted arguments and then delegates to the
 * full builder.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ObsoleteCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActorKt {
    /**
     * Each set bit of mask replaces one argument with its default: 1 sets the empty context, 2
     * sets capacity 0, 4 sets DEFAULT start and 8 drops the close handler. For example, mask 5
     * resets the context and the start mode but keeps the given capacity.
     */
    public static ChannelUtils actor$default(CoroutineScope scope, CoroutineContext coroutineContext, int i, ContextElement start, Function1 function1, Function2 function2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            i = 0;
        }
        if ((mask & 4) != 0) {
            start = ContextElement.DEFAULT;
        }
        if ((mask & 8) != 0) {
            function1 = null;
        }
        return actor(scope, coroutineContext, i, start, function1, function2);
    }

    @ObsoleteCoroutinesApi
    @NotNull
    public static final <E> ChannelUtils<E> actor(@NotNull CoroutineScope $this$actor, @NotNull CoroutineContext context, int capacity, @NotNull ContextElement start, @Nullable Function1<? super Throwable, Unit> onUndeliveredElement, @NotNull Function2<? super ActorScope<E>, ? super ResumableCallback<? super Unit>, ? extends Object> function2) {
        CoroutineContext newContext = ContextUpdater.updateContext($this$actor, context);
        ActorCoroutine coroutine;
        // A lazy start gets a coroutine whose constructor receives the block itself; the eager
        // coroutine receives the block only through start below.
        if (start.isLazy()) {
            coroutine = new LazyActorCoroutine<>(newContext, ChannelKt.createChannel$default(capacity, null, null, 6, null), function2);
        } else {
            coroutine = new ActorCoroutine<>(newContext, ChannelKt.createChannel$default(capacity, null, null, 6, null), true);
        }
        if (onUndeliveredElement != null) {
            coroutine.invokeOnClose(onUndeliveredElement);
        }
        coroutine.start(start, coroutine, function2);
        return coroutine;
    }
}
