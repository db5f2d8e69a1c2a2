/*
 * Fills the squareService and apiUtils fields of a LiveGroupPublishDurationSettingActivity. The
 * two Providers are captured once, through create or the constructor. Each later call to
 * injectMembers resolves them again and writes the results through two static setters, the service
 * first and then the helper. Because the setters are public and static, a caller can also set
 * either field by hand without a Provider. That works for tests or partial setup, but the caller
 * must then set both fields for the activity to have both collaborators.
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
public final class LiveGroupPublishDurationSettingActivity_MembersInjector implements MembersInjector<LiveGroupPublishDurationSettingActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupPublishDurationSettingActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupPublishDurationSettingActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupPublishDurationSettingActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupPublishDurationSettingActivity instance) {
    // Order matters only if a Provider's get has side effects. Otherwise the two fields are
    // independent.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity.mSquareService")
  public static void injectSquareService(LiveGroupPublishDurationSettingActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupPublishDurationSettingActivity instance,
      ApiUtils mApiUtils) {
    // Overwrites any earlier value, so calling injectMembers twice replaces both fields with newly
    // resolved ones.
    instance.apiUtils = mApiUtils;
  }
}
