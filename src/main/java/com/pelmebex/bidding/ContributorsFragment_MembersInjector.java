/*
 * Fills the SquareService field of a ContributorsFragment. create wraps a provider, and
 * injectMembers asks that provider for an instance and passes it to the static setter, which can
 * also be called directly.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.profile.ContributorsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContributorsFragment_MembersInjector implements MembersInjector<ContributorsFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public ContributorsFragment_MembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ContributorsFragment> create(
      Provider<SquareService> squareServiceProvider) {
    return new ContributorsFragment_MembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ContributorsFragment instance) {
    // get() runs on every injection, so whether fragments share one service depends on how the
    // provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.ContributorsFragment.mSquareService")
  public static void injectSquareService(ContributorsFragment instance,
      SquareService squareService) {
    // The field is assigned directly from another package, so it must be public.
    instance.squareService = squareService;
  }
}
