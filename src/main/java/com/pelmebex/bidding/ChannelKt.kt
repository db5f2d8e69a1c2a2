/*
 * Converts coroutine channels to flows and back. receiveAsFlow and consumeAsFlow both wrap the
 * channel in ChannelAsFlow and differ only in the consume flag. emitAll drains a channel into a
 * collector and then cancels that channel.
 */
package com.pelmebex.bidding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

public fun <T> ReceiveChannel<T>.receiveAsFlow(): Flow<T> = ChannelAsFlow(this, false)

public fun <T> Flow<T>.produceIn(scope: CoroutineScope): ReceiveChannel<T> =
        asChannelFlow().produceImpl(scope)

private suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // Fails at once if the collector's coroutine is already cancelled, before any element is read.
    ensureActive()
    var cause: Throwable? = null
    try {
        for (i in channel) {
            emit(i)
        }
    } catch (e: Throwable) {
        // Keeps the failure so the finally block can cancel the channel with it, while the
        // exception still propagates.
        cause = e
        throw e
    } finally {
        // With consume set, the channel is cancelled whether the loop ends normally (cause null)
        // or by an exception.
        if (consume) channel.cancelConsumed(cause)
    }
}

public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    emitAllImpl(channel, true)
}

public fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = ChannelAsFlow(this, true)

@Deprecated(level = DeprecationLevel.ERROR,
        message = "'BroadcastChannel' is obsolete and all corresponding operators " +
                "are deprecated in the favour of StateFlow and SharedFlow")
public fun <T> BroadcastChannel<T>.asFlow(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emitAll(openSubscription())
    }
}
