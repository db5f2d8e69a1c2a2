/*
 * Fills the two injectable fields of a LiveGroupManagementActivity from two Providers given at
 * construction. The container builds one injector through create or the constructor and then calls
 * injectMembers on each new activity instance. injectMembers asks each Provider for a value at
 * that moment and passes it to the matching static setter, the service first and then the helper.
 * The static setters can also be called on their own, and they assign whatever value they receive.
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
public final class LiveGroupManagementActivity_MembersInjector implements MembersInjector<LiveGroupManagementActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupManagementActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupManagementActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupManagementActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupManagementActivity instance) {
    // Each get call happens once per injection, so whether two activities share a service instance
    // depends on how the Provider is scoped, not on this class.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity.mSquareService")
  public static void injectSquareService(LiveGroupManagementActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupManagementActivity instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the activity's networkHelper field, so activity code must
    // read it from there.
    instance.networkHelper = mApiUtils;
  }
}
