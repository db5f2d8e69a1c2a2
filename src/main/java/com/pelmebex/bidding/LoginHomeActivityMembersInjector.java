package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.login.LoginHomeActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginHomeActivityMembersInjector {
  private LoginHomeActivityMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.login.LoginHomeActivity.baseSquareService")
  public static void injectSquareService(LoginHomeActivity instance, SquareService squareService) {
    instance.baseSquareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.login.LoginHomeActivity.apiUtils")
  public static void injectApiUtils(LoginHomeActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.login.LoginHomeActivity.gson")
  public static void injectGson(LoginHomeActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
