/*
 * Supplies an ExchangeActivity with its two dependencies. injectMembers takes one SquareService
 * and one ApiUtils from the providers stored at construction and hands them to the two static
 * setters, which assign them directly to the activity's fields. The static setters can also be
 * called on their own with ready values, without going through the providers.
 */
package com.obnetix.app.ui.finance;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeActivityMembersInjector implements MembersInjector<ExchangeActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public ExchangeActivityMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<ExchangeActivity> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new ExchangeActivityMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(ExchangeActivity instance) {
    // Each provider is asked again on every injectMembers call, so whether two activities share an
    // instance depends on how the provider was built.
    injectMSquareService(instance, squareServiceProvider.get());
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.finance.ExchangeActivity.mSquareService")
  public static void injectMSquareService(ExchangeActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.finance.ExchangeActivity.mApiUtils")
  public static void injectMApiUtils(ExchangeActivity instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the activity's apiErrorParser field.
    instance.apiErrorParser = mApiUtils;
  }
}
