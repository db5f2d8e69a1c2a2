/*
 * Copies three provided dependencies into a MusicVideoActivity: injectMembers takes one value from
 * each Provider and passes it to a static setter that writes the field directly. The static
 * setters can also be called on their own with a ready value, which skips the providers entirely.
 */
package com.obnetix.app.ui.mv;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects three fields of MusicVideoActivity: the HTTP service, the ApiUtils stored as
 * apiErrorUtil, and Gson.
 */
@QualifierMetadata
@DaggerGenerated
public final class MusicVideoActivity_MembersInjector implements MembersInjector<MusicVideoActivity> {
  /**
   * get() is called once per injectMembers call, so whether activities share one service or each
   * get a new one depends on how this provider was built.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public final Provider<Gson> gsonProvider;

  public MusicVideoActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider, Provider<Gson> mGsonProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
    this.gsonProvider = mGsonProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MusicVideoActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider,
      Provider<Gson> mGsonProvider) {
    return new MusicVideoActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MusicVideoActivity instance) {
    // Fields are filled in a fixed order: service, then ApiUtils, then Gson. Each provider's get()
    // runs just before its own setter.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MusicVideoActivity.mSquareService")
  public static void injectSquareService(MusicVideoActivity instance,
      SquareService mSquareService) {
    // The field is assigned directly, so it must not be private in MusicVideoActivity or this code
    // would not compile.
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MusicVideoActivity.mApiUtils")
  public static void injectApiUtils(MusicVideoActivity instance, ApiUtils mApiUtils) {
    // The ApiUtils is stored in apiErrorUtil, so that is the field to look for in the
    // activity.
    instance.apiErrorUtil = mApiUtils;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MusicVideoActivity.mGson")
  public static void injectGson(MusicVideoActivity instance, Gson mGson) {
    instance.gson = mGson;
  }
}
