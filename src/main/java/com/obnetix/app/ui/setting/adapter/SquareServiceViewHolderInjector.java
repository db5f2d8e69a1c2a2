/*
 * Dagger members injector that fills the SquareService field of
 * LiveShowPushSettingViewBinder.ViewHolder. create wraps a provider. injectMembers asks that
 * provider for an instance and passes it to the static injectMSquareService, which assigns it to
 * the holder's squareService field.
 */
package com.obnetix.app.ui.setting.adapter;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SquareServiceViewHolderInjector implements MembersInjector<LiveShowPushSettingViewBinder.ViewHolder> {
  public final Provider<SquareService> squareServiceProvider;

  public SquareServiceViewHolderInjector(Provider<SquareService> squareServiceProvider) {
    this.squareServiceProvider = squareServiceProvider;
  }

  public static MembersInjector<LiveShowPushSettingViewBinder.ViewHolder> create(
      Provider<SquareService> squareServiceProvider) {
    return new SquareServiceViewHolderInjector(squareServiceProvider);
  }

  @Override
  public void injectMembers(LiveShowPushSettingViewBinder.ViewHolder instance) {
    // get() runs once per injection, so whether holders share one SquareService depends on how the
    // provider is scoped.
    injectMSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder.ViewHolder.mSquareService")
  public static void injectMSquareService(LiveShowPushSettingViewBinder.ViewHolder instance,
      SquareService squareService) {
    instance.squareService = squareService;
  }
}
