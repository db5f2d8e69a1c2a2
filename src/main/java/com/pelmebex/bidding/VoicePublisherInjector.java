package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected members of the classes the component hands it, one field per method.
 */
@DaggerGenerated
@QualifierMetadata
public final class VoicePublisherInjector {
  private VoicePublisherInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.VoicePublisher.squareService")
  public static void injectSquareService(VoicePublisher instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.pelmebex.bidding.VoicePublisher.repository")
  public static void injectApiUtils(VoicePublisher instance, ApiUtils repository) {
    instance.repository = repository;
  }
}
