/*
 * Injects a SquareService into a LiveGroupReadyConfirmBaseDialog. create builds the injector
 * around a provider. injectMembers takes one instance from the provider on each call and passes it
 * to the static injectSquareService, which assigns the dialog's squareService field directly.
 */
package com.obnetix.app.ui.livegroup.dialog;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveGroupReadyConfirmBaseDialog_MembersInjector implements MembersInjector<LiveGroupReadyConfirmBaseDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupReadyConfirmBaseDialog_MembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupReadyConfirmBaseDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupReadyConfirmBaseDialog_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupReadyConfirmBaseDialog instance) {
    // A fresh get() runs for each instance injected, so sharing one service depends on the
    // provider's scope.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog.mSquareService")
  public static void injectSquareService(LiveGroupReadyConfirmBaseDialog instance,
      SquareService mSquareService) {
    // The field is set after construction, so it cannot be used inside the dialog's constructor.
    instance.squareService = mSquareService;
  }
}
