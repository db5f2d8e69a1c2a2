package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveShowIncomeRankBasePage_MembersInjector {
  private LiveShowIncomeRankBasePage_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage.squareService")
  public static void injectSquareService(LiveShowIncomeRankBasePage instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
