/*
 * Wraps a resumable callback in a dispatched continuation that carries a delay in milliseconds.
 * Nothing is scheduled at construction; calling run creates a timeout of timeMillis through the
 * delay found in the callback's context and hands the result to disposeOnCancel.
 */
package com.pelmebex.bidding;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class DelayedContinuation<U, T extends  U> extends DispatchedContinuation<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public DelayedContinuation(long timeMillis, @NotNull ResumableCallback<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @NotNull
    @Override
    public String describeState() {
        // Appends the delay to the parent's state, e.g. the parent text followed by
        // "(timeMillis=500)".
        final StringBuilder result = new StringBuilder();
        result.append(super.describeState());
        result.append("(timeMillis=");
        result.append(timeMillis);
        result.append(')');
        return  result.toString();
    }

    @Override
    public void run() {
        disposeOnCancel(Delay.createTimeout(
                timeMillis,
                CoroutineDelayKt.getDelay(getContext()),
                this
        ));
    }
}
