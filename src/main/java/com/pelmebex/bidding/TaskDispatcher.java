/*
 * A single shared dispatcher that forwards every task to SchedulerProvider.DEFAULT under
 * TaskConstants.TASK_CONTEXT, passing true only for yields.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final  class TaskDispatcher extends ContinuationMarker {

  @NotNull
  public static final TaskDispatcher INSTANCE = new TaskDispatcher();

  private TaskDispatcher() {
  }

  @Override
  public  void dispatch(@NotNull hm1 context, @NotNull Runnable block) {
    SchedulerProvider.DEFAULT.dispatchWithContext(block, TaskConstants.TASK_CONTEXT, false);
  }

  @Override
  public @InternalCoroutinesApi void dispatchYield(@NotNull hm1 context, @NotNull Runnable block) {
    SchedulerProvider.DEFAULT.dispatchWithContext(block, TaskConstants.TASK_CONTEXT, true);
  }

  @Override
  @ExperimentalCoroutinesApi
  public @NotNull ContinuationMarker limitedParallelism(int parallelism) {
    ParallelismChecks.checkParallelism(parallelism);
    // Limits at or above TaskConstants.MAX_PARALLELISM return this dispatcher unchanged; smaller
    // limits go to the inherited implementation after checkParallelism validates the number.
    return parallelism >= TaskConstants.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
  }

}
