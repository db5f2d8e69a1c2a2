/*
 * Fills the squareService and apiUtils fields of a LiveGroupPublishAuthSettingActivity from two
 * Providers kept in final fields. create and the constructor only store the Providers and resolve
 * nothing. Resolution waits until injectMembers runs, which fetches one value from each Provider
 * and hands it to its static setter, the service first and then the helper. Each setter writes one
 * field directly, so the activity fields must stay visible to this package for the assignments to
 * compile.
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
public final class LiveGroupPublishAuthSettingActivity_MembersInjector implements MembersInjector<LiveGroupPublishAuthSettingActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupPublishAuthSettingActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupPublishAuthSettingActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupPublishAuthSettingActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupPublishAuthSettingActivity instance) {
    // Values are fetched fresh for every call, so injecting two activities asks each Provider
    // twice.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity.mSquareService")
  public static void injectSquareService(LiveGroupPublishAuthSettingActivity instance,
      SquareService mSquareService) {
    // Plain field assignment with no check, so a null from the Provider leaves the field null.
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupPublishAuthSettingActivity instance,
      ApiUtils mApiUtils) {
    instance.apiUtils = mApiUtils;
  }
}
