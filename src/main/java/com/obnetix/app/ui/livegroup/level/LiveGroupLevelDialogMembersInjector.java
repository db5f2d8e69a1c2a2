/*
 * Writes a SquareService into a LiveGroupLevelDialog. The injector keeps the Provider it was built
 * with, and each injectMembers call asks that provider for a value and passes it to the static
 * setter.
 */
package com.obnetix.app.ui.livegroup.level;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupLevelDialogMembersInjector implements MembersInjector<LiveGroupLevelDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupLevelDialogMembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupLevelDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupLevelDialogMembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupLevelDialog instance) {
    // The provider is asked again on every call, so whether separate dialogs share one service
    // depends on how that provider is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog.mSquareService")
  public static void injectSquareService(LiveGroupLevelDialog instance,
      SquareService mSquareService) {
    instance.squareService = mSquareService;
  }
}
