/*
 * Sets the squareService field of a SplashDownloadService from a provider. create wraps the
 * provider in an injector, and injectMembers asks it for a SquareService and hands it to
 * injectSquareService, which assigns the field directly, so that field cannot be private.
 */
package com.obnetix.app.service;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashDownloadService_MembersInjector implements MembersInjector<SplashDownloadService> {
  public final Provider<SquareService> squareServiceProvider;

  public SplashDownloadService_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<SplashDownloadService> create(Provider<SquareService> mSquareServiceProvider) {
    return new SplashDownloadService_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(SplashDownloadService instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.service.SplashDownloadService.mSquareService")
  public static void injectSquareService(SplashDownloadService instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
