/*
 * Dagger members injector that fills the squareService field of a ViewPresenter. create wraps a
 * provider, injectMembers asks the provider for a service on each call, and the static setter
 * assigns the field directly.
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
public final class FtlManagerMembersInjector implements MembersInjector<ViewPresenter> {
  /**
   * The provider is queried once per injectMembers call; whether it hands out fresh or shared
   * instances depends on how the provider was bound.
   */
  public final Provider<SquareService> squareServiceProvider;

  public FtlManagerMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ViewPresenter> create(
      Provider<SquareService> squareServiceProvider) {
    return new FtlManagerMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ViewPresenter instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  /**
   * Static so callers can set the field with an already obtained service, without going through a
   * provider.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.ftl.FTLManager.squareService")
  public static void injectSquareService(ViewPresenter instance, SquareService squareService) {
    instance.squareService = squareService;
  }
}
