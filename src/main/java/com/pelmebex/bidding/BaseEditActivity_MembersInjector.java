package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.edit.BaseEditActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseEditActivity_MembersInjector {
  private BaseEditActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.edit.BaseEditActivity.squareService")
  public static void injectSquareService(BaseEditActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.edit.BaseEditActivity.apiUtils")
  public static void injectApiUtils(BaseEditActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
