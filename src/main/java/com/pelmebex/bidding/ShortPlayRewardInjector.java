/*
 * Dagger members injector that fills the squareService field of a ShortPlayRewardController. The
 * constructor or the static create factory stores a SquareService Provider. Each injectMembers
 * call then asks that provider for an instance and hands it to the static injectSquareService,
 * which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShortPlayRewardInjector implements MembersInjector<ShortPlayRewardController> {
  public final Provider<SquareService> squareServiceProvider;

  public ShortPlayRewardInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ShortPlayRewardController> create(
      Provider<SquareService> squareServiceProvider) {
    return new ShortPlayRewardInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ShortPlayRewardController instance) {
    // The provider is asked again on every injection, so whether controllers share one
    // SquareService depends on how that provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  /**
   * Injects the square service
   */
  @InjectedFieldSignature("com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController.squareService")
  public static void injectSquareService(ShortPlayRewardController instance,
      SquareService squareService) {
    // The field is assigned directly from another package, so it must stay public on
    // ShortPlayRewardController for this to compile.
    instance.squareService = squareService;
  }
}
