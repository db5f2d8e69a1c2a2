/*
 * Fills the squareService field of an AbsLiveGroupInfoFragment from a Provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a SquareService and passes
 * that to the static setter, which writes it straight into the instance.
 */
package com.obnetix.app.ui.livegroup.info;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbsLiveGroupInfoFragment_MembersInjector implements MembersInjector<AbsLiveGroupInfoFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public AbsLiveGroupInfoFragment_MembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<AbsLiveGroupInfoFragment> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new AbsLiveGroupInfoFragment_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(AbsLiveGroupInfoFragment instance) {
    // The provider is queried on every call, so whether instances share one service depends on how
    // that provider was bound.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment.mSquareService")
  public static void injectMSquareService(AbsLiveGroupInfoFragment instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
