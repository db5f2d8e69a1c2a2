/*
 * Fills two fields of a LiveGroupInfoDialog, squareService and tracker, from providers kept since
 * construction. Each injectMembers call fetches a value from each provider, the square service
 * first and then ApiUtils. It passes each value to a static setter that assigns the field
 * directly, so the setters can also be called on their own with hand-built values.
 */
package com.obnetix.app.ui.livegroup.info;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupInfoDialog_MembersInjector implements MembersInjector<LiveGroupInfoDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public LiveGroupInfoDialog_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<LiveGroupInfoDialog> create(
      Provider<SquareService> mSquareServiceProvider, Provider<ApiUtils> mApiUtilsProvider) {
    return new LiveGroupInfoDialog_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(LiveGroupInfoDialog instance) {
    injectMSquareService(instance, squareServiceProvider.get());
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog.mSquareService")
  public static void injectMSquareService(LiveGroupInfoDialog instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  /**
   * Static, so it can set the field without an injector; the ApiUtils value ends up in the
   * dialog's tracker field.
   */
  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog.mApiUtils")
  public static void injectMApiUtils(LiveGroupInfoDialog instance, ApiUtils mApiUtils) {
    instance.tracker = mApiUtils;
  }
}
