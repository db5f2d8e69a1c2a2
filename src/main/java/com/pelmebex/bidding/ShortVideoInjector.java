package com.pelmebex.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShortVideoInjector {
  private ShortVideoInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.ZipDownloader.loggingInterceptor")
  public static void injectLoggingInterceptor(ZipDownloader instance, HttpLoggingInterceptor loggingInterceptor) {
    instance.loggingInterceptor = loggingInterceptor;
  }
}
