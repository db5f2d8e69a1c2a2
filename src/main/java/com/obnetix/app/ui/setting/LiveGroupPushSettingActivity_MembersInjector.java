/*
 * Injects the SquareService into a LiveGroupPushSettingActivity. create wraps a provider, and each
 * injectMembers call takes one value from it and assigns it through the static helper, which
 * callers may also use directly with a value they already hold.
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
public final class LiveGroupPushSettingActivity_MembersInjector implements MembersInjector<LiveGroupPushSettingActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupPushSettingActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupPushSettingActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupPushSettingActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupPushSettingActivity instance) {
    // get() is called once per injection, so whether two activities share a service depends only
    // on how the provider is bound.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.LiveGroupPushSettingActivity.mSquareService")
  public static void injectSquareService(LiveGroupPushSettingActivity instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
