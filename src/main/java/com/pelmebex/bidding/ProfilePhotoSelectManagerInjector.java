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
public final class ProfilePhotoSelectManagerInjector {
  private ProfilePhotoSelectManagerInjector() {
  }

  @InjectedFieldSignature("com.pelmebex.bidding.UserPhotoSelector.mSquareService")
  public static void injectSquareService(UserPhotoSelector instance, SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}
