package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TaskCenterUserTasksFragmentInjector {
  private TaskCenterUserTasksFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment.mSquareService")
  public static void injectSquareService(TaskCenterUserTasksFragment instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}
