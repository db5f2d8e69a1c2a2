/*
 * Dagger members injector that gives a FollowerViewProvider.ViewHolder its SquareService.
 * injectMembers asks the provider for an instance and passes it to the static helper, which writes
 * it into the holder's squareService field.
 */
package com.obnetix.app.ui.profile.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FollowerViewHolderMembersInjector implements MembersInjector<FollowerViewProvider.ViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public FollowerViewHolderMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<FollowerViewProvider.ViewHolder> create(Provider<SquareService> squareServiceProvider) {
    return new FollowerViewHolderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(FollowerViewProvider.ViewHolder instance) {
    // Calls get() once per injected holder. Whether holders share one service therefore depends on
    // how the provider is scoped.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.adapter.FollowerViewProvider.ViewHolder.mSquareService")
  public static void injectMSquareService(FollowerViewProvider.ViewHolder instance,
      SquareService mSquareService) {
    // The field is assigned directly, so it must stay visible to this package for the injection to
    // work.
    instance.squareService = mSquareService;
  }
}
