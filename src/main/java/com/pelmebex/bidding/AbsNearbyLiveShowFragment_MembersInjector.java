/*
 * A Dagger members injector for AbsNearbyLiveShowFragment. It holds a Provider of SquareService,
 * and injectMembers takes an instance from it and writes it into the fragment's squareService
 * field. The static create and injectMSquareService methods let generated code build the injector
 * or set the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.nearby.AbsNearbyLiveShowFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbsNearbyLiveShowFragment_MembersInjector implements MembersInjector<AbsNearbyLiveShowFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public AbsNearbyLiveShowFragment_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<AbsNearbyLiveShowFragment> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new AbsNearbyLiveShowFragment_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(AbsNearbyLiveShowFragment instance) {
    // Calls get on every injection, so whether fragments share one SquareService depends on the
    // provider's scope.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.nearby.AbsNearbyLiveShowFragment.mSquareService")
  public static void injectMSquareService(AbsNearbyLiveShowFragment instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
