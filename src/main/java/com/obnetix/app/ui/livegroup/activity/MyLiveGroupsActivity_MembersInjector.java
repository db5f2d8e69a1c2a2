/*
 * Fills the squareService and apiUtils fields of a MyLiveGroupsActivity from two Providers held in
 * final fields. create and the constructor only capture the Providers. injectMembers resolves each
 * one per call and passes the results to two public static setters, the service first and then the
 * helper. The activity triggers this itself through the app component during onCreate, before init
 * runs. Either setter can also be called directly to put a chosen value in one field.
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
public final class MyLiveGroupsActivity_MembersInjector implements MembersInjector<MyLiveGroupsActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public MyLiveGroupsActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<MyLiveGroupsActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new MyLiveGroupsActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(MyLiveGroupsActivity instance) {
    // A Provider that returns null leaves the field null, because neither setter checks its
    // argument.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity.mSquareService")
  public static void injectSquareService(MyLiveGroupsActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity.mApiUtils")
  public static void injectApiUtils(MyLiveGroupsActivity instance, ApiUtils mApiUtils) {
    // This assignment needs apiUtils to remain a non-private field of the activity.
    instance.apiUtils = mApiUtils;
  }
}
