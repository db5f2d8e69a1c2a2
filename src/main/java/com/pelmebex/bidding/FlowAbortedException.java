package com.pelmebex.bidding;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Thrown to stop collecting a flow early.
 */
public final class FlowAbortedException extends CancellationException {
    /**
     * Transient, so the collector is left out if the exception is serialized.
     */
    @JvmField
    @NotNull
    public final transient FlowConsumer<?> collector;

    public FlowAbortedException(@NotNull FlowConsumer<?> collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // No stack trace is captured for this exception.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
