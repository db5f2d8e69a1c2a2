/*
 * Dagger members injector that fills two fields of a CompleteProfileActivity: the SquareService,
 * handed to LoginSquareServiceInjector.injectSquareService, and the ApiUtils, written directly.
 * Each injectMembers call asks both providers for a value, so whether the activity shares
 * instances with other objects depends on how those providers are scoped.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.login.CompleteProfileActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CompleteProfileActivityInjector implements MembersInjector<CompleteProfileActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public CompleteProfileActivityInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<CompleteProfileActivity> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new CompleteProfileActivityInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(CompleteProfileActivity instance) {
    // The service goes in before ApiUtils; both values are fetched at injection time, not when the
    // injector is built.
    LoginSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * Static so the field can be set without building an injector; it overwrites any earlier
   * apiUtils on the activity.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.login.CompleteProfileActivity.apiUtils")
  public static void injectApiUtils(CompleteProfileActivity instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
