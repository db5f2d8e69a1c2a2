/*
 * Fills UserProfileMusicVideoPage's injected squareService field. create wraps a provider, and
 * each call to injectMembers asks that provider for an instance and assigns it through
 * injectSquareService.
 */
package com.obnetix.app.ui.profile;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileMusicVideoPage_MembersInjector implements MembersInjector<UserProfileMusicVideoPage> {
  public final Provider<SquareService> squareServiceProvider;

  public UserProfileMusicVideoPage_MembersInjector(
      Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<UserProfileMusicVideoPage> create(
      Provider<SquareService> squareServiceProvider) {
    return new UserProfileMusicVideoPage_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileMusicVideoPage instance) {
    // A fresh get is made for each injected page; whether it returns a shared service depends on
    // how the provider is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileMusicVideoPage.mSquareService")
  public static void injectSquareService(UserProfileMusicVideoPage instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
