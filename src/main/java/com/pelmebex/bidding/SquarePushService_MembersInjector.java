package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.push.SquarePushService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class SquarePushService_MembersInjector {
  private SquarePushService_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.push.SquarePushService.gson")
  public static void injectGson(SquarePushService instance, Gson gson) {
    instance.gson = gson;
  }
}
