/*
 * Dagger members injector for LiveSummaryView that fills two fields: a square service, and an
 * ApiUtils stored as errorHandler. injectMembers fills both from providers, and the static setters
 * fill them one at a time.
 */
package com.obnetix.app.ui.custom.live.view;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveSummaryViewMembersInjector implements MembersInjector<LiveSummaryView> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveSummaryViewMembersInjector(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<LiveSummaryView> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new LiveSummaryViewMembersInjector(squareServiceProvider, apiUtilsProvider);
  }

  /**
   * Both providers are queried on every call, in order: square service first, then ApiUtils.
   */
  @Override
  public void injectMembers(LiveSummaryView instance) {
    instance.squareService = squareServiceProvider.get();
    instance.errorHandler = apiUtilsProvider.get();
  }

  /**
   * Sets only squareService and leaves errorHandler as it was.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.view.LiveSummaryView.mSquareService")
  public static void injectMSquareService(LiveSummaryView instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  /**
   * Although the signature string names mApiUtils, the value lands in the errorHandler field, the
   * same field injectMembers fills.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.custom.live.view.LiveSummaryView.mApiUtils")
  public static void injectMApiUtils(LiveSummaryView instance, ApiUtils apiUtils) {
    instance.errorHandler = apiUtils;
  }
}
