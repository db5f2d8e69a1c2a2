package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class SquareDeepLinkHandler_MembersInjector {
  private SquareDeepLinkHandler_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.base.SquareDeepLinkHandler.noTokenSquareService")
  public static void injectSquareService(SquareDeepLinkHandler instance, SquareService noTokenSquareService) {
    instance.noTokenSquareService = noTokenSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.base.SquareDeepLinkHandler.squareService")
  public static void injectMSquareService(SquareDeepLinkHandler instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.base.SquareDeepLinkHandler.gson")
  public static void injectGson(SquareDeepLinkHandler instance, Gson gson) {
    instance.gson = gson;
  }
}
