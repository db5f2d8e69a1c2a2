/*
 * Dagger members injector that fills the squareService field of a ShortPlayPurchasedFragment from
 * a provider. injectMembers calls the provider each time it runs, so whether fragments share one
 * SquareService depends on how the provider is scoped.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShortPlayPurchasedFragmentInjector implements MembersInjector<ShortPlayPurchasedFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public ShortPlayPurchasedFragmentInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ShortPlayPurchasedFragment> create(
      Provider<SquareService> squareServiceProvider) {
    return new ShortPlayPurchasedFragmentInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ShortPlayPurchasedFragment instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment.squareService")
  public static void injectSquareService(ShortPlayPurchasedFragment instance,
      SquareService squareService) {
    // The field is assigned directly from another package, so it must be public on the fragment.
    instance.squareService = squareService;
  }
}
