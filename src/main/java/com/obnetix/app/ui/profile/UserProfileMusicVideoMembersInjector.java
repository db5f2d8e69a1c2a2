/*
 * Dagger members injector for UserProfileMusicVideoPage. It holds one SquareService provider;
 * injectMembers fetches an instance from it and hands it to the static helper, which writes it to
 * the page's squareService field. create builds the same injector as the constructor.
 */
package com.obnetix.app.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
public final class UserProfileMusicVideoMembersInjector implements
    MembersInjector<UserProfileMusicVideoPage> {
  public final Provider<SquareService> squareServiceProvider;

  public UserProfileMusicVideoMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<UserProfileMusicVideoPage> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new UserProfileMusicVideoMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileMusicVideoPage instance) {
    // A fresh get() on each call; sharing depends on the binding's scope, not on this injector.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.UserProfileMusicVideoPage.mSquareService")
  public static void injectMSquareService(UserProfileMusicVideoPage instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
