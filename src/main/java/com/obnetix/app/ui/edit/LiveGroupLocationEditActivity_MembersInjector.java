/*
 * Dagger members injector that fills LiveGroupLocationEditActivity's two @Inject fields,
 * mSquareService and mApiUtils. injectMembers pulls one instance from each provider and hands it
 * to a static helper that assigns the field directly, so those fields must not be private.
 */
package com.obnetix.app.ui.edit;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupLocationEditActivity_MembersInjector implements MembersInjector<LiveGroupLocationEditActivity> {
  /**
   * Providers are queried on every injectMembers call, so whether instances are shared depends on
   * how each provider is scoped.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupLocationEditActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupLocationEditActivity> create(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupLocationEditActivity_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupLocationEditActivity instance) {
    // SquareService is assigned before ApiUtils; neither assignment depends on the other.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  /**
   * Usable without an injector instance, writing the given value straight into the activity field
   * named in the annotation.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.edit.LiveGroupLocationEditActivity.mSquareService")
  public static void injectSquareService(LiveGroupLocationEditActivity instance,
      SquareService mSquareService) {
    instance.mSquareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.edit.LiveGroupLocationEditActivity.mApiUtils")
  public static void injectApiUtils(LiveGroupLocationEditActivity instance, ApiUtils mApiUtils) {
    instance.mApiUtils = mApiUtils;
  }
}
