package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class FTLMatchDialogMembersInjector {
  private FTLMatchDialogMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog.squareService")
  public static void injectSquareService(FTLMatchDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
