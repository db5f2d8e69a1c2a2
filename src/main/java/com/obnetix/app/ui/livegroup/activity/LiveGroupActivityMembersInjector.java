/*
 * Populates the gson, squareService and responseErrorHandler fields of a LiveGroupActivity
 * instance that was created outside Dagger. The three providers arrive together through create or
 * the constructor and are held unchanged. injectMembers pulls one value from each per call, while
 * the three static methods write one field each from an explicit argument, so fields can be set
 * individually.
 */
package com.obnetix.app.ui.livegroup.activity;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupActivityMembersInjector
    implements MembersInjector<LiveGroupActivity> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  /**
   * Stores each provider as given without calling it, so a provider that fails only surfaces when
   * injectMembers runs.
   */
  public LiveGroupActivityMembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.gsonProvider = mGsonProvider;
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupActivity> create(
      Provider<Gson> mGsonProvider,
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupActivityMembersInjector(
        mGsonProvider, mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupActivity instance) {
    // Fields are written in the order gson, squareService, responseErrorHandler. If a later
    // provider's get throws, the earlier fields stay set and the instance is left partly injected.
    instance.gson = gsonProvider.get();
    instance.squareService = squareServiceProvider.get();
    instance.responseErrorHandler = apiUtilsProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupActivity.mGson")
  public static void injectGson(LiveGroupActivity instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupActivity instance, ApiUtils mApiUtils) {
    instance.responseErrorHandler = mApiUtils;
  }
}
