package com.obnetix.app.ui.profile.dialog;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupMultiModeProfileDialogInjector {
  private LiveGroupMultiModeProfileDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.dialog.ProfileBaseDialog.squareService")
  public static void injectSquareService(LiveGroupMultiModeProfileDialog instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.dialog.ProfileBaseDialog.apiUtils")
  public static void injectApiUtils(LiveGroupMultiModeProfileDialog instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
