/*
 * Wraps a flow as a channel flow without adding a channel: collection goes straight to the
 * upstream flow.
 */
package com.pelmebex.bidding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowImpl<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T, T>(flow, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    override val channel: Flow<T>
        get() = flow

    /**
     * Fusing keeps the same upstream and records the new context, capacity and overflow policy.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return ChannelFlowImpl(flow, context, capacity, onBufferOverflow)
    }
}
