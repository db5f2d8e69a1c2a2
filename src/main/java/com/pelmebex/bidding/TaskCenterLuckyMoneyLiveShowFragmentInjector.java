package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TaskCenterLuckyMoneyLiveShowFragmentInjector {
  private TaskCenterLuckyMoneyLiveShowFragmentInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment.squareService")
  public static void injectSquareService(TaskCenterLuckyMoneyLiveShowFragment instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
