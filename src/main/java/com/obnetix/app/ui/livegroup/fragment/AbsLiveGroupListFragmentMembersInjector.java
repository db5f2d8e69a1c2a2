/*
 * Fills the two injectable fields of an AbsLiveGroupListFragment from providers held by the
 * injector. injectMembers calls get() on each provider at injection time and passes the results to
 * the static setters, which write straight into the fragment's fields. The static setters can also
 * be called on their own with ready values, without building an injector.
 */
package com.obnetix.app.ui.livegroup.fragment;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbsLiveGroupListFragmentMembersInjector implements MembersInjector<AbsLiveGroupListFragment> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public AbsLiveGroupListFragmentMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<AbsLiveGroupListFragment> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new AbsLiveGroupListFragmentMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(AbsLiveGroupListFragment instance) {
    // SquareService is injected before ApiUtils. Each call to injectMembers calls get() again on
    // both providers, so whether a fragment receives a shared or a fresh instance is up to the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment.mSquareService")
  public static void injectSquareService(AbsLiveGroupListFragment instance,
      SquareService mSquareService) {
    // Writes the field named squareService directly; the fragment's field must be visible from
    // this package.
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment.mApiUtils")
  public static void injectApiUtils(AbsLiveGroupListFragment instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the fragment's groupService field.
    instance.groupService = mApiUtils;
  }
}
