package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TaskCenterRewardAdPreloader_MembersInjector {
  private TaskCenterRewardAdPreloader_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader.squareService")
  public static void injectSquareService(TaskCenterRewardAdPreloader instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
