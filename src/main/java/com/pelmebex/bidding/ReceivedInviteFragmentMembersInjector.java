/*
 * Dagger members injector that sets the SquareService field on
 * ReceivedInviteAudienceJointApplyFragment. create wraps a provider in an injector. Each
 * injectMembers call takes one value from that provider and writes it through
 * injectMSquareService, which can also be called directly with a ready service.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceivedInviteFragmentMembersInjector implements MembersInjector<ReceivedInviteAudienceJointApplyFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public ReceivedInviteFragmentMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<ReceivedInviteAudienceJointApplyFragment> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new ReceivedInviteFragmentMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(ReceivedInviteAudienceJointApplyFragment instance) {
    // A value is taken from the provider on every call, so it is fetched fresh each time the
    // fragment is injected.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyFragment.mSquareService")
  public static void injectMSquareService(ReceivedInviteAudienceJointApplyFragment instance,
      SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }
}
