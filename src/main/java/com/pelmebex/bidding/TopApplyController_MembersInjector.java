package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class TopApplyController_MembersInjector {
  private TopApplyController_MembersInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.TopApplyController.squareService")
  public static void injectSquareService(TopApplyController instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
