package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChatRouteActivity_MembersInjector {
  private ChatRouteActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.activity.ChatRouteActivity.squareService")
  public static void injectSquareService(ChatRouteActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
