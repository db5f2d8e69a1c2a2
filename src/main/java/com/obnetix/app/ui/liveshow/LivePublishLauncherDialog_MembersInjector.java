/*
 * Fills a LivePublishLauncherDialog's SquareService and ApiUtils fields. The constructor or create
 * keeps two providers. injectMembers calls get() on each, SquareService first, and hands the value
 * to a static setter that assigns the dialog's field directly, so both fields must remain visible
 * to this package. The static setters can also be called on their own to set one field.
 */
package com.obnetix.app.ui.liveshow;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets two fields on a LivePublishLauncherDialog: the SquareService and a ApiUtils.
 */
@DaggerGenerated
@QualifierMetadata
public final class LivePublishLauncherDialog_MembersInjector implements MembersInjector<LivePublishLauncherDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LivePublishLauncherDialog_MembersInjector(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  /**
   * Equivalent to the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<LivePublishLauncherDialog> create(
      Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    return new LivePublishLauncherDialog_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LivePublishLauncherDialog instance) {
    // get() runs on every injection, so injecting the same dialog again replaces the stored
    // service and helper.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LivePublishLauncherDialog.mSquareService")
  public static void injectSquareService(LivePublishLauncherDialog instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.liveshow.LivePublishLauncherDialog.mApiUtils")
  public static void injectApiUtils(LivePublishLauncherDialog instance, ApiUtils mApiUtils) {
    // The ApiUtils is stored in the dialog's jsonParser field.
    instance.jsonParser = mApiUtils;
  }
}
