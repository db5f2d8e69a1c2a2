/*
 * Injects a SquareService into a LiveGroupAccompanyStartConfirmDialog after the dialog is built.
 * create wraps a provider in a new injector. Each injectMembers call takes one instance from that
 * provider and passes it to the static injectSquareService, which writes it straight into the
 * dialog's squareService field.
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
public final class LiveGroupAccompanyStartConfirmDialog_MembersInjector implements MembersInjector<LiveGroupAccompanyStartConfirmDialog> {
  public final Provider<SquareService> squareServiceProvider;

  public LiveGroupAccompanyStartConfirmDialog_MembersInjector(
      Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<LiveGroupAccompanyStartConfirmDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new LiveGroupAccompanyStartConfirmDialog_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(LiveGroupAccompanyStartConfirmDialog instance) {
    // get() runs on every injection, so whether two dialogs share one service depends on how the
    // provider's binding is scoped.
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog.mSquareService")
  public static void injectSquareService(LiveGroupAccompanyStartConfirmDialog instance,
      SquareService mSquareService) {
    // This is a plain field write, so the field must be visible from this package, and it is
    // filled only after the dialog's constructor has run.
    instance.squareService = mSquareService;
  }
}
