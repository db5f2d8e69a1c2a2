/*
 * Lists the four ways to start a coroutine and sends a start request to the matching starter:
 * DEFAULT goes to Dispatch, ATOMIC to AtomicDispatch, and UNDISPATCHED to UndispatchedRunner. LAZY
 * returns without starting anything. There are two start overloads: one takes a plain block, and
 * the other a block plus a receiver that is passed along unchanged.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public enum CoroutineStartMode {
   DEFAULT,
   LAZY,
   @ExperimentalCoroutinesApi
   ATOMIC,
   UNDISPATCHED;

   /**
    * Builds a new array on each call in declaration order, so a caller may change it without
    * affecting other callers.
    */
   public static final CoroutineStartMode[] allValues() {
      return new CoroutineStartMode[]{DEFAULT, LAZY, ATOMIC, UNDISPATCHED};
   }

   public final boolean isLazy() {
      return this == LAZY;
   }

   @InternalCoroutinesApi
   public final <T> void start(@NotNull Function1<? super ResumableCallback<? super T>, ? extends Object> block, @NotNull ResumableCallback<? super T> completion) {
      switch (this) {
      case DEFAULT:
         Dispatch.startCancellable(block, completion);
         break;
      case LAZY:
         break;
      case ATOMIC:
         AtomicDispatch.startAtomic(block, completion);
         break;
      case UNDISPATCHED:
         UndispatchedRunner.startUndispatched(block, completion);
         break;
      // Reached only if a constant is added to the enum without a matching case here.
      default:
         throw new IllegalTypeException();
      }

   }

   @InternalCoroutinesApi
   public final <R, T> void start(@NotNull Function2<? super R, ? super ResumableCallback<? super T>, ? extends Object> block, R receiver, @NotNull ResumableCallback<? super T> completion) {
      switch (this) {
      case DEFAULT:
         Dispatch.startCancellable$default(block, receiver, completion, null, 4, null);
         break;
      case LAZY:
         break;
      case ATOMIC:
         AtomicDispatch.startAtomic(block, receiver, completion);
         break;
      case UNDISPATCHED:
         UndispatchedRunner.startUndispatched(block, receiver, completion);
         break;
      default:
         throw new IllegalTypeException();
      }

   }

   @InternalCoroutinesApi
   public static void checkInternalApi() {
   }
}
