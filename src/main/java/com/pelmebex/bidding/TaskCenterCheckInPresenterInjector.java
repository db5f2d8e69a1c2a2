package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TaskCenterCheckInPresenterInjector {
  private TaskCenterCheckInPresenterInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter.mSquareService")
  public static void injectSquareService(TaskCenterCheckInPresenter instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}
