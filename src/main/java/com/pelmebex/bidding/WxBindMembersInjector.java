/*
 * Dagger members injector for WxBindActivity that holds providers for SquareService and Gson.
 * injectMembers takes one value from each provider and writes it into the activity's
 * mSquareService and mGson fields, service first. The static inject methods set a single field and
 * can be called on their own.
 */
package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.bindwx.WxBindActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WxBindMembersInjector implements MembersInjector<WxBindActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<Gson> gsonProvider;

  public WxBindMembersInjector(Provider<SquareService> squareServiceProvider,
      Provider<Gson> gsonProvider) {
    this.squareServiceProvider = squareServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WxBindActivity> create(
      Provider<SquareService> squareServiceProvider, Provider<Gson> gsonProvider) {
    return new WxBindMembersInjector(squareServiceProvider, gsonProvider);
  }

  /**
   * get is called on both providers for each injection, so whether instances are shared across
   * activities depends on how those providers are bound.
   */
  @Override
  public void injectMembers(WxBindActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.bindwx.WxBindActivity.mSquareService")
  public static void injectSquareService(WxBindActivity instance, SquareService squareService) {
    instance.mSquareService = squareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.bindwx.WxBindActivity.mGson")
  public static void injectGson(WxBindActivity instance, Gson gson) {
    instance.mGson = gson;
  }
}
