package com.pelmebex.bidding;

import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ForestUserEntryControllerInjector {
  private ForestUserEntryControllerInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.forest.ForestUserEntryController.squareService")
  public static void injectSquareService(ForestUserEntryController instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
