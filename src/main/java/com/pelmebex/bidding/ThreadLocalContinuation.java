/*
 * Resumes a continuation with thread context installed around the call, keeping a context and its
 * old value per thread for later restoring. The constructor records that pair unless the
 * interceptor is a ContinuationMarker. resumeDelegate restores and drops the saved pair, installs
 * the delegate's context, resumes, then restores in finally. clearThreadContext on the updater
 * decides whether that last restore runs.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadLocalContinuation<T> extends DispatchedContinuation<T> {

    /**
     * Set to true by updateThreadContext and never reset.
     */
    private volatile boolean threadLocalIsSet;

    public final void updateThreadContext(@NotNull CoroutineContext context, @Nullable Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(TuplesKt.<CoroutineContext, Object>pairOf(context, oldValue));
    }

    public final boolean clearThreadContext() {
        // Returns false only when a pair was once recorded but this thread holds none; an unset
        // flag returns true.
        boolean alreadyCleared = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !alreadyCleared;
    }

    @NotNull
    public final ThreadLocal<Pair2<CoroutineContext, Object>> contextHolder = new ThreadLocal<>();


    @Override
    public void resumeDelegate(@Nullable Object result) {
        if (threadLocalIsSet) {
            Pair2<CoroutineContext, Object> pair2 = contextHolder.get();
            if (pair2 != null) {
                ThreadContextUtils.restoreThreadContext(pair2.getFirst(), pair2.getSecond());
            }
            contextHolder.remove();
        }
        Object recoverStackTrace = CoroutineResultKt.recoverStackTrace(result, continuation);
        Continuation2<T> delegate = continuation;
        CoroutineContext context = delegate.getContext();
        Object it = ThreadContextUtils.updateThreadContext(context, null);
        ThreadLocalContinuation<?> contextUpdater;
        if (it != ThreadContextUtils.UNDEFINED) {
            contextUpdater = ContextUpdater.updateUndispatchedContext(delegate, context, it);
        } else {
            contextUpdater = null;
        }
        try {
            continuation.resumeWith(recoverStackTrace);
            Unit unit = Unit.INSTANCE;
        } finally {
            // The restore is skipped only when the updater's clearThreadContext returns false,
            // meaning its pair was already removed for this thread.
            if (contextUpdater == null || contextUpdater.clearThreadContext()) {
                ThreadContextUtils.restoreThreadContext(context, it);
            }
        }
    }

    public ThreadLocalContinuation(@NotNull CoroutineContext context, @NotNull Continuation2<? super T> continuation) {
        // Adds EmptyContext2.INSTANCE when the context lacks it before handing the context to the
        // parent.
        super(context.get(EmptyContext2.INSTANCE) == null ? context.plus(EmptyContext2.INSTANCE) : context, continuation);
        if (!(continuation.getContext().get(ContinuationInterceptorKey.KEY) instanceof ContinuationMarker)) {
            Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, oldValue);

            updateThreadContext(context, oldValue);
        }
    }
}
