/*
 * Sets FollowingActivity's squareService: the provider passed to create or the constructor is
 * held, and each injectMembers call fetches a SquareService from it and writes it through the
 * static injectSquareService.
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
public final class FollowingActivityMembersInjector implements MembersInjector<FollowingActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public FollowingActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<FollowingActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new FollowingActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    // The provider is queried here rather than at construction, so building the injector never
    // calls get().
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.FollowingActivity.mSquareService")
  public static void injectSquareService(FollowingActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
