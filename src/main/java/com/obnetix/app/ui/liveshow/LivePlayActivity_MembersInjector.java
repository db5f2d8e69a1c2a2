/*
 * Fills a LivePlayActivity's SquareService and ApiUtils fields from two providers. injectMembers
 * fetches the SquareService first, then the ApiUtils, and passes each to a static setter that
 * writes the activity's field directly. The ApiUtils lands in a field named networkHelper, and no
 * Gson is set here, unlike in the base activity's injector.
 */
package com.obnetix.app.ui.liveshow;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LivePlayActivity_MembersInjector implements MembersInjector<LivePlayActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LivePlayActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LivePlayActivity> create(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    return new LivePlayActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LivePlayActivity instance) {
    // Each injection fetches values anew through get(), so injecting the same activity twice
    // overwrites both fields.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LivePlayActivity.mSquareService")
  public static void injectSquareService(LivePlayActivity instance, SquareService mSquareService) {
    // Because it is static, a single field can be set without building an injector.
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LivePlayActivity.mApiUtils")
  public static void injectApiUtils(LivePlayActivity instance, ApiUtils mApiUtils) {
    instance.networkHelper = mApiUtils;
  }
}
