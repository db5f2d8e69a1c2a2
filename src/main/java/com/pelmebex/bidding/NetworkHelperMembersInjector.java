package com.pelmebex.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import retrofit2.Retrofit;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class NetworkHelperMembersInjector {
  private NetworkHelperMembersInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.ApiUtils.retrofit")
  public static void injectRetrofit(ApiUtils instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
