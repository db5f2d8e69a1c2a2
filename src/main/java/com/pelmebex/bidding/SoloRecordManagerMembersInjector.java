package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class SoloRecordManagerMembersInjector {
  private SoloRecordManagerMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager.squareService")
  public static void injectSquareService(SoloRecordManager instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
