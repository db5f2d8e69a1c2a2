/*
 * Dagger MembersInjector that fills the squareService field of a LiveGroupInvitationFragment. The
 * constructor, or create, keeps the provider. Each injectMembers call takes a fresh get() from
 * that provider and hands the result to the static injectMSquareService, which only assigns the
 * field.
 */
package com.obnetix.app.ui.livegroup.invitation;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupInvitationFragmentMembersInjector implements MembersInjector<LiveGroupInvitationFragment> {
  /**
   * Read on every injectMembers call, so what is injected follows the provider's own scoping.
   */
  public final Provider<SquareService> mSquareServiceProvider;

  public LiveGroupInvitationFragmentMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.mSquareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupInvitationFragment> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupInvitationFragmentMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupInvitationFragment instance) {
    injectMSquareService(instance, mSquareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment.mSquareService")
  public static void injectMSquareService(LiveGroupInvitationFragment instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
