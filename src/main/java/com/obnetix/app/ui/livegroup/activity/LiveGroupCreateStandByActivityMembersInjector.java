/*
 * Supplies a LiveGroupCreateStandByActivity with its squareService and errorHandler fields after
 * the instance exists. Both providers are passed once to create or the constructor and kept in
 * final fields, and injectMembers resolves them in that order each time it runs. The two static
 * methods write one field apiece from an argument, so a caller can set either field without using
 * the other provider.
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
public final class LiveGroupCreateStandByActivityMembersInjector
    implements MembersInjector<LiveGroupCreateStandByActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupCreateStandByActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupCreateStandByActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupCreateStandByActivityMembersInjector(
        mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupCreateStandByActivity instance) {
    instance.squareService = squareServiceProvider.get();
    // The value comes from the ApiUtils provider and goes into the field unchanged, so the field's
    // declared type must accept an ApiUtils.
    instance.errorHandler = apiUtilsProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupCreateStandByActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity.mApiUtils")
  public static void injectApiUtils(
      LiveGroupCreateStandByActivity instance, ApiUtils mApiUtils) {
    // Overwrites any value injectMembers stored earlier, so the order of calls decides which value
    // the field ends with.
    instance.errorHandler = mApiUtils;
  }
}
