/*
 * Abstract interception points for reading clocks, parking and unparking threads, wrapping tasks
 * and reporting task lifecycle events. ThreadHooksKt delegates to an installed instance.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadHooks {
   @NotNull
   public abstract Runnable wrapTask(@NotNull Runnable task);

   public abstract void taskStarted();

   public abstract void taskDone();

   public abstract void taskIdle();

   public abstract void taskBlocked();

   public abstract void unparkThread(@NotNull Thread thread);

   public abstract void parkNanos(@NotNull Object blocker, long nanos);

   public abstract long nanoTime();

   public abstract long currentTimeMillis();
}
