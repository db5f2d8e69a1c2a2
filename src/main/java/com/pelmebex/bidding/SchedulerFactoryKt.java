/*
 * Builds a scheduled thread pool of daemon threads and adapts it into a CoroutineScheduler.
 * newScheduledDispatcher rejects counts below one, then passes the pool a thread factory that
 * calls newDaemonThread with a counter owned by that pool. A one-thread pool names its thread
 * exactly after name, while larger pools append "-1", "-2" and so on. Being daemons, these threads
 * do not keep the JVM alive.
 */
package com.pelmebex.bidding;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.DelicateCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class SchedulerFactoryKt {
    public static final Thread newDaemonThread(final int threadCount, final String name, final AtomicInteger atomicInteger, final Runnable target) {
        Thread thread;
        if (threadCount == 1) {
            thread = new Thread(target, name);
        }
        else {
            thread = new Thread(target, "" + name + "-" + atomicInteger.incrementAndGet());
        }
        thread.setDaemon(true);
        return thread;
    }

    @DelicateCoroutinesApi
    @NotNull
    public static final CoroutineScheduler newScheduledDispatcher(final int threadCount, @NotNull final String name) {
        if (threadCount < 1) {
            throw new IllegalArgumentException(("Expected at least one thread, but " + threadCount + " specified").toString());
        }
        final AtomicInteger atomicInteger = new AtomicInteger();
        return SchedulerAdapter.fromExecutor(Executors.newScheduledThreadPool(threadCount, (runnable) -> newDaemonThread(threadCount, name, atomicInteger, runnable)));
    }
}
