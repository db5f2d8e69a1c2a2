/*
 * Fills the squareService field of a BaseMainMeFragment for Dagger: create wraps a SquareService
 * provider, and injectMembers takes a service from it and assigns it through the static
 * injectSquareService.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.BaseMainMeFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainMeFragmentInjector implements MembersInjector<BaseMainMeFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public MainMeFragmentInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<BaseMainMeFragment> create(
      Provider<SquareService> squareServiceProvider) {
    return new MainMeFragmentInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(BaseMainMeFragment instance) {
    // The provider is asked on each call, so whether fragments share one service depends on how
    // that provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.BaseMainMeFragment.squareService")
  public static void injectSquareService(
      BaseMainMeFragment instance, SquareService squareService) {
    // A direct field write, so the field must be reachable from this package.
    instance.squareService = squareService;
  }
}
