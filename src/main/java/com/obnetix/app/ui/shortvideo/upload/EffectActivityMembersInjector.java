/*
 * Sets the Gson, SquareService and ApiUtils fields of a ShortVideoEffectActivity from three Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for a value and passes it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called alone with values already in hand.
 */
package com.obnetix.app.ui.shortvideo.upload;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EffectActivityMembersInjector implements MembersInjector<ShortVideoEffectActivity> {
  /**
   * Supplies the value written to mGson on each injectMembers call; it is final, so the provider
   * cannot be swapped after construction.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<SquareService> squareServiceProvider;

  /**
   * This ApiUtils provider feeds the field mApiUtils.
   */
  public final Provider<ApiUtils> apiUtilsProvider;

  public EffectActivityMembersInjector(Provider<Gson> gsonProvider,
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    this.gsonProvider = gsonProvider;
    this.squareServiceProvider = squareServiceProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ShortVideoEffectActivity> create(Provider<Gson> gsonProvider,
      Provider<SquareService> squareServiceProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new EffectActivityMembersInjector(gsonProvider, squareServiceProvider, apiUtilsProvider);
  }

  @Override
  public void injectMembers(ShortVideoEffectActivity instance) {
    // Fields are set in a fixed order: Gson, then SquareService, then ApiUtils. Every call runs
    // each provider's get() again, so injecting two activities queries each provider twice.
    injectGson(instance, gsonProvider.get());
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * The annotation records the target field by name; the body assigns it directly, so the field
   * must be visible to this package.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity.mGson")
  public static void injectGson(ShortVideoEffectActivity instance, Gson gson) {
    instance.mGson = gson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity.mSquareService")
  public static void injectSquareService(ShortVideoEffectActivity instance,
      SquareService squareService) {
    instance.mSquareService = squareService;
  }

  /**
   * Static, so a ApiUtils already in hand can be set directly.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity.mApiUtils")
  public static void injectApiUtils(ShortVideoEffectActivity instance,
      ApiUtils apiUtils) {
    instance.mApiUtils = apiUtils;
  }
}
