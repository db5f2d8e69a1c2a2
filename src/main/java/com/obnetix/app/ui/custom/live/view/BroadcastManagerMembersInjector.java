/*
 * Puts a SquareService into a BroadcastManager's squareService field through Dagger. create wraps
 * a provider in a new injector. Each injectMembers call takes one instance from that provider and
 * passes it to the static injectSquareService. Callers that already hold a service can call
 * injectSquareService directly.
 */
package com.obnetix.app.ui.custom.live.view;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BroadcastManagerMembersInjector implements MembersInjector<BroadcastManager> {
  public final Provider<SquareService> squareServiceProvider;

  public BroadcastManagerMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<BroadcastManager> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new BroadcastManagerMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(BroadcastManager instance) {
    // A new get() runs on every injection, so whether managers share one service is up to the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.view.BroadcastManager.mSquareService")
  public static void injectSquareService(BroadcastManager instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
