/*
 * Job completion node that, when invoked, reads its job's final state and resumes the stored
 * callback with it. An ExceptionalCompletion becomes a failure built from its cause, and any other
 * state is unboxed by StateUtil and passed on as a value.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resumes the continuation with the current state of the job.
 */
public final class ContinuationResumer<T> extends JobCompletionNode {
    @NotNull
    public final ResumableCallback<T> continuation;

    public ContinuationResumer(@NotNull ResumableCallback<? super T> typedContinuation){
        this.continuation = (ResumableCallback<T>) typedContinuation;
    }

    @Override
    public void completeResume(@Nullable Throwable cause) {
        // The cause argument is ignored; the result comes only from the job's state.
        Object state = getJob().getState();
        if (state instanceof ExceptionalCompletion) {
            continuation.resumeWith(ResultWrapper.wrapValue(ResultFailures.createFailure(((ExceptionalCompletion) state).cause)));
        } else {
            continuation.resumeWith(ResultWrapper.wrapValue(StateUtil.unboxResult(state)));
        }
    }

    @Override
    public Object invoke(Object impl) {
        // The argument must be a Throwable or null, otherwise the cast throws.
        completeResume((Throwable) impl);
        return UnitValue.VALUE;
    }
}
