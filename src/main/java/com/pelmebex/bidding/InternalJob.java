/*
 * Declares a job interface that adds a cancellation-exception getter to Job, plus a nested holder
 * of static helpers. Each helper takes an InternalJob first and returns whatever the matching
 * Job.Companion method returns for the same arguments, so all logic lives there. The interface
 * carries error-level deprecation, so Kotlin code that uses it fails to compile.
 */
package com.pelmebex.bidding;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface InternalJob extends Job {
    /**
     * Marked non-null, so implementations must always return an exception instance.
     */
    @InternalCoroutinesApi
    @NotNull
    CancellationException getCancellationException();

    /**
     * Stateless holder that lets Java callers run context operations with an InternalJob receiver.
     */
    final class InternalJobKt {
        @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NotNull
        public static Job plusContext(@NotNull InternalJob job, @NotNull Job other) {
            return Job.Companion.plusContext(job, other);
        }

        @NotNull
        public static CoroutineContext plusElement(@NotNull InternalJob receiver, @NotNull CoroutineContext context) {
            return Job.Companion.plusElement(receiver, context);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull InternalJob receiver, @NotNull CoroutineContext.Key2<?> key) {
            return Job.Companion.minusKey(receiver, key);
        }

        /**
         * The key's type parameter fixes the returned element type, so callers need no cast; the
         * result may be null.
         */
        @Nullable
        public static <E extends CoroutineContext.Element2> E getElement(@NotNull InternalJob receiver, @NotNull CoroutineContext.Key2<E> key) {
            return Job.Companion.getElement(receiver, key);
        }

        /**
         * The initial value and folding function are forwarded unchanged.
         */
        public static <R> R foldContext(@NotNull InternalJob receiver, R r, @NotNull Function2<? super R, ? super CoroutineContext.Element2, ? extends R> function2) {
            return Job.Companion.foldContext(receiver, r, function2);
        }

        /**
         * Hidden deprecation keeps this method in compiled classes for existing binaries while
         * Kotlin source cannot call it.
         */
        @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancelCompletion(InternalJob job) {
            Job.Companion.cancelCompletion(job);
        }
    }
}
