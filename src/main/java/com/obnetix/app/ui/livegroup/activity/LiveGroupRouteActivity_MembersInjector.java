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
public final class LiveGroupRouteActivity_MembersInjector implements MembersInjector<LiveGroupRouteActivity> {
  /**
   * Fills the squareService and apiUtils fields of a LiveGroupRouteActivity. The Providers passed
   * to create or the constructor are kept as they are. Each call to injectMembers resolves them
   * and writes the results through the two static setters, the service first and then the helper.
   * LiveGroupRouteActivity calls this through the app component in onCreate, and its
   * fetchLiveGroup relies on the service field being set first.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupRouteActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupRouteActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupRouteActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupRouteActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity.mSquareService")
  public static void injectSquareService(LiveGroupRouteActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupRouteActivity instance, ApiUtils mApiUtils) {
    instance.apiUtils = mApiUtils;
  }
}
