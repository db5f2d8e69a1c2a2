/*
 * Copies dependencies into a ProfileBaseDialog's fields. It holds one provider per dependency, and
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * dialog's field. The static setters can also be called directly with a ready value.
 */
package com.obnetix.app.ui.profile.dialog;

import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileBaseDialog_MembersInjector implements MembersInjector<ProfileBaseDialog> {
  /**
   * Supplies the SquareService value. The injector stores the provider itself and asks it again on
   * every injectMembers call rather than caching a value here.
   */
  public final Provider<SquareService> squareServiceProvider;

  public final Provider<ApiUtils> apiUtilsProvider;

  public ProfileBaseDialog_MembersInjector(
      Provider<SquareService> mSquareServiceProvider, 
      Provider<ApiUtils> mApiUtilsProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
    this.apiUtilsProvider = mApiUtilsProvider;
  }

  public static MembersInjector<ProfileBaseDialog> create(
      Provider<SquareService> mSquareServiceProvider, 
      Provider<ApiUtils> mApiUtilsProvider) {
    return new ProfileBaseDialog_MembersInjector(mSquareServiceProvider, mApiUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileBaseDialog instance) {
    // SquareService is fetched and set before ApiUtils, so a provider that throws leaves the later
    // field unset.
    injectMSquareService(instance, squareServiceProvider.get());
    injectMApiUtils(instance, apiUtilsProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.dialog.ProfileBaseDialog.mSquareService")
  public static void injectMSquareService(
      ProfileBaseDialog instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.profile.dialog.ProfileBaseDialog.mApiUtils")
  public static void injectMApiUtils(ProfileBaseDialog instance, ApiUtils mApiUtils) {
    instance.apiUtils = mApiUtils;
  }
}
