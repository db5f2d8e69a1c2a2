package com.pelmebex.bidding;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveChatEventAdapter_MembersInjector {
  private LiveChatEventAdapter_MembersInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.LiveChatEventAdapter.gson")
  public static void injectGson(LiveChatEventAdapter instance, Gson gson) {
    instance.gson = gson;
  }
}
