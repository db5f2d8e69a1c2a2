/*
 * Fills the two dependency fields of an already constructed AbsLiveGroupListActivity from Dagger
 * providers. A component builds this injector through create or the constructor with both
 * providers, then calls injectMembers once the instance exists. The static inject methods set a
 * single field from a value the caller already holds, bypassing the providers.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbsLiveGroupListActivityMembersInjector
    implements MembersInjector<AbsLiveGroupListActivity> {
  /**
   * Queried anew on every injectMembers call; the injector itself keeps no obtained value.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public AbsLiveGroupListActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<AbsLiveGroupListActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new AbsLiveGroupListActivityMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(AbsLiveGroupListActivity instance) {
    // The SquareService value is stored before the ApiUtils value. A null squareServiceProvider
    // throws NullPointerException before any field changes, while a null apiUtilsProvider fails
    // after squareService is already set.
    instance.squareService = squareServiceProvider.get();
    instance.authHandler = apiUtilsProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity.mSquareService")
  public static void injectSquareService(
      AbsLiveGroupListActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity.mApiUtils")
  public static void injectApiUtils(AbsLiveGroupListActivity instance, ApiUtils mApiUtils) {
    instance.authHandler = mApiUtils;
  }
}
