/*
 * Gives a LiveGroupEditActivity its squareService and fileUploader fields once it has been
 * constructed elsewhere. The injector holds one provider per field. injectMembers reads both on
 * every call, SquareService first, and the static inject methods each set one field from a
 * passed-in value instead of a provider.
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
public final class LiveGroupEditActivityMembersInjector
    implements MembersInjector<LiveGroupEditActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupEditActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupEditActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupEditActivityMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupEditActivity instance) {
    instance.squareService = squareServiceProvider.get();
    // fileUploader receives the ApiUtils binding; if that provider throws, squareService has
    // already been assigned and stays set.
    instance.fileUploader = apiUtilsProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupEditActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupEditActivity instance, ApiUtils mApiUtils) {
    // No provider is consulted, so a value set here persists until injectMembers or this method
    // runs again on the same instance.
    instance.fileUploader = mApiUtils;
  }
}
