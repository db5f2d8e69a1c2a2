package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class SquareAppMembersInjector {
  private SquareAppMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.base.SquareApp.gson")
  public static void injectGson(SquareApp instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.obnetix.app.base.SquareApp.squareService")
  public static void injectSquareService(SquareApp instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
