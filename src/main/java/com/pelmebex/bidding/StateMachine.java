/*
 * Tracks a current and a target MachineState and schedules named jobs through the base class's
 * post, postDelayed and enqueue. transition numbers each request, sets the target and enqueues a
 * TransitionCallable. That callable checks the starting state and runs the state change, after
 * which TransitionContinuation writes the new current state through the static setter. When the
 * latest transition finishes, the target is reset to whatever the current state then is.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class StateMachine extends StateMachineBase {

    public MachineState currentState;
    public MachineState targetState;
    /**
     * Id of the most recent transition request, used to recognise whether a completing transition
     * is still the newest one.
     */
    public int transitionCount;

    public StateMachine(@NonNull Callback callback) {
        super(callback);
        // A new machine starts in OFF, with the target equal to the current state, so it is not
        // transitioning.
        this.currentState = MachineState.OFF;
        this.targetState = this.currentState;
        this.transitionCount = 0;
    }

    /**
     * Static setter that returns the state it stored; TransitionContinuation uses it to commit a
     * finished transition.
     */
    public static MachineState setCurrentState(StateMachine machine, MachineState state) {
        machine.currentState = state;
        return state;
    }

    public static MachineState currentStateOf(StateMachine machine) {
        return machine.currentState;
    }

    public static MachineState setTargetState(StateMachine machine, MachineState state) {
        machine.targetState = state;
        return state;
    }

    public static int transitionCountOf(StateMachine machine) {
        return machine.transitionCount;
    }

    public void postDelayedIfInState(@NonNull final String name, @NonNull final MachineState state, long delay, @NonNull final Runnable action) {
        // The state check runs when the delayed job executes, not when it is scheduled. If the
        // machine has left the state by then, the action is skipped silently.
        postDelayed(name, true, delay, new Runnable() {
            @Override
            public void run() {
                if (getCurrentState().isIn(state)) {
                    action.run();
                }
            }
        });
    }

    @NonNull
    public Task<Void> postIfInState(@NonNull String name, @NonNull final MachineState state, @NonNull final Runnable action) {
        // Same deferred check as postDelayedIfInState, without a delay. The returned Task
        // completes even when the action was skipped.
        return post(name, true, new Runnable() {
            @Override
            public void run() {
                if (getCurrentState().isIn(state)) {
                    action.run();
                }
            }
        });
    }

    @NonNull
    public <T> Task<T> transition(@NonNull final MachineState fromState, @NonNull final MachineState toState, boolean dispatchExceptions, @NonNull final Callable<Task<T>> stateChange) {
        // Pre-increment gives ids 1, 2, 3 and so on, so the first transition has id 1.
        final int transitionId = ++this.transitionCount;
        this.targetState = toState;
        // A transition counts as reverse when toState is not isIn fromState. This choice picks the
        // " << " marker instead of " >> " in the job name, and it also lets TransitionContinuation
        // commit a failed reverse step.
        final boolean reverse = !toState.isIn(fromState);
        final String transitionName = reverse ?
                fromState.name() + " << " + toState.name() :
                fromState.name() + " >> " + toState.name();
        return enqueue(transitionName, dispatchExceptions, new TransitionCallable<T>(this, fromState, transitionName, toState,stateChange, reverse)).addOnCompleteListener(new OnCompleteListener<T>() {
            @Override
            public void onComplete(@NonNull Task<T> task) {
                // Only the newest transition resets the target. For example, if transitions 1 and
                // 2 are queued, when 1 completes transitionCount is 2 and the target stays at 2's
                // toState; when 2 completes the target becomes the current state. If that
                // transition failed, this means the target returns to where the machine actually
                // is.
                if (transitionId == StateMachine.this.transitionCount) {
                    StateMachine.this.targetState = StateMachine.this.currentState;
                }
            }
        });
    }

    public boolean isTransitioning() {
        synchronized (this.lock) {
            // Pending jobs are recognised as transitions only by the " >> " or " << " markers in
            // their names. The method returns true as soon as one of them has an incomplete task,
            // and the scan runs under the base class lock.
            for (PendingTransition entry : pendingTransitions) {
                if ((entry.transitionName.contains(" >> ") || entry.transitionName.contains(" << "))) {
                    if (!entry.result.getTask().isComplete()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @NonNull
    public MachineState getTargetState() {
        return this.targetState;
    }

    @NonNull
    public MachineState getCurrentState() {
        return this.currentState;
    }
}
