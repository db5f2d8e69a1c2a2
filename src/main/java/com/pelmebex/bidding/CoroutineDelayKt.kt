/*
 * Converts a Duration to a millisecond count and suspends the coroutine cancellably for that long.
 * The resume is scheduled by the DelayScheduler found as the context's ContinuationInterceptor, or
 * by defaultDelayScheduler otherwise.
 */
package com.pelmebex.bidding

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Positive durations under one millisecond round up to 1, so 500 microseconds still waits; zero or
 * negative gives 0, which delayCancellable returns from at once.
 */
internal fun Duration.delayMillis(): Long = if (this > Duration.ZERO) inWholeMilliseconds.coerceAtLeast(1) else 0

internal val CoroutineContext.delayDispatcher: DelayScheduler
    get() = get(ContinuationInterceptor) as? DelayScheduler ?: defaultDelayScheduler

suspend fun Duration.delay() = delayMillis().delayCancellable()

suspend fun Long.delayCancellable() {
    if (this <= 0) return
    suspendCancellableCoroutine<Unit> { continuation ->
        // Long.MAX_VALUE stays suspended until cancelled, no resume is scheduled
        if (this < Long.MAX_VALUE) continuation.context.delayDispatcher.scheduleResume(this, continuation)
    }
}

/**
 * No resume is ever scheduled, so this ends only by cancellation.
 */
suspend fun awaitForever(): Nothing = suspendCancellableCoroutine { }
