/*
 * Completes a LiveGroupCreateSubmitActivity by setting its squareService and requestBodyHelper
 * fields from Dagger providers. create simply wraps the constructor, and one injector can be
 * reused: each injectMembers call obtains new provider results for the instance it is given. The
 * static injectSquareService and injectApiUtils each assign one caller-supplied value and ignore
 * the providers.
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
public final class LiveGroupCreateSubmitActivityMembersInjector
    implements MembersInjector<LiveGroupCreateSubmitActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupCreateSubmitActivityMembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupCreateSubmitActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupCreateSubmitActivityMembersInjector(
        mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupCreateSubmitActivity instance) {
    instance.squareService = squareServiceProvider.get();
    // The ApiUtils provider feeds requestBodyHelper. A null instance throws NullPointerException
    // on the first assignment above, so neither field is set.
    instance.requestBodyHelper = apiUtilsProvider.get();
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity.mSquareService")
  public static void injectSquareService(
      LiveGroupCreateSubmitActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupCreateSubmitActivity instance, ApiUtils mApiUtils) {
    // Writes the same field that injectMembers fills; whichever of the two runs later replaces the
    // earlier value.
    instance.requestBodyHelper = mApiUtils;
  }
}
