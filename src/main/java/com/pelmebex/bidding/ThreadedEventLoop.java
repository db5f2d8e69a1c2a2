/*
 * Event loop tied to one thread supplied by subclasses. unpark wakes that thread, through an
 * installed hook when present, and delayed resumes go to a shared scheduler.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadedEventLoop extends EventLoop {

    @NotNull
    public abstract Thread getThread();

    @Override
    public final void unpark() {
        Thread thread = getThread();
        // The loop's own thread is running, so waking it would do nothing.
        if (Thread.currentThread() != thread) {
            Unit result = null;
            ThreadHooks hooks = ThreadHooksKt.getHook();
            if (hooks != null) {
                hooks.unparkThread(thread);
                result = Unit.INSTANCE;
            }
            // result stays null only when no hook exists, so exactly one wake-up path runs.
            if (result == null) {
                LockSupport.unpark(thread);
            }
        }
    }

    @Override
    public void scheduleResume(long ms, @NotNull DelayScheduler.Resumer resumer) {
        Delays.DelayInstance.schedule(ms, resumer);
    }
}
