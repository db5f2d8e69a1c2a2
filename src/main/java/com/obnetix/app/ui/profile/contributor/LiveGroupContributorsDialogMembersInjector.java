/*
 * Dagger members injector for LiveGroupContributorsDialog. It gives the dialog two SquareService
 * instances, each from its own provider. injectMembers first hands one to the dialog's
 * setSquareService method, then writes the other straight into the mSquareService field. Each call
 * asks both providers afresh, so whether the two instances are the same object depends on how the
 * providers are scoped.
 */
package com.obnetix.app.ui.profile.contributor;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.SquareServiceInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupContributorsDialogMembersInjector implements MembersInjector<LiveGroupContributorsDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<SquareService> mSquareServiceProvider;

  public LiveGroupContributorsDialogMembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.mSquareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupContributorsDialog> create(
      Provider<SquareService> squareServiceProvider, Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupContributorsDialogMembersInjector(squareServiceProvider, mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupContributorsDialog instance) {
    instance.setSquareService(squareServiceProvider.get());
    injectMSquareService(instance, mSquareServiceProvider.get());
  }

  /**
   * The signature string records which declared field this helper fills. The field must stay
   * non-private for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog.mSquareService")
  public static void injectMSquareService(LiveGroupContributorsDialog instance,
      SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}
