package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FTLControlFinishViewMembersInjector {
  private FTLControlFinishViewMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView.squareService")
  public static void injectSquareService(FTLControlFinishView instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
