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
public final class CaptchaPresenter_MembersInjector {
  private CaptchaPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.CaptchaPresenter.squareService")
  public static void injectSquareService(CaptchaPresenter instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.pelmebex.bidding.CaptchaPresenter.baseService")
  public static void injectMSquareService(CaptchaPresenter instance, SquareService baseService) {
    instance.baseService = baseService;
  }

  @InjectedFieldSignature("com.pelmebex.bidding.CaptchaPresenter.dataManager")
  public static void injectMApiUtils(CaptchaPresenter instance, ApiUtils dataManager) {
    instance.dataManager = dataManager;
  }
}
