/*
 * Fills the dependencies of a LiveGroupInfoDialog. Each injectMembers call takes one fresh value
 * from each provider and writes it straight into a dialog field: the square service first, then
 * the ApiUtils. The static create factory and the two static setters let callers build the
 * injector or set a single field without it.
 */
package com.obnetix.app.ui.livegroup.info;

import com.pelmebex.bidding.ApiUtils;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveGroupInfoDialogMembersInjector implements MembersInjector<LiveGroupInfoDialog> {
  /**
   * Each provider is asked only inside injectMembers, never when the injector is built.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupInfoDialogMembersInjector(Provider<SquareService> mSquareServiceProvider,
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  @Override
  public void injectMembers(LiveGroupInfoDialog instance) {
    // get() runs on every call, so each dialog gets whatever its provider returns at that moment.
    injectSquareService(instance, squareServiceProvider.get());
    injectApiUtils(instance, apiUtilsProvider.get());
  }

  public static MembersInjector<LiveGroupInfoDialog> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupInfoDialogMembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog.mSquareService")
  public static void injectSquareService(LiveGroupInfoDialog instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog.mApiUtils")
  public static void injectApiUtils(LiveGroupInfoDialog instance, ApiUtils mApiUtils) {
    // The ApiUtils value is stored in the dialog's field named tracker.
    instance.tracker = mApiUtils;
  }
}
