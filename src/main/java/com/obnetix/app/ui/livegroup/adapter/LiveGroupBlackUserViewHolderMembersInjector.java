/*
 * Gives a blacklisted-user view holder its SquareService through Dagger. create wraps a provider,
 * and injectMembers takes one service from it for each holder. The static injectSquareService
 * assigns that service to the holder's squareService field, so code that already holds a service
 * can inject without the provider.
 */
package com.obnetix.app.ui.livegroup.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupBlackUserViewHolderMembersInjector
    implements MembersInjector<LiveGroupBlackUserViewProvider.ViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupBlackUserViewHolderMembersInjector(
      Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveGroupBlackUserViewProvider.ViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new LiveGroupBlackUserViewHolderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupBlackUserViewProvider.ViewHolder instance) {
    // The provider is called on every injection rather than once at construction, so a provider
    // that returns new objects gives each holder its own service.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewProvider.ViewHolder.mSquareService")
  public static void injectSquareService(LiveGroupBlackUserViewProvider.ViewHolder instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
