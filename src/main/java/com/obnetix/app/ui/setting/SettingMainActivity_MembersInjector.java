/*
 * Wires a SettingMainActivity's SquareService. create wraps the provider, injectMembers draws one
 * value per call, and the static helper assigns it to the activity's field.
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
public final class SettingMainActivity_MembersInjector implements MembersInjector<SettingMainActivity> {
  public final Provider<SquareService> squareServiceProvider;

  public SettingMainActivity_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<SettingMainActivity> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new SettingMainActivity_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(SettingMainActivity instance) {
    // Injecting the same activity twice calls get() again and overwrites the earlier value.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.SettingMainActivity.mSquareService")
  public static void injectSquareService(SettingMainActivity instance,
      SquareService mSquareService) {
    // Because it assigns the field directly, the field must remain visible to this package.
    instance.squareService = mSquareService;
  }
}
