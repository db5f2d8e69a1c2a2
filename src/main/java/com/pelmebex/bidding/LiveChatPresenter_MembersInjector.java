package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livechat.chatting.LiveChatPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveChatPresenter_MembersInjector {
  private LiveChatPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatPresenter.squareService")
  public static void injectSquareService(LiveChatPresenter instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatPresenter.gson")
  public static void injectGson(LiveChatPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livechat.chatting.LiveChatPresenter.apiUtils")
  public static void injectApiUtils(LiveChatPresenter instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
