/*
 * Gives a LiveShowPushSettingActivity its SquareService. The injector holds the provider passed to
 * create, and injectMembers asks it for a value and passes that value to the static helper that
 * sets the activity's field.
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
public final class LiveShowPushSettingActivity_MembersInjector implements MembersInjector<LiveShowPushSettingActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveShowPushSettingActivity_MembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    // There is no null check, so a null provider shows up as a NullPointerException on the first
    // injectMembers call.
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveShowPushSettingActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveShowPushSettingActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveShowPushSettingActivity instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.LiveShowPushSettingActivity.mSquareService")
  public static void injectSquareService(LiveShowPushSettingActivity instance,
      SquareService mSquareService) {
    // Direct field write from the same package, so making the field private would break this
    // class.
    instance.squareService = mSquareService;
  }
}
