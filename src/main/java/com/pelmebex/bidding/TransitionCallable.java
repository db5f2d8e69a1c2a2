/*
 * The job that StateMachine.transition enqueues. When it runs, it aborts with a canceled task if
 * the machine is no longer in fromState. Otherwise it starts stateChange and chains a
 * TransitionContinuation on the executor that the callback's state handler supplies for this
 * transition name.
 */
package com.pelmebex.bidding;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TransitionCallable<T> implements Callable<Task<T>> {

    public final MachineState fromState;
    public final String transitionName;
    public final MachineState toState;
    public final Callable<Task<T>> stateChange;
    public final boolean reverse;
    public final StateMachine stateMachine;

    public TransitionCallable(final StateMachine stateMachine, final MachineState fromState, final String transitionName, final MachineState toState, final Callable<Task<T>> stateChange, final boolean reverse) {
        this.stateMachine = stateMachine;
        this.fromState = fromState;
        this.transitionName = transitionName;
        this.toState = toState;
        this.stateChange = stateChange;
        this.reverse = reverse;
    }

    @Override
    public Task<T> call() throws Exception {
        // Identity comparison against the state captured at enqueue time. For example, if OFF to A
        // is queued twice, the second run finds the machine already in A and aborts.
        if (this.stateMachine.getCurrentState() != this.fromState) {
            StateMachineBase.LOG.log(this.transitionName.toUpperCase(), "- State mismatch, aborting. current:", this.stateMachine.getCurrentState(), "from:", this.fromState, "to:", this.toState);
            // A canceled task means no TransitionContinuation runs, so currentState stays
            // unchanged.
            return Tasks.forCanceled();
        } else {
            Executor executor = this.stateMachine.callback.getStateHandler(this.transitionName).getExecutor();
            // An exception thrown by stateChange.call() itself propagates out of call(). The
            // continuation runs only on the Task it returns.
            return this.stateChange.call().continueWithTask(executor, new TransitionContinuation(this));
        }
    }
}
