/*
 * Sets the squareService field of a QuCoinsSettingActivity through Dagger's MembersInjector
 * contract. create wraps a Provider. Each injectMembers call pulls a value from that provider and
 * assigns it through the static injectSquareService.
 */
package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.setting.QuCoinsSettingActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuCoinsSettingActivitySquareServiceInjector implements MembersInjector<QuCoinsSettingActivity> {
  public final Provider<SquareService> mSquareServiceProvider;

  public QuCoinsSettingActivitySquareServiceInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.mSquareServiceProvider = mSquareServiceProvider;
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.QuCoinsSettingActivity.squareService")
  public static void injectSquareService(QuCoinsSettingActivity instance,
      SquareService squareService) {
    // Plain assignment with no null check, so a null SquareService leaves the field null.
    instance.squareService = squareService;
  }

  public static MembersInjector<QuCoinsSettingActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    // Returns the interface type, and each call builds a new injector around the given provider.
    return new QuCoinsSettingActivitySquareServiceInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(QuCoinsSettingActivity instance) {
    injectSquareService(instance, mSquareServiceProvider.get());
  }
}
