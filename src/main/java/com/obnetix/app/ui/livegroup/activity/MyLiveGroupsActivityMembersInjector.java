/*
 * Fills the two injectable fields of MyLiveGroupsActivity for Dagger. create wraps a pair of
 * providers. On every call, injectMembers pulls one instance from each provider and hands it to
 * the matching static setter, first the SquareService and then the ApiUtils. The static setters
 * can also be called directly to assign one field without going through the providers.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.pelmebex.bidding.ApiUtils;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyLiveGroupsActivityMembersInjector implements MembersInjector<MyLiveGroupsActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public MyLiveGroupsActivityMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<MyLiveGroupsActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new MyLiveGroupsActivityMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(MyLiveGroupsActivity instance) {
    // Each get() call may return a fresh or a shared instance, depending on the provider; the
    // injector itself caches nothing between calls.
    injectMSquareService(instance, squareServiceProvider.get());
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity.mSquareService")
  public static void injectMSquareService(MyLiveGroupsActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity.mApiUtils")
  public static void injectMApiUtils(MyLiveGroupsActivity instance, ApiUtils mApiUtils) {
    instance.apiUtils = mApiUtils;
  }
}
