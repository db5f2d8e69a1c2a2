package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupIncomeRankBasePageMembersInjector {
  private LiveGroupIncomeRankBasePageMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage.squareService")
  public static void injectSquareService(LiveGroupIncomeRankBasePage instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
