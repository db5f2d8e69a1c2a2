/*
 * Dagger members injector that sets ReplayManager's squareService field. Each injectMembers call
 * takes one SquareService from the stored provider and passes it to the static
 * injectSquareService, which assigns the field directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReplayManager_MembersInjector implements MembersInjector<ReplayManager> {
  public final Provider<SquareService> squareServiceProvider;

  public ReplayManager_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is only stored and not called until
   * injectMembers runs.
   */
  public static MembersInjector<ReplayManager> create(
      Provider<SquareService> squareServiceProvider) {
    return new ReplayManager_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ReplayManager instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.activity.SquareLocate.squareService")
  public static void injectSquareService(ReplayManager instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
