/*
 * Assigns a SquareService to a ContributorsActivity. The create method or the constructor keeps
 * the provider, and injectMembers asks it for an instance on each call. It then hands that
 * instance to the static injectSquareService, which writes the activity's squareService field.
 */
package com.obnetix.app.ui.profile;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContributorsActivityMembersInjector implements MembersInjector<ContributorsActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public ContributorsActivityMembersInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<ContributorsActivity> create(
      Provider<SquareService> squareServiceProvider) {
    return new ContributorsActivityMembersInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(ContributorsActivity instance) {
    // A fresh get() happens on every injectMembers call, and whether it returns a shared instance
    // depends on how the provider is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.ContributorsActivity.mSquareService")
  public static void injectSquareService(ContributorsActivity instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
