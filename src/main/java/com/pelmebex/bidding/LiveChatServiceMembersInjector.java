package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveChatServiceMembersInjector {
  private LiveChatServiceMembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.service.LiveChatService.squareService")
  public static void injectSquareService(LiveChatService instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.service.LiveChatService.apiUtils")
  public static void injectApiUtils(LiveChatService instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.service.LiveChatService.gson")
  public static void injectGson(LiveChatService instance, Gson gson) {
    instance.gson = gson;
  }
}
