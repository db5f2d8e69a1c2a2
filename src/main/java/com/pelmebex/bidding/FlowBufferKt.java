/*
 * Wraps a kotlinx Flow so that it runs in another context, buffers, conflates or can be cancelled.
 * flowOn and buffer fold their settings into a flow that is already a ChannelFlow, and wrap any
 * other flow in a new ChannelFlowImpl. The capacity value -1 means conflated and -2 means the
 * buffered default.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FlowBufferKt {
    @NotNull
    public static final <T> Flow<T> flowOn(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext coroutineContext) {
        // The Job check runs before the empty-context shortcut, so every call is checked.
        checkFlowContext(coroutineContext);
        // An empty context changes nothing, so the flow comes back unwrapped.
        if (!Intrinsics.areEqual(coroutineContext, EmptyCoroutineContext.INSTANCE)) {
            return (Flow<T>) (flow instanceof ChannelFlow ? ChannelFlow.DefaultImpls.fuseDefault((ChannelFlow) flow, coroutineContext, 0, null, 6, null) : new ChannelFlowImpl<>(flow, coroutineContext, 0, null, 12, null));
        }
        return (Flow<T>) flow;
    }

    @NotNull
    public static final <T> Flow<T> conflate(@NotNull Flow<? extends T> flow) {
        return FlowBuildersKt.bufferDefault(flow, -1, null, 2, null);
    }

    /**
     * Throws IllegalArgumentException when the context holds a Job, and names that context in the
     * message.
     */
    public static final void checkFlowContext(CoroutineContext coroutineContext) {
        if (coroutineContext.get(Job.Key) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + coroutineContext).toString());
        }
    }

    @NotNull
    public static final <T> Flow<T> cancellable(@NotNull Flow<? extends T> flow) {
        // A flow that is already a CancellableFlow is returned as it is, so repeated calls don't
        // stack wrappers.
        return !(flow instanceof CancellableFlow) ? new CancellableFlowImpl(flow) : (Flow<T>) flow;
    }

    public static Flow bufferDefault(Flow flow, int i, BufferOverflow bufferOverflow, int i2, Object obj) {
        // Bit 1 of the mask means no capacity was given, so -2 is used. Bit 2 means no overflow
        // policy was given, so SUSPEND is used. For example, mask 3 gives
        // FlowBuildersKt.buffer(flow, -2, SUSPEND).
        return FlowBuildersKt.buffer(flow, (i2 & 1) != 0 ? -2 : i, (i2 & 2) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public static Flow bufferLegacyDefault(Flow flow, int i, int i2, Object obj) {
        return FlowBuildersKt.bufferLegacy(flow, (i2 & 1) != 0 ? -2 : i);
    }

    @NotNull
    public static final <T> Flow<T> buffer(@NotNull Flow<? extends T> flow, int i, @NotNull BufferOverflow bufferOverflow) {
        Flow<T> flow2;
        int i2 = i;
        BufferOverflow bufferOverflow2 = bufferOverflow;
        // Of the negative sizes, only -2 and -1 are accepted; for example, -3 throws.
        if (i2 < 0 && i2 != -2 && i2 != -1) {
            throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + i2).toString());
        } else if (!(i2 != -1 || bufferOverflow2 == BufferOverflow.SUSPEND)) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        } else {
            // Conflated is rewritten as capacity 0 with DROP_OLDEST, so (-1, SUSPEND) becomes (0,
            // DROP_OLDEST).
            if (i2 == -1) {
                bufferOverflow2 = BufferOverflow.DROP_OLDEST;
                i2 = 0;
            }
            int i3 = i2;
            BufferOverflow bufferOverflow3 = bufferOverflow2;
            // An existing ChannelFlow takes the capacity and policy in, rather than getting
            // another wrapper layer.
            if (flow instanceof ChannelFlow) {
                flow2 = ChannelFlow.DefaultImpls.fuseDefault((ChannelFlow) flow, null, i3, bufferOverflow3, 1, null);
            } else {
                flow2 = new ChannelFlowImpl(flow, null, i3, bufferOverflow3, 2, null);
            }
            return flow2;
        }
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
    public static final Flow bufferLegacy(Flow flow, int i) {
        return FlowBuildersKt.bufferDefault(flow, i, null, 2, null);
    }
}
