/*
 * Dagger-generated injector that fills the squareService field of a ContributorsProfileView.
 * create wraps a provider. injectMembers asks that provider for a service and hands it to the
 * static injectSquareService, which writes the field directly and can also be called on its own.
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
public final class ProfileContributorSelectorMembersInjector implements MembersInjector<com.obnetix.app.ui.profile.ContributorsProfileView> {
  public final Provider<SquareService> squareServiceProvider;

  public ProfileContributorSelectorMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<com.obnetix.app.ui.profile.ContributorsProfileView> create(
      Provider<SquareService> squareServiceProvider) {
    return new ProfileContributorSelectorMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(com.obnetix.app.ui.profile.ContributorsProfileView instance) {
    // get is called on every injection, and whether instances are shared depends on how the
    // provider is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this method writes.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.profile.ContributorsProfileView.squareService")
  public static void injectSquareService(com.obnetix.app.ui.profile.ContributorsProfileView instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
