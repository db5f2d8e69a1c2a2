/*
 * Wraps a delegate channel in a coroutine job so the two share one lifecycle. Sending, iteration,
 * offer, onSend and close handlers are forwarded unchanged, while close, completion and
 * cancellation act on both. Closing closes the delegate and then starts the coroutine, and normal
 * completion cancels the delegate. Cancellation builds one CancellationException and hands it to
 * the channel before the job. Exceptions reach the context's handler only when the channel's close
 * returns false and the caller has not already handled them.
 */
package com.pelmebex.bidding;

import java.util.concurrent.CancellationException;

import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChannelCoroutine<E> extends BaseCoroutine<VoidValue> implements ProducingScope<E>, MessageChannel<E> {
    @NotNull
    public final MessageChannel<E> channel;

    public ChannelCoroutine(@NotNull ExecutionContext parentContext, @NotNull MessageChannel<E> delegate, boolean active) {
        super(parentContext, false, active);
        this.channel = delegate;
        // The parent job is attached here instead of in the base constructor
        initParentJob(parentContext.get(CoroutineJob.Key));
    }

    @NotNull
    public final MessageChannel<E> getDelegate() {
        return this.channel;
    }

    @Override
    public void handleException(@NotNull Throwable exception, boolean handled) {
        // Closing the channel with the exception is tried first; for example, if close returns
        // false and handled is false, the failure goes to the context's exception handler, and in
        // every other case nothing more happens.
        if(this.channel.close(exception) == false && handled == false) {
            CoroutineExceptions.handleCoroutineException(this.getContext(), exception);
        }

    }

    @Override
    public boolean close(@Nullable Throwable cause) {
        // The delegate's close result is returned unchanged, and start() runs afterwards whatever
        // that result is.
        boolean revoked = this.channel.close(cause);
        this.start();
        return revoked;
    }

    @Override
    public boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    @Nullable
    public Object send(E data, @NotNull SuspendContinuation<? super VoidValue> continuation) {
        return this.channel.send(data, continuation);
    }

    @Override
    @NotNull
    public Object trySend3(E data) {
        return this.channel.trySend3(data);
    }

    @Override
    @NotNull
    public ChannelElementIterator<E> iterator() {
        return this.channel.iterator();
    }

    @Override
    public void onCompleted(@NotNull VoidValue value) {
        // Completing the coroutine closes the delegate channel with default arguments
        ChannelUtils.DefaultImpls.cancelChannel$default(this.channel, null, 1, null);
    }

    @Override
    public void cancelInternal(@NotNull Throwable cause) {
        // One exception object goes to both the channel and the job, so both record the same
        // cause.
        CancellationException exception = JobUtils.toCancellationException(this, cause, null, 1, null);
        this.channel.cancel(exception);
        this.cancelCoroutine(exception);
    }

    @Override
    @kotlin.Deprecated(level = DeprecationKind.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public final boolean cancelImpl(Throwable cause) {
        if (cause == null) {
            // A null cause becomes a JobCancelledException carrying this class's simple name, and
            // the method always reports true.
            cause = new JobCancelledException(JobUtils.getClassSimpleName(this), null, this);
        }

        this.cancelInternal(cause);
        return true;
    }

    @Override
    public final void cancel(@Nullable CancellationException cause) {
        if (cause == null) {
            cause = new JobCancelledException(JobUtils.getClassSimpleName(this), null, this);
        }

        this.cancelInternal(cause);
    }

    @Override
    public boolean isActive() {
        // Activity comes from the coroutine's job state, not from whether the channel is closed.
        return super.isActive();
    }

    @Override
    @NotNull
    public ChannelUtils<E> getChannel() {
        // Returning this rather than the delegate routes producers' close calls through close
        // above, which also starts the coroutine.
        return this;
    }

    @Override
    @kotlin.Deprecated(level = DeprecationKind.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith =    @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    public boolean offer(E element) {
        return this.channel.offer(element);
    }

    @Override
    @NotNull
    public SendSelectClause<E, ChannelUtils<E>> getOnSend() {
        return this.channel.getOnSend();
    }

    @Override
    public void invokeOnClose(@NotNull Function1<? super Throwable, VoidValue> handler) {
        this.channel.invokeOnClose(handler);
    }
}
