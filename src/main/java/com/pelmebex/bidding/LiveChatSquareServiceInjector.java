package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livechat.LiveChatRouteActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveChatSquareServiceInjector {
  private LiveChatSquareServiceInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.LiveChatRouteActivity.squareService")
  public static void injectSquareService(LiveChatRouteActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
