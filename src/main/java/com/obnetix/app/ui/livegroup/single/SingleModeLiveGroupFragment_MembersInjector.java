/*
 * Generated Dagger injector that fills three fields of a SingleModeLiveGroupFragment from
 * providers handed to its constructor or to create. injectMembers takes one value from each
 * provider, in the order Gson, SquareService, ApiUtils, and passes each to a static setter that
 * writes it straight into the fragment. The static setters can also be called alone to set one
 * field without the others.
 */
package com.obnetix.app.ui.livegroup.single;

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
public final class SingleModeLiveGroupFragment_MembersInjector implements MembersInjector<SingleModeLiveGroupFragment> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<SquareService> mSquareServiceProvider;

  public final Provider<ApiUtils> mApiUtilsProvider;

  public SingleModeLiveGroupFragment_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mSquareServiceProvider = mSquareServiceProvider;
    this.mApiUtilsProvider = mApiUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SingleModeLiveGroupFragment> create(
      Provider<Gson> mGsonProvider, Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    return new SingleModeLiveGroupFragment_MembersInjector(mGsonProvider, mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(SingleModeLiveGroupFragment instance) {
    // get() is called on every injectMembers call, so whether fragments share one value or each
    // gets its own depends on the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMSquareService(instance, mSquareServiceProvider.get());
    injectMApiUtils(instance, mApiUtilsProvider.get());
  }

  /**
   * The signature string records the name mGson, but the assignment below writes the field gson.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment.mGson")
  public static void injectMGson(SingleModeLiveGroupFragment instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment.mSquareService")
  public static void injectMSquareService(SingleModeLiveGroupFragment instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment.mApiUtils")
  public static void injectMApiUtils(SingleModeLiveGroupFragment instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the field accountErrorHandler.
    instance.accountErrorHandler = mApiUtils;
  }
}
