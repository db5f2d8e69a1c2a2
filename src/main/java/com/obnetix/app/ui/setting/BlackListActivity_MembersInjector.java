/*
 * Supplies a BlackListActivity with its SquareService. create wraps a provider, and injectMembers
 * takes one value from it and writes that value into the activity's field through the static
 * helper.
 */
package com.obnetix.app.ui.setting;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, when
   * injectMembers runs.
   */
  public final Provider<SquareService> squareServiceProvider;

  public BlackListActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new BlackListActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.BlackListActivity.mSquareService")
  public static void injectSquareService(BlackListActivity instance, SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
