/*
 * Process-wide switch between an installed ThreadHooks and built-in behaviour. setHook stores one
 * static instance. Each function reads it once into a local, so the null check and the delegated
 * call use the same instance even if setHook runs in between. The clock and park functions fall
 * back when no hook is set. The four lifecycle notifications do nothing without a hook.
 */
package com.pelmebex.bidding;

import java.util.concurrent.locks.LockSupport;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.Nullable;

public final class ThreadHooksKt {
   // When no hook is installed, the system clock and LockSupport are used directly.
   @Nullable
   public static ThreadHooks hook;

   /**
    * Passing null uninstalls the hook and restores the fallbacks for all later calls.
    */
   public static final void setHook(@Nullable ThreadHooks h) {
      hook = h;
   }

   @InlineOnly
   public static final long currentTimeMillis() {
      ThreadHooks threadHooks = getHook();
      long millis;
      if(threadHooks != null) {
         millis = threadHooks.currentTimeMillis();
      } else {
         millis = System.currentTimeMillis();
      }

      return millis;
   }

   @InlineOnly
   public static final long nanoTime() {
      ThreadHooks threadHooks = getHook();
      long nanos;
      if(threadHooks != null) {
         nanos = threadHooks.nanoTime();
      } else {
         nanos = System.nanoTime();
      }

      return nanos;
   }

   @InlineOnly
   public static final void unparkThread(Thread thread) {
      ThreadHooks threadHooks = getHook();
      boolean handled;
      // A present hook fully replaces LockSupport.unpark; the handled flag stops both from
      // running.
      if(threadHooks != null) {
         threadHooks.unparkThread(thread);
         handled = true;
      } else {
         handled = false;
      }

      if(!handled) {
         LockSupport.unpark(thread);
      }

   }

   @InlineOnly
   public static final void parkNanos(Object blocker, long nanos) {
      ThreadHooks threadHooks = getHook();
      boolean handled;
      // With a hook installed, LockSupport.parkNanos is skipped, so the hook alone decides whether
      // and how long the thread blocks.
      if(threadHooks != null) {
         threadHooks.parkNanos(blocker, nanos);
         handled = true;
      } else {
         handled = false;
      }

      if(!handled) {
         LockSupport.parkNanos(blocker, nanos);
      }

   }

   @InlineOnly
   public static final Runnable wrapTask(Runnable task) {
      ThreadHooks threadHooks = getHook();
      // Without a hook the task comes back unchanged; if the hook returns null, the original task
      // is still used.
      if(threadHooks != null) {
         Runnable it = threadHooks.wrapTask(task);
         Runnable wrapped;
         if(it != null) {
            wrapped = it;
         } else {
            wrapped = task;
         }

         task = wrapped;
      }

      return task;
   }

   @InlineOnly
   public static final void taskStarted() {
      // No fallback exists for lifecycle events, so with no hook installed this is a no-op.
      ThreadHooks threadHooks = getHook();
      if(threadHooks != null) {
         threadHooks.taskStarted();
      }

   }

   @InlineOnly
   public static final void taskDone() {
      ThreadHooks threadHooks = getHook();
      if(threadHooks != null) {
         threadHooks.taskDone();
      }

   }

   @InlineOnly
   public static final void taskIdle() {
      ThreadHooks threadHooks = getHook();
      if(threadHooks != null) {
         threadHooks.taskIdle();
      }

   }

   @InlineOnly
   public static final void taskBlocked() {
      ThreadHooks threadHooks = getHook();
      if(threadHooks != null) {
         threadHooks.taskBlocked();
      }

   }

   @Nullable
   public static final ThreadHooks getHook() {
      return hook;
   }
}
