/*
 * Continuation that commits toState into the state machine when the state-change task succeeded,
 * or in any case for a reverse transition. It then passes the original task through unchanged.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class TransitionContinuation<T> implements Continuation<T, Task<T>> {

    public final TransitionCallable<T> transitionCallable;

    public TransitionContinuation(final TransitionCallable<T> transitionCallable) {
        this.transitionCallable = transitionCallable;
    }

    @Override
    public Task<T> then(@NonNull Task<T> task) {
        // A failed forward step leaves currentState at fromState, while a failed reverse step
        // still ends in toState.
        if (task.isSuccessful() || transitionCallable.reverse) {
            StateMachine.setCurrentState(transitionCallable.stateMachine, this.transitionCallable.toState);
        }
        // Returning the same task keeps its result or exception for whoever waits on the
        // transition.
        return task;
    }
}
