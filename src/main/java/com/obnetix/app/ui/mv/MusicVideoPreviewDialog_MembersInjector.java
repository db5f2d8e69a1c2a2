/*
 * Fills the single injected field of MusicVideoPreviewDialog, its HTTP service: each injectMembers
 * call takes one value from the provider and assigns it through the static setter.
 */
package com.obnetix.app.ui.mv;

import com.obnetix.app.request.http.SquareService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MusicVideoPreviewDialog_MembersInjector implements MembersInjector<MusicVideoPreviewDialog> {
  /**
   * get() is called once for each injected dialog.
   */
  public final Provider<SquareService> squareServiceProvider;

  public MusicVideoPreviewDialog_MembersInjector(Provider<SquareService> mSquareServiceProvider) {
    this.squareServiceProvider = mSquareServiceProvider;
  }

  public static MembersInjector<MusicVideoPreviewDialog> create(
      Provider<SquareService> mSquareServiceProvider) {
    return new MusicVideoPreviewDialog_MembersInjector(mSquareServiceProvider);
  }

  @Override
  public void injectMembers(MusicVideoPreviewDialog instance) {
    injectSquareService(instance, squareServiceProvider.get());
  }

  @InjectedFieldSignature("com.obnetix.app.ui.mv.MusicVideoPreviewDialog.mSquareService")
  public static void injectSquareService(MusicVideoPreviewDialog instance,
      SquareService mSquareService) {
    // Assigned directly, so the dialog's field must not be private.
    instance.squareService = mSquareService;
  }
}
