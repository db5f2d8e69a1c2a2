package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.rn.modules.CommonModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class CommonModule_MembersInjector {
  private CommonModule_MembersInjector() {
  }

  @InjectedFieldSignature("com.obnetix.app.rn.modules.CommonModule.mGson")
  public static void injectGson(CommonModule instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
