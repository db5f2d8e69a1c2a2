package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveGroupProfileDialogInjector {
  private LiveGroupProfileDialogInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog.mSquareService")
  public static void injectSquareService(LiveGroupProfileDialog instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog.mApiUtils")
  public static void injectApiUtils(LiveGroupProfileDialog instance, ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }
}
