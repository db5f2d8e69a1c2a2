package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveChatActivity_MembersInjector {
  private LiveChatActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatActivity.squareService")
  public static void injectSquareService(LiveChatActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatActivity.apiUtils")
  public static void injectApiUtils(LiveChatActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatActivity.gson")
  public static void injectGson(LiveChatActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
