/*
 * Fills the squareService and apiUtils fields of a NormalPublishPlace from two providers. create
 * builds the injector. Each injectMembers call pulls one value from each provider and hands it to
 * a static setter, which can also be called on its own.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;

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
public final class NormalPublishPlaceInjector implements MembersInjector<NormalPublishPlace> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public NormalPublishPlaceInjector(Provider<SquareService> squareServiceProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  public static MembersInjector<NormalPublishPlace> create(
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new NormalPublishPlaceInjector(squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(NormalPublishPlace instance) {
    // Each call asks both providers again through get(), so whether instances are shared across
    // targets depends on how those providers are scoped.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace.squareService")
  public static void injectSquareService(NormalPublishPlace instance, SquareService squareService) {
    // The field is written directly from another package, so it must stay public; renaming it also
    // means updating the signature string above.
    instance.squareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace.apiUtils")
  public static void injectApiUtils(NormalPublishPlace instance, ApiUtils apiUtils) {
    instance.apiUtils = apiUtils;
  }
}
