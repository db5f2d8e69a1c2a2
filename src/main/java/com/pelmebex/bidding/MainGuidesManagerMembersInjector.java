/*
 * Dagger injector for MainGuidesManager that fills its mSquareService field: injectMembers takes a
 * value from the held provider and passes it to the static injectSquareService, which does the
 * assignment and can also be called without an injector.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainGuidesManagerMembersInjector implements MembersInjector<MainGuidesManager> {
  public final Provider<SquareService> squareServiceProvider;

  public MainGuidesManagerMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<MainGuidesManager> create(
      Provider<SquareService> squareServiceProvider) {
    return new MainGuidesManagerMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(MainGuidesManager instance) {
    // get() runs on each call, so whether targets share one service depends on the provider's
    // scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.manager.MainGuidesManager.mSquareService")
  public static void injectSquareService(MainGuidesManager instance,
      SquareService squareService) {
    instance.mSquareService = squareService;
  }
}
