/*
 * Sets the SquareService dependency on a live-group user-info view holder through Dagger. A caller
 * builds the injector with create and passes in a provider. Each injectMembers call asks that
 * provider for an instance and hands it to the static injectSquareService, which writes it into
 * the holder's mSquareService field. The static method can also be called directly with a service
 * the caller already has.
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
public final class BaseLiveGroupUserInfoViewHolderMembersInjector
    implements MembersInjector<BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public BaseLiveGroupUserInfoViewHolderMembersInjector(
      Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new BaseLiveGroupUserInfoViewHolderMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder instance) {
    // The provider is called once per injected holder, so whether holders share one service
    // depends on the provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder.mSquareService")
  public static void injectSquareService(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder instance,
      SquareService squareService) {
    instance.mSquareService = squareService;
  }
}
