/*
 * Fills a LiveBaseActivity's SquareService, ApiUtils and Gson fields from three Dagger providers.
 * The constructor or create stores the providers. injectMembers then takes one value from each, in
 * the order SquareService, ApiUtils, Gson, and hands it to the matching static setter. The setters
 * write straight into the activity's fields, so those fields must stay visible to this package.
 */
package com.obnetix.app.ui.liveshow;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets three fields on a LiveBaseActivity: SquareService, ApiUtils and Gson, each from its
 * own provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveBaseActivity_MembersInjector implements MembersInjector<LiveBaseActivity> {
  /**
   * Each provider is asked once per injectMembers call, and the component's binding decides
   * whether it returns a fresh object or a shared one.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public final Provider<Gson> gsonProvider;

  public LiveBaseActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider,
      Provider<Gson> mGsonProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
    this.gsonProvider = mGsonProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type rather than
   * this class.
   */
  public static MembersInjector<LiveBaseActivity> create(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider,
      Provider<Gson> mGsonProvider) {
    return new LiveBaseActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(LiveBaseActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LiveBaseActivity.mSquareService")
  public static void injectSquareService(LiveBaseActivity instance, SquareService mSquareService) {
    // Because this setter is static, it can set this one field without an injector instance and
    // without touching the other two providers.
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LiveBaseActivity.mGson")
  public static void injectGson(LiveBaseActivity instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LiveBaseActivity.mApiUtils")
  public static void injectApiUtils(LiveBaseActivity instance, ApiUtils mApiUtils) {
    // The ApiUtils is stored in the activity's apiHelper field.
    instance.apiHelper = mApiUtils;
  }
}
