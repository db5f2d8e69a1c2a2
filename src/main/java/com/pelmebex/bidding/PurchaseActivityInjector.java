/*
 * Sets the squareService and apiUtils fields on a PurchaseActivity. create wraps the two
 * providers. injectMembers fetches one value from each provider, service first, and passes it to
 * the matching static setter.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.finance.PurchaseActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseActivityInjector implements MembersInjector<PurchaseActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public PurchaseActivityInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new PurchaseActivityInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // There is no null check here: whatever the providers return, null included, is written
    // straight into the fields.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.finance.PurchaseActivity.squareService")
  public static void injectSquareService(PurchaseActivity instance, SquareService squareService) {
    instance.squareService = squareService;
  }

  // The signature string must match the real field name. The assignment needs the field to be
  // public, because the activity lives in another package.
  @InjectedFieldSignature("com.obnetix.app.ui.finance.PurchaseActivity.apiUtils")
  public static void injectApiUtils(PurchaseActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
