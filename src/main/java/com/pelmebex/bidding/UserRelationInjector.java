package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.followers.UserRelationActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the squareService field of a UserRelationActivity for Dagger: create wraps a SquareService
 * provider, and injectMembers takes a service from it and assigns it through the static
 * injectSquareService.
 */
@DaggerGenerated
@QualifierMetadata
public final class UserRelationInjector implements MembersInjector<UserRelationActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public UserRelationInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<UserRelationActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new UserRelationInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(UserRelationActivity instance) {
    // The provider is asked on each call, so whether activities share one service depends on how
    // that provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.chat.followers.UserRelationActivity.squareService")
  public static void injectSquareService(
      UserRelationActivity instance, SquareService squareService) {
    // A direct field write, so the field must be reachable from this package.
    instance.squareService = squareService;
  }
}
