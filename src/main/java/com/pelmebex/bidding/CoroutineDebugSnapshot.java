/*
 * Immutable snapshot of a coroutine's debugging data, paired with a CoroutineContext that the
 * caller supplies. The constructor reads each value from the CoroutineInfo once, and every getter
 * returns its stored field without going back to the info. Later reassignments inside the info are
 * therefore not seen, but the stack-trace lists are kept as the references the info returned.
 */
package com.pelmebex.bidding;

import java.util.List;

import kotlin.PublishedApi;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A snapshot of a [CoroutineInfo] together with its context.
 */
@PublishedApi
public final class CoroutineDebugSnapshot {
    @NotNull
    public final CoroutineContext context;
    @Nullable
    public final CoroutineStackFrame lastObservedFrame;
    public final long sequenceNumber;
    @NotNull
    public final List<StackTraceElement> creationStackTrace;
    @NotNull
    public final String state;
    @Nullable
    public final Thread lastObservedThread;
    @Nullable
    public final CoroutineStackFrame causeFrame;
    @NotNull
    public final List<StackTraceElement> lastObservedStackTrace;

    /**
     * The context is taken as its own argument rather than read from info; every other field is
     * copied from info once, here.
     */
    public CoroutineDebugSnapshot(@NotNull CoroutineInfo info, @NotNull CoroutineContext context) {
        this.context = context;
        this.lastObservedFrame = info.getLastObservedFrame();
        // sequenceNumber and lastObservedThread are read straight from info's fields, while the
        // rest go through its getters.
        this.sequenceNumber = info.sequenceNumber;
        this.creationStackTrace = info.getCreationStackTrace();
        this.state = info.getState();
        this.lastObservedThread = info.lastObservedThread;
        this.causeFrame = info.getCauseFrame();
        this.lastObservedStackTrace = info.getLastObservedStackTrace();
    }

    /**
     * State of the coroutine at the moment of the capture.
     */
    @NotNull
    public final String getState()
    {
        return this.state;
    }

    /**
     * Sequence number of the coroutine.
     */
    public final long getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    /**
     * Thread that was last observed running this coroutine.
     */
    @Nullable
    public final Thread getLastObservedThread()
    {
        return this.lastObservedThread;
    }

    /**
     * Holds whatever info.getCauseFrame returned at capture, which may be null.
     */
    @Nullable
    public final CoroutineStackFrame getCauseFrame()
    {
        return this.causeFrame;
    }

    /**
     * "Stack trace" of coroutine creation.
     */
    @NotNull
    public final List<StackTraceElement> getCreationStackTrace()
    {
        return this.creationStackTrace;
    }

    /**
     * Null when info reported no last observed frame at capture.
     */
    @Nullable
    public final CoroutineStackFrame getLastObservedFrame()
    {
        return this.lastObservedFrame;
    }

    /**
     * JvmName makes the JVM method name lastObservedStackTrace rather than
     * getLastObservedStackTrace, so Java callers see that name.
     */
    @JvmName(name = "lastObservedStackTrace")
    @NotNull
    public final List<StackTraceElement> getLastObservedStackTrace()
    {
        return this.lastObservedStackTrace;
    }

    /**
     * The context of the coroutine.
     */
    @NotNull
    public final CoroutineContext getContext()
    {
        return this.context;
    }
}
