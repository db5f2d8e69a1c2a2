/*
 * Supplies a LiveGroupInvitationFragment with its SquareService field from a single provider.
 * injectMembers fetches one value per call and passes it to the static setter, which can also be
 * called directly.
 */
package com.obnetix.app.ui.livegroup.invitation;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupInvitationFragmentInjector implements MembersInjector<LiveGroupInvitationFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupInvitationFragmentInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveGroupInvitationFragment> create(
      Provider<SquareService> squareServiceProvider) {
    return new LiveGroupInvitationFragmentInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupInvitationFragment instance) {
    // A new get() happens on every injection, so whether fragments share one service depends on
    // the provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment.mSquareService")
  public static void injectSquareService(LiveGroupInvitationFragment instance,
      SquareService squareService) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.squareService = squareService;
  }
}
